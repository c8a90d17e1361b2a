package onboarding;

import app.onboarding2.OnboardingLanguageFragment;

public interface OnboardingLanguageFragmentInjector {
  void onOnboardingLanguage(OnboardingLanguageFragment fragment);
}
