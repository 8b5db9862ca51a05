/*
 * Fetches a response for an AdRequest's parameters from the shared AdApiProvider and reports the
 * outcome back to that request.
 */
package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class ApiRequestRunnable implements Runnable {

    final AdRequest request;

    public ApiRequestRunnable(AdRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        AdApiProvider provider = AdApiProvider.get();
        AdResponse response = provider.receive(request.adRequestParameters);
        if (response != null) {
            request.processApiRequestSuccess(response);
        } else {
            request.processApiRequestFail(BMError.TimeoutError, false);
            request.cancel();
        }
    }
}
