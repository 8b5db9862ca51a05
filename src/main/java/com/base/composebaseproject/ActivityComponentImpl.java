/*
 * Activity-level component that hands out builders for the ViewModel, view and fragment
 * components, plus the set of ViewModel keys. It keeps the singleton and activity-retained parents
 * and passes them down. The fragment builder also gets this instance, so fragment components can
 * reach back here for ViewModel factories. Nothing is cached: each getter creates a new builder or
 * set on every call.
 */
package com.base.composebaseproject;

import com.base.composebaseproject.ui.activity.MainActivity;
import com.base.composebaseproject.ui.screens.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends PinSaverApplication_HiltComponents.ActivityC {
  public final PinSaverSingletonComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Alias of this, handed to child builders as their activity component.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(PinSaverSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Each call pairs a fresh ViewModelComponentBuilderImpl with the current key set. ViewModels can only come
   * from keys listed in getViewModelKeys.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // The view builder receives no parent references.
    return new ViewComponentBuilderImpl();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponentImpl);
  }

  /**
   * The body is empty, so MainActivity gets no fields injected through this component.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Holds exactly two keys, one from the home and one from the user-search key factory.
    // ImmutableSet.of silently drops a duplicate if both providers return the same string.
    return ImmutableSet.<String>of(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
  }
}
