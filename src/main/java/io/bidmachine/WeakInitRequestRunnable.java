/*
 * Starts an init request through an InitRequestManager that is held only weakly, so a scheduled
 * task does not keep the manager alive. Once the manager has been collected, run() does nothing.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class WeakInitRequestRunnable implements Runnable {

    @NonNull
    private final WeakReference<InitRequestManager> weakInitialRequest;

    public WeakInitRequestRunnable(@NonNull InitRequestManager manager) {
        weakInitialRequest = new WeakReference<>(manager);
    }

    @Override
    public void run() {
        InitRequestManager manager = weakInitialRequest.get();
        if (manager != null) {
            manager.request();
        }
    }
}
