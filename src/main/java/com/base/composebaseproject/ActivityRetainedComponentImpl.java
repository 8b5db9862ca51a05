/*
 * Holds the singleton component and one cached ActivityRetainedLifecycle. It creates activity
 * component builders that name this instance as their parent, so every activity component built
 * from it shares this one parent.
 */
package com.base.composebaseproject;

import app.di.providers.ActivityRetainedLifecycleProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends PinSaverApplication_HiltComponents.ActivityRetainedC {
  public final PinSaverSingletonComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(PinSaverSingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck.provider calls the wrapped provider once and returns that first result on every
    // later get. As a result, getActivityRetainedLifecycle hands back the same object each time.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
