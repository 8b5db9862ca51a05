/*
 * Receives the parsed auction response for an AdRequestCallback. On success the response is marked
 * Idle if the callback can no longer send, then stored and released. Otherwise it is marked Busy
 * and stored, the winning network ad unit is reported, and success is forwarded. On failure it
 * reports no winner, clears the network auction and forwards the error.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

public final class EmptyConfirmLambdas implements ApiRequestCallback<AdResponse> {

    final AdRequestCallback adRequestCallback;

    public EmptyConfirmLambdas(AdRequestCallback adRequestCallback) {
        this.adRequestCallback = adRequestCallback;
    }

    @Override
    public void onSuccess(@NonNull AdResponse response) {
        boolean canceled = adRequestCallback.cantSend();

        response.setStatus(canceled ? BidStatus.Idle : BidStatus.Busy);
        AdApiProvider.get().store(response);
        if (canceled) {
            response.release();
        } else {
            adRequestCallback.networkAdUnitManager.notifyNetworkAuctionResult(response.getWinnerNetworkAdUnit());
            adRequestCallback.sendSuccess(response);
        }
    }

    @Override
    public void onFail(@NonNull BMError error) {
        adRequestCallback.networkAdUnitManager.notifyNetworkAuctionResult(null);
        adRequestCallback.networkAdUnitManager.notifyNetworkClearAuction();

        adRequestCallback.sendFail(error);
    }
}
