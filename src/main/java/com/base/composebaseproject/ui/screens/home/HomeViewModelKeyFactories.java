/*
 * Holds the one shared key factory instance that its create method returns.
 */
package com.base.composebaseproject.ui.screens.home;

public abstract class HomeViewModelKeyFactories {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory factory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
