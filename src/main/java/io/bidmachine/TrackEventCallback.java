/*
 * Callback for a tracking request of a given event type. Success is ignored, and a failure is
 * reported through ErrorMapper with the error URLs, event info and that type's action value.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.core.NetworkRequest;
import io.bidmachine.tracking.TrackEventInfo;
import io.bidmachine.utils.BMError;

import java.util.List;

public final class TrackEventCallback implements NetworkRequest.Callback<String, BMError> {

    final List trackingErrorUrls;
    final TrackEventInfo trackEventInfo;
    final TrackEventType trackEventType;

    public TrackEventCallback(List trackingErrorUrls, TrackEventInfo trackEventInfo, TrackEventType trackEventType) {
        this.trackingErrorUrls = trackingErrorUrls;
        this.trackEventInfo = trackEventInfo;
        this.trackEventType = trackEventType;
    }

    @Override
    public void onSuccess(@Nullable String result) {
    }

    @Override
    public void onFail(@Nullable BMError error) {
        // Null failures get a generic internal error, so the report is never sent without one.
        if (error == null) {
            error = BMError.internal("Failed to track URL");
        }
        ErrorMapper.trackTrackingError(trackingErrorUrls, trackEventInfo, trackEventType.getActionValue(), error);
    }
}
