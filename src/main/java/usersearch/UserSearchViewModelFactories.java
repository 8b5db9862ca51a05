/*
 * Keeps one UserSearchViewModel_Factory in a static final field, built when the class first loads.
 */
package usersearch;

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel_Factory;

public abstract class UserSearchViewModelFactories {
    public static final UserSearchViewModel_Factory factory = new UserSearchViewModel_Factory();
}
