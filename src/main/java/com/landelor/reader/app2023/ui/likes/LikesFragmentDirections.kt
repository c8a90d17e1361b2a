/*
 * Builds the navigation action from the likes screen to settings; the private constructor leaves
 * only the companion factory, whose result must be used.
 */
package com.landelor.reader.app2023.ui.likes

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.IdResources

class LikesFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(IdResources.action_likesFragment_to_settingsFragment)
    }
}
