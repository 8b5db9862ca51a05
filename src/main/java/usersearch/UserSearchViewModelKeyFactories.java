/*
 * Keeps one UserSearchViewModel_HiltModules_KeyModule_ProvideFactory in a public static final
 * field, built once when the class first loads.
 */
package usersearch;

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class UserSearchViewModelKeyFactories {
    public static final UserSearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new UserSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
