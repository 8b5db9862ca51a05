/*
 * Holds the single shared HomeViewModel_Factory returned by HomeViewModel_Factory.create.
 */
package com.base.composebaseproject.ui.screens.home;

public abstract class HomeViewModelFactories {
    public static final HomeViewModel_Factory factory = new HomeViewModel_Factory();
}
