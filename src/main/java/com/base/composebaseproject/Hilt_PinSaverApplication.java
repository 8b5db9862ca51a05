/*
 * Application base that owns the app-wide component's manager and injects this application into
 * that component. Injection happens in onCreate, before Application.onCreate runs.
 */
package com.base.composebaseproject;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PinSaverApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new HiltComponentSupplier(this));

  /**
   * Set to true before injecting, so a repeated or reentrant hiltInternalInject call does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The generated component must implement PinSaverApplication_GeneratedInjector, or the cast
    // below throws ClassCastException.
    if (!injected) {
      injected = true;
      ((PinSaverApplication_GeneratedInjector) generatedComponent()).injectPinSaverApplication(UnsafeCasts.<PinSaverApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
