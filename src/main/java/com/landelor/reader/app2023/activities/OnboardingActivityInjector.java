/*
 * Declares the inject call that Hilt_OnboardingActivity makes on its generated component to fill
 * OnboardingActivity.
 */
package com.landelor.reader.app2023.activities;

public interface OnboardingActivityInjector {
  void inject(OnboardingActivity activity);
}
