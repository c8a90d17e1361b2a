/*
 * A feature switch that is always on: isFeatureEnabled returns true unconditionally.
 */
package com.landelor.reader.app2023.ui;

public final class FeatureFlags {
  public static boolean isFeatureEnabled() {
    return true;
  }
}
