package onboarding;

import app.data.LocalDataManager;
import app.onboarding2.OnboardingWordFragment;

public final class OnboardingWordFragmentInjection {
  public static void injectLocalDataManager(OnboardingWordFragment fragment, LocalDataManager localDataManager) {
    fragment.localDataManager = localDataManager;
  }
}
