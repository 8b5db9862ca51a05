/*
 * Supplies the event configuration and event URLs used for tracking a BidMachineAd, reading both
 * from the ad's current AdResponse when one exists.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public final class BidMachineAdTrackingObject extends BidMachineTrackingObject {

    final BidMachineAd ad;

    public BidMachineAdTrackingObject(BidMachineAd ad) {
        super();
        this.ad = ad;
    }

    @Nullable
    @Override
    public AdExtension.EventConfiguration getEventConfiguration() {
        AdResponse adResponse = ad.getAdResponse();
        if (adResponse != null) {
            return adResponse.getEventConfiguration();
        }
        // Without a response, the configuration falls back to the base class.
        return super.getEventConfiguration();
    }

    @Nullable
    @Override
    public List<String> getTrackingUrls(@NonNull TrackEventType eventType) {
        AdResponse adResponse = ad.getAdResponse();
        if (adResponse != null) {
            return adResponse.getTrackUrls(eventType);
        }
        // Unlike the configuration, URLs have no base-class fallback: without a response the
        // result is null.
        return null;
    }
}
