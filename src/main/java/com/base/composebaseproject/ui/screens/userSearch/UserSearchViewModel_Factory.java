/*
 * Creates UserSearchViewModel instances with no arguments. get and newInstance each construct a
 * new object, while create returns the single shared factory.
 */
package com.base.composebaseproject.ui.screens.userSearch;

import usersearch.UserSearchViewModelFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  @Override
  public UserSearchViewModel get() {
    return newInstance();
  }

  public static UserSearchViewModel_Factory create() {
    // The shared instance is held in UserSearchViewModelFactories, which is in the usersearch
    // package rather than this one.
    return UserSearchViewModelFactories.factory;
  }

  public static UserSearchViewModel newInstance() {
    return new UserSearchViewModel();
  }
}
