package com.landelor.reader.app2023.ui.word_phrase

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.IdResources

class WordPhraseFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toSettings(): NavDirections = ActionOnlyNavDirections(IdResources.action_wordPhraseFragment_to_settingsFragment)

        @CheckResult
        fun toLikesFragment(): NavDirections = ActionOnlyNavDirections(IdResources.action_wordPhraseFragment_to_likesFragment)
    }
}
