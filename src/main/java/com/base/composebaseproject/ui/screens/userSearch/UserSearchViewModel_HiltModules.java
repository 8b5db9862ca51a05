package com.base.composebaseproject.ui.screens.userSearch;

/**
 * Hilt's modules for UserSearchViewModel: BindsModule puts it in the ViewModel map, KeyModule names it in the
 * ViewModel key set.
 */
public final class UserSearchViewModel_HiltModules {
  private UserSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel";
    }
  }
}
