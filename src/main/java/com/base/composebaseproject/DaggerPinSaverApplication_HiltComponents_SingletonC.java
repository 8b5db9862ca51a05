/*
 * Creates the app's root component: create() and builder().build() both return a new
 * PinSaverSingletonComponent. The builder holds no state, so a module passed to either setter has
 * no effect on the result.
 */
package com.base.composebaseproject;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPinSaverApplication_HiltComponents_SingletonC {
  /**
   * Private constructor; the class is used only through its static methods.
   */
  private DaggerPinSaverApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PinSaverApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Only the null check runs; the module is not stored anywhere.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    public PinSaverApplication_HiltComponents.SingletonC build() {
      return new PinSaverSingletonComponent();
    }
  }
}
