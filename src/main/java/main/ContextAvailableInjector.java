/*
 * Bridges the activity's context-available callback to its injection.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.base.composebaseproject.ui.activity.Hilt_MainActivity;

/**
 * Injects the activity once its context is available.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ContextAvailableInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // This is called during the activity's onCreate, before the rest of its setup, so injected
        // fields can be used there.
        activity.inject();
    }
}
