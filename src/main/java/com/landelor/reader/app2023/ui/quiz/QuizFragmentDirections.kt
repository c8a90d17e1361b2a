/*
 * Provides argument-free navigation actions out of the quiz screen to the likes screen, home and
 * settings.
 */
package com.landelor.reader.app2023.ui.quiz

import androidx.annotation.CheckResult
import com.landelor.reader.app2023.IdResources
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuizFragmentDirections {
    companion object {

        @CheckResult
        fun toLikesFragment(): NavDirections = ActionOnlyNavDirections(IdResources.action_quizFragment_to_likesFragment)

        @CheckResult
        fun toHome(): NavDirections = ActionOnlyNavDirections(IdResources.action_quizFragment_to_navHome)


        @CheckResult
        fun toSettings(): NavDirections = ActionOnlyNavDirections(IdResources.action_quizFragment_to_settingsFragment)
    }
}
