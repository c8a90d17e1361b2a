/*
 * Home feature switch: isFeatureEnabled always returns true.
 */
package com.landelor.reader.app2023.ui.home;

public final class HomeFeatureFlags {
  public static boolean isFeatureEnabled() {
    return true;
  }
}
