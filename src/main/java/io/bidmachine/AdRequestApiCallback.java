/*
 * Forwards the outcome of an API request for an AdResponse to the owning AdRequest: failures go to
 * processApiRequestFail and successes to processApiRequestSuccess, and the class keeps no state of
 * its own.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

public final class AdRequestApiCallback implements ApiRequestCallback<AdResponse> {

    final AdRequest adRequest;

    public AdRequestApiCallback(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void onFail(@NonNull BMError error) {
        adRequest.processApiRequestFail(error);
    }

    @Override
    public void onSuccess(@NonNull AdResponse result) {
        adRequest.processApiRequestSuccess(result);
    }

}
