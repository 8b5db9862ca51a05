/*
 * Supplies the string key that places HomeViewModel in the Hilt ViewModel key set. The value comes
 * from HomeViewModel_HiltModules.KeyModule.provide. get and provide return the same value, and
 * create returns the shared instance from HomeViewModelKeyFactories.
 */
package com.base.composebaseproject.ui.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HomeViewModelKeyFactories.factory;
  }

  public static String provide() {
    // A null from the module method throws here, so a null key is never passed on.
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }
}
