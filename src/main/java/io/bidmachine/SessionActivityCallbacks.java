/*
 * Follows the app's foreground state through activity lifecycle events. Started and resumed
 * activities are recorded as the top activity. Resume and pause events queue the session manager's
 * resume and pause on a background thread. Every lifecycle handler and session call swallows any
 * Throwable, so failures never reach the app's lifecycle dispatch.
 */
package io.bidmachine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Utils;

public final class SessionActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * These static entry points give the lifecycle handlers method references to pass to the
     * background thread.
     */
    public static void resumeSession() {
        doResume();
    }

    public static void pauseSession() {
        doPause();
    }

    private static void doPause() {
        try {
            // A failure in SessionManager is swallowed, so a session error cannot escape the
            // background task.
            SessionManager.get().pause();
        } catch (Throwable t) {
            // Ignored
        }
    }

    private static void doResume() {
        try {
            SessionManager.get().resume();
        } catch (Throwable t) {
            // Ignored
        }
    }

    // Application Active Observer
    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            // The top activity is recorded on start as well as on resume, so it is set even before
            // the activity is resumed.
            TopActivityTracker.setTopActivity(activity);
        } catch (Throwable t) {
            // Ignored
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            TopActivityTracker.setTopActivity(activity);
            // The top activity is set on the calling thread before the session resume is queued.
            Utils.onBackgroundThread(SessionActivityCallbacks::resumeSession);
        } catch (Throwable t) {
            // Ignored
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            // Pausing leaves the recorded top activity unchanged; only the session is paused.
            Utils.onBackgroundThread(SessionActivityCallbacks::pauseSession);
        } catch (Throwable t) {
            // Ignored
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    private SessionActivityCallbacks() {
    }
}
