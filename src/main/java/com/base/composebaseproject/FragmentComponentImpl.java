/*
 * Fragment-level component that keeps only its activity component; the singleton and
 * activity-retained arguments are accepted but dropped. ViewModel factories come from that
 * activity component, so fragments see the same key set as their activity. Each
 * viewWithFragmentComponentBuilder call returns a new builder.
 */
package com.base.composebaseproject;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends PinSaverApplication_HiltComponents.FragmentC {
  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(PinSaverSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentComponentBuilderImpl();
  }
}
