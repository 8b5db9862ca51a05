/*
 * Callback for a request to an error-tracking URL. Success is ignored, and a failure is reported
 * through ErrorMapper.trackTrackingError using the Error event's action value.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.core.NetworkRequest;
import io.bidmachine.tracking.TrackEventInfo;
import io.bidmachine.utils.BMError;

import java.util.List;

public final class TrackErrorCallback implements NetworkRequest.Callback<String, BMError> {

    final List trackErrorUrls;
    final TrackEventInfo trackEventInfo;

    public TrackErrorCallback(List trackErrorUrls, TrackEventInfo trackEventInfo) {
        this.trackErrorUrls = trackErrorUrls;
        this.trackEventInfo = trackEventInfo;
    }

    @Override
    public void onSuccess(@Nullable String result) {
    }

    @Override
    public void onFail(@Nullable BMError error) {
        // A null failure is replaced with an internal error, so the report always carries one.
        if (error == null) {
            error = BMError.internal("Failed to track URL");
        }
        ErrorMapper.trackTrackingError(trackErrorUrls, trackEventInfo, TrackEventType.Error.getActionValue(), error);
    }
}
