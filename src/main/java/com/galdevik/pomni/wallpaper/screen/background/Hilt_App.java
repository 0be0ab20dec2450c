/*
 * Base Application that owns the singleton component and injects the app once at startup. The
 * supplier builds SingletonC with an ApplicationContextModule that wraps this Application.
 * ApplicationComponentManager calls the supplier the first time generatedComponent() is asked for
 * and reuses that component afterward.
 */
package com.galdevik.pomni.wallpaper.screen.background;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC
                  .builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
  	return componentManager().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag turns repeated calls into no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected fields are set before
    // Application.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
