/*
 * Starts one init request. It takes the next URL from the manager and builds the init request
 * body. It stores the in-flight request on the manager, and an InitRequestCallback handles the
 * result.
 */
package io.bidmachine;

public final class InitRequestRunnable implements Runnable {

    final InitRequestManager manager;

    public InitRequestRunnable(InitRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.currentInitRequest = new ApiRequest.Builder<>()
            .url(manager.pollUrl())
            .setDataBinder(new ApiRequest.ApiInitDataBinder())
            .setRequestData(manager.createInitRequest())
            .setCallback(new InitRequestCallback(this))
            .request();
    }
}
