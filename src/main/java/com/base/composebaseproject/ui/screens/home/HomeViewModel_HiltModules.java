package com.base.composebaseproject.ui.screens.home;

/**
 * Hilt's modules for HomeViewModel: BindsModule puts it in the ViewModel map, KeyModule names it in the
 * ViewModel key set.
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.base.composebaseproject.ui.screens.home.HomeViewModel";
    }
  }
}
