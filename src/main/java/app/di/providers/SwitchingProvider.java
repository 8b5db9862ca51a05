/*
 * Builds one of two view models on demand, chosen by the integer id fixed at construction; each
 * get() call creates a new instance.
 */
package app.di.providers;

import com.base.composebaseproject.ui.screens.home.HomeViewModel;
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int id;

    public SwitchingProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        if (id == 0) {
            return new HomeViewModel();
        }
        if (id == 1) {
            return new UserSearchViewModel();
        }
        // Any id other than 0 or 1 fails here with an AssertionError carrying the id, for example
        // new SwitchingProvider(2).get().
        throw new AssertionError(id);
    }
}
