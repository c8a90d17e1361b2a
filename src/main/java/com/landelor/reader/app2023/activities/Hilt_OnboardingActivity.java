/*
 * Gives OnboardingActivity its dependencies from a Hilt activity component on top of
 * BaseOnboardingActivity. The constructor adds a listener that calls injectActivity when a context
 * becomes available. onCreate, after super.onCreate, fetches the saved-state holder from the
 * lazily created component manager, and onDestroy clears it.
 */
package com.landelor.reader.app2023.activities;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.github.lanvotor.onboarding.BaseOnboardingActivity;

public abstract class Hilt_OnboardingActivity extends BaseOnboardingActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so any thread that reads a non-null value sees a completely built manager. Reach it
   * via getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before inject is called, so later calls return at once. If inject fails, the flag
   * remains true and nothing retries it.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as OnboardingActivity, can extend it.
   * The listener is registered before any lifecycle callback.
   */
  Hilt_OnboardingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_OnboardingActivity.this.injectActivity();
          }
        });
  }

  private void injectActivityIfNeeded() {
    // Hands the creation extras to the saved-state holder when it has none yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Only happens when the Application is a component manager. Otherwise the holder stays null
      // and onDestroy skips clearing it.
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The first null check skips locking after creation. The second, under the lock, prevents a
    // duplicate manager when threads race.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!this.injected) {
      this.injected = true;
      ((OnboardingActivityInjector)generatedComponent()).inject((OnboardingActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from super. Hilt view models are built by Hilt, and any
    // other view model goes to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectActivityIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null)
      this.savedStateHandleHolder.clear();
  }

}
