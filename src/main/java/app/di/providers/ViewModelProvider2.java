package app.di.providers;

import com.base.composebaseproject.ui.screens.home.HomeViewModel;
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel;

import javax.inject.Provider;

public final class ViewModelProvider2 implements Provider {
    public final int id;

    /**
     * An id of 0 builds HomeViewModel and 1 builds UserSearchViewModel. Any other id is accepted
     * here and only fails when get is called.
     */
    public ViewModelProvider2(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        // A new view model is built on every call.
        int i = this.id;
        if (i == 0) {
            return new HomeViewModel();
        }
        if (i == 1) {
            return new UserSearchViewModel();
        }
        // The AssertionError carries the unknown id.
        throw new AssertionError(i);
    }
}
