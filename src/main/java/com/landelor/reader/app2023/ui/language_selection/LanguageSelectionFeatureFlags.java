/*
 * A language selection feature switch that is always on: isFeatureEnabled returns true.
 */
package com.landelor.reader.app2023.ui.language_selection;

public final class LanguageSelectionFeatureFlags {
  public static boolean isFeatureEnabled() {
    return true;
  }
}
