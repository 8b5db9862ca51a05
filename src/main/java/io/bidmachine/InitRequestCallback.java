/*
 * Handles the result of an init request started by InitRequestRunnable and updates the shared
 * InitRequestManager state. On failure it reschedules initialRunnable: at once while URLs remain
 * queued, otherwise after a computed delay, and only in that case is the listener told. On success
 * it cancels the pending retry and resets the delay before notifying the listener. Both paths
 * finish the InitLoading tracking event.
 */
package io.bidmachine;

import androidx.annotation.Nullable;
import androidx.compose.material3.R3_2;

import io.bidmachine.core.Logger;
import io.bidmachine.core.NetworkRequest;
import io.bidmachine.core.Utils;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.utils.BMError;

public final class InitRequestCallback implements NetworkRequest.Callback<InitResponse, BMError> {

    final InitRequestRunnable runnable;

    public InitRequestCallback(InitRequestRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFail(@Nullable BMError error) {
        runnable.manager.currentInitRequest = null;
        long delay;
        // While URLs remain, the retry runs with delay 0 against the next URL; only an empty queue
        // computes a delay and reports the failure to the listener.
        if (runnable.manager.currentUrlQueue.isEmpty()) {
            delay = runnable.manager.calculateDelay();
            Logger.d(() -> rescheduleMessage(delay));
            if (runnable.manager.listener != null) {
                runnable.manager.listener.onFail(error);
            }
        } else {
            delay = 0;
        }
        // The retry is scheduled on both branches, so a failed init is always attempted again.
        Utils.onBackgroundThread(runnable.manager.initialRunnable, delay);
        runnable.manager.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, error);
    }

    @Override
    public void onSuccess(@Nullable InitResponse result) {
        // Cancel
        runnable.manager.currentInitRequest = null;
        // Resetting the delay and canceling the scheduled initialRunnable stops any retry that is
        // still pending.
        runnable.manager.initRequestDelayMs = 0;
        Utils.cancelBackgroundThreadTask(runnable.manager.initialRunnable);
        // Success
        if (runnable.manager.listener != null) {
            runnable.manager.listener.onSuccess(result);
        }
        runnable.manager.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, null);
    }

    public static String rescheduleMessage(long delay) {
        return buildRescheduleMessage(delay);
    }

    private static String buildRescheduleMessage(long delay) {
        return R3_2.j(delay, "reschedule init request (", ")");
    }

}
