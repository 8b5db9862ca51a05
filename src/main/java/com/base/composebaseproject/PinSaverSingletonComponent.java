/*
 * Acts as the application-level component and hands out child-component builders. Retained
 * builders receive this instance as their singleton parent so their descendants can reach it.
 * Service builders are created with no parent reference.
 */
package com.base.composebaseproject;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

public final class PinSaverSingletonComponent extends PinSaverApplication_HiltComponents.SingletonC {
  /**
   * Refers back to this object, assigned in the constructor, so it can be handed to child builders
   * as their parent.
   */
  public final PinSaverSingletonComponent singletonComponent;

  public PinSaverSingletonComponent() {
    this.singletonComponent = this;
  }

  @Override
  public void injectPinSaverApplication(PinSaverApplication pinSaverApplication) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder that shares this singleton component.
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }
}
