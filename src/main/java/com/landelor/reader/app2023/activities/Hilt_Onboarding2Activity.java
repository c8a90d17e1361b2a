/*
 * Supplies Onboarding2Activity's dependencies from a Hilt activity component on top of
 * BaseOnboardingActivity. A listener registered in the constructor calls injectActivity once a
 * context is available. onCreate then, after super.onCreate, takes the saved-state holder from the
 * lazily built component manager, and onDestroy clears that holder.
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

public abstract class Hilt_Onboarding2Activity extends BaseOnboardingActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so a non-null read also sees a fully built manager. Access it through
   * getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before inject runs, so repeat calls are skipped. A throwing inject leaves it set,
   * and injection is not tried again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only same-package classes such as Onboarding2Activity can extend it. The
   * listener is added before any lifecycle callback.
   */
  Hilt_Onboarding2Activity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_Onboarding2Activity.this.injectActivity();
          }
        });
  }

  private void injectActivityIfNeeded() {
    // Hands the creation extras to the saved-state holder when it has none yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Runs only when the Application is a component manager. Otherwise the holder remains null
      // and onDestroy leaves it alone.
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check is fast once the manager is built, and the locked
    // recheck ensures only one manager is created under a race.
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
      ((Onboarding2ActivityInjector)generatedComponent()).inject((Onboarding2Activity)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's factory in Hilt's, so Hilt view models come from Hilt and all others come from
    // the wrapped default.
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
