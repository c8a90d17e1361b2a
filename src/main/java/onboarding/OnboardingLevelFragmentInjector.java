package onboarding;

import app.onboarding2.OnboardingWordFragment;

public interface OnboardingLevelFragmentInjector {
  void injectSheetFragment(OnboardingWordFragment fragment);
}
