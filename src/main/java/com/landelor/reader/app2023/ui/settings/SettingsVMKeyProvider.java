/*
 * Exposes SettingsVM's fully qualified class name as a static string.
 */
package com.landelor.reader.app2023.ui.settings;

public final class SettingsVMKeyProvider {
  public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.settings.SettingsVM";

  static SettingsVM keepFieldType;
}
