/*
 * Supplies the string key for UserSearchViewModel in the Hilt ViewModel key set, obtained from
 * UserSearchViewModel_HiltModules.KeyModule.provide. get delegates to provide, and create returns
 * the shared instance from UserSearchViewModelKeyFactories.
 */
package com.base.composebaseproject.ui.screens.userSearch;

import usersearch.UserSearchViewModelKeyFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UserSearchViewModelKeyFactories.factory;
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(UserSearchViewModel_HiltModules.KeyModule.provide());
  }
}
