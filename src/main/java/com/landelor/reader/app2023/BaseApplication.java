/*
 * Base Android application that owns the app-level injection component and applies it once at
 * startup. The component manager builds that component through DaggerAppComponent with an
 * application context module wrapping this instance, and onCreate runs configuration before the
 * framework's own onCreate.
 */
package com.landelor.reader.app2023;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private boolean started = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().setAppModule(new ApplicationContextModule(BaseApplication.this)).build2();
    }
  });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    // The started flag turns repeated calls into no-ops, so configure runs at most once per
    // application object even if a subclass calls this method again.
    if (!started) {
      started = true;
      ((AppConfigurator) generatedComponent()).configure(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
