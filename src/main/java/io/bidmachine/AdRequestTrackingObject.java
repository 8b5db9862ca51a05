/*
 * Supplies the event configuration and event URLs used for tracking an AdRequest. It prefers the
 * request's current AdResponse and falls back to the base BidMachineTrackingObject behaviour while
 * no response exists.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public final class AdRequestTrackingObject extends BidMachineTrackingObject {

    final AdRequest request;

    public AdRequestTrackingObject(AdRequest request, Object adObject) {
        super(adObject);
        this.request = request;
    }

    @Nullable
    @Override
    public AdExtension.EventConfiguration getEventConfiguration() {
        // The response is read once into a local, so the null check and the call that follows use
        // the same instance.
        AdResponse adResponse = request.getAdResponse();
        if (adResponse != null) {
            return adResponse.getEventConfiguration();
        }
        return super.getEventConfiguration();
    }

    @Nullable
    @Override
    public List<String> getTrackingUrls(@NonNull TrackEventType eventType) {
        AdResponse adResponse = request.getAdResponse();
        if (adResponse != null) {
            return adResponse.getTrackUrlListByEvent(eventType);
        }
        // Unlike BidMachineAdTrackingObject, this class defers to the base class here instead of
        // returning null.
        return super.getTrackingUrls(eventType);
    }
}
