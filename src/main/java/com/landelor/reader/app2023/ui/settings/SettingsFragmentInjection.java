package com.landelor.reader.app2023.ui.settings;

import app.core.AssetReader;

public final class SettingsFragmentInjection {
  /**
   * Sets the given value for the {@code analyticsManager} field of the receiver.
   */

  public static void setDependency(SettingsFragment receiver, AssetReader dependency) {
    // Written directly, so analyticsManager must stay visible within this package.
    receiver.analyticsManager = dependency;
  }
}
