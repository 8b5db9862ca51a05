/*
 * Declares the injection method that the singleton component implements for PinSaverApplication.
 * Hilt_PinSaverApplication casts its component to this type to perform the injection.
 */
package com.base.composebaseproject;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinSaverApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PinSaverApplication_GeneratedInjector {
  void injectPinSaverApplication(PinSaverApplication pinSaverApplication);
}
