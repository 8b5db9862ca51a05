/*
 * Supplies the application-wide component, building it from the stored application wrapped in an
 * ApplicationContextModule.
 */
package com.base.composebaseproject;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class HiltComponentSupplier implements ComponentSupplier {
  public final Hilt_PinSaverApplication application;

  public HiltComponentSupplier(Hilt_PinSaverApplication application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    return DaggerPinSaverApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
