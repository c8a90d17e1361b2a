/*
 * isEnabled returns true unconditionally, independent of any state or input.
 */
package com.landelor.reader.app2023.ui.settings;

public final class SettingsFlags {
  public static boolean isEnabled() {
    return true;
  }
}
