/*
 * Builds argument-free navigation actions out of the settings screen, each wrapping one fixed
 * action id in an ActionOnlyNavDirections.
 */
package com.landelor.reader.app2023.ui.settings

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landelor.reader.app2023.R

class SettingsFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun toLikes(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_likesFragment)

    @CheckResult
    fun toAccountManagement(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountManagementFragment)
  }
}
