/*
 * Forwards every SharedPreferences change to the PreferencesManager, which updates its mapper for
 * the changed key from the given preferences.
 */
package io.bidmachine;

import android.content.SharedPreferences;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final PreferencesManager manager;

    public PreferencesChangeListener(PreferencesManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        manager.updateMapper(sharedPreferences, key);
    }
}
