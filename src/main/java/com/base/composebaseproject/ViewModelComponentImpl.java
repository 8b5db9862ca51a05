/*
 * ViewModel component that exposes a map from fully qualified ViewModel class names to their
 * providers. The assisted map it returns is empty.
 */
package com.base.composebaseproject;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import app.di.providers.SwitchingProvider;

public final class ViewModelComponentImpl extends PinSaverApplication_HiltComponents.ViewModelC {
  /**
   * Provider with index 0, registered under the HomeViewModel key in getHiltViewModelMap.
   */
  public final SwitchingProvider homeViewModelProvider = new SwitchingProvider(0);

  /**
   * Provider with index 1, registered under the UserSearchViewModel key.
   */
  public final SwitchingProvider userSearchViewModelProvider = new SwitchingProvider(1);

  public ViewModelComponentImpl(PinSaverSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  @Override
  public Map getHiltViewModelMap() {
    // Keys are full class-name strings, so renaming or moving either ViewModel class requires
    // updating its key here.
    return ImmutableMap.of("com.base.composebaseproject.ui.screens.home.HomeViewModel", homeViewModelProvider, "com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel", userSearchViewModelProvider);
  }
}
