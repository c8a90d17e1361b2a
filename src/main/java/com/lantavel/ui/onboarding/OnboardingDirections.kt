/*
 * Builds the argument-free navigation action from onboarding to the try-keyboard screen.
 */
package com.lantavel.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantavel.NavigationResources

class OnboardingDirections {
    companion object {
        fun toTryKeyboardAction(): NavDirections =
            ActionOnlyNavDirections(NavigationResources.onboarding_to_tryKeyboard)
    }
}
