package com.landelor.reader.app2023.ui.settings;

/**
 * injectFragment casts generatedComponent() to this type, so the component must implement it.
 */
public interface SettingsFragmentInjector {

  /**
   * Injects the dependencies into the given {@link SettingsFragment}.
   */
  void injectSettingsFragment(SettingsFragment fragment);
}
