/*
 * Builds the navigation action from language selection to home; only the companion factory is
 * exposed.
 */
package com.landelor.reader.app2023.ui.language_selection

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.R

class LanguageSelectionDirections private constructor() {
    companion object {
        /**
         * Lint warns when the returned directions are built but never used.
         */
        @CheckResult
        fun toHomeAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_languageSelectionFragment_to_homeFragment)
        }
    }
}
