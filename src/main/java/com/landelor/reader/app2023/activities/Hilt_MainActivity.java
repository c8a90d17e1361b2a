/*
 * Supplies MainActivity's dependencies from a Hilt activity component and passes the binding and
 * view-model types on to BaseActivity. The constructor registers a listener that calls
 * injectActivity once a context exists. onCreate, after super.onCreate, fetches the saved-state
 * holder from the lazily built component manager, and onDestroy clears that holder.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.landelor.reader.app2023.ui.base.BaseActivity;

import ui.base.BaseViewModel;

public abstract class Hilt_MainActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB, VM> implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so a thread that sees a non-null value also sees the fully built manager. Read it
   * only through getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so any second call does nothing. If inject throws, the flag stays set
   * and the call is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as MainActivity, can extend it.
   * Registering the listener here precedes every lifecycle callback.
   */
  Hilt_MainActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_MainActivity.this.injectActivity();
          }
        });
  }

  private void injectActivityIfNeeded() {
    // Hands the creation extras to the saved-state holder when it has none yet.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Reached only when the Application is itself a component manager. Otherwise the holder
      // stays null and onDestroy skips clear.
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The outer check avoids the lock once the manager exists. The inner check stops two racing
    // threads from each creating one.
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
      ((MainActivityInjector)generatedComponent()).inject((MainActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory from super. View models that Hilt knows are built
    // by Hilt, and the rest fall back to the default.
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
