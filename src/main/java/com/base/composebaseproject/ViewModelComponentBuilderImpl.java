/*
 * Collects a SavedStateHandle and a ViewModelLifecycle for one ViewModel component, then builds it
 * with the singleton and retained parents fixed at construction. Both setters reject null and
 * return this for chaining. build verifies that both values were supplied before it creates the
 * component.
 */
package com.base.composebaseproject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final PinSaverSingletonComponent singletonComponent;

  /**
   * Retained parent, passed unchanged to each component this builder creates.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Null until savedStateHandle is called, and build throws if it is still null then.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Null until viewModelLifecycle is called, and it is checked by build the same way.
   */
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(PinSaverSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both checks run before construction, so a missing handle or lifecycle throws and no
    // component is created.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
