/*
 * Creates HomeViewModel instances with no arguments. get and newInstance each build a new object,
 * while create returns the one shared factory held in HomeViewModelFactories.
 */
package com.base.composebaseproject.ui.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel_Factory create() {
    // Returns the shared instance instead of allocating a new factory.
    return HomeViewModelFactories.factory;
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
