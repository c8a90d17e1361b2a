/*
 * Declares the inject call that Hilt_Onboarding2Activity makes on its generated component to fill
 * Onboarding2Activity.
 */
package com.landelor.reader.app2023.activities;

public interface Onboarding2ActivityInjector {
  void inject(Onboarding2Activity activity);
}
