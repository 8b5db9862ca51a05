/*
 * Restarts loading for an AdRequest. It stops any earlier attempt, drops the old response and
 * resets the state flags, then rearms the timeout. It logs and tracks the auction start, then
 * either consumes a bid payload that is already available or builds a new request object. Any
 * Throwable along the way is logged and reported as a request failure.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.core.Logger;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.BMError;

public final class AdRequestStartRunnable implements Runnable {

    final AdRequest adRequest;
    final Context applicationContext;

    public AdRequestStartRunnable(AdRequest adRequest, Context applicationContext) {
        this.adRequest = adRequest;
        this.applicationContext = applicationContext;
    }

    @Override
    public void run() {
        try {
            // The earlier attempt and its timeout are stopped before any state is reset.
            adRequest.cancel();
            adRequest.unsubscribeTimeOut();

            if (adRequest.adResponse != null) {
                adRequest.adResponse.detachAdRequest(adRequest);
                adRequest.adResponse = null;
            }

            // Both flags are cleared before the timeout is subscribed again, so the new attempt
            // starts neither canceled nor completed.
            adRequest.isApiRequestCanceled.set(false);
            adRequest.isApiRequestCompleted.set(false);
            adRequest.subscribeTimeOut();

            adRequest.log(() -> requestStartMessage());

            adRequest.trackingObject.eventStart(TrackEventType.AuctionRequest);

            // A bid payload already present in the parameters replaces the network request, and
            // the return skips processRequestObject.
            ResponsePayload bidPayload = adRequest.adRequestParameters.getBidPayload();
            if (bidPayload != null) {
                adRequest.processBidPayload(bidPayload);
                return;
            }
            adRequest.processRequestObject(applicationContext);
        } catch (Throwable t) {
            Logger.w(t);
            adRequest.processRequestFail(BMError.throwable("Exception loading ad request", t));
        }
    }

    public static String requestStartMessage() {
        return buildRequestStartMessage();
    }

    private static String buildRequestStartMessage() {
        return "Request start";
    }
}
