/*
 * Sends one ad-response request per load call and lets the caller drop it. load wraps the listener
 * in an AdRequestCallback and attaches it to the request builder. It then builds the request and
 * registers it in NetworkRequestRegistry under this loader's id. cancel and any later load clear
 * the current callback before it is forgotten or replaced.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.core.Logger;
import io.bidmachine.utils.Tag;

import java.util.UUID;

public final class AdResponseLoader {

    private final Tag tag = new Tag("AdResponseLoader");

    /**
     * Registry key shared by every load from this loader, whether random from the no-argument
     * constructor or supplied.
     */
    private final String id;
    private AdRequestCallback callback;
    private AdResponseListener listener;

    public AdResponseLoader() {
        this(UUID.randomUUID().toString());
    }

    public AdResponseLoader(@NonNull String id) {
        this.id = id;
    }

    public void cancel() {
        Logger.d(tag, "cancel");
        listener = null;
        if (callback != null) {
            callback.clear();
            callback = null;
        }
    }

    public String getId() {
        return id;
    }

    public void load(@NonNull AdRequestParameters parameters,
              @NonNull NetworkAdUnitManager networkAdUnitManager,
              @NonNull ApiRequest.Builder<?, Response> apiRequestBuilder,
              @NonNull AdResponseListener listener) {
        Logger.d(tag, "load");
        if (callback != null) {
            callback.clear();
        }
        this.listener = listener;
        callback = new AdRequestCallback(
                id,
                apiRequestBuilder.getUrl(),
                parameters,
                networkAdUnitManager,
                listener
        );
        // The callback is attached in both roles before request() builds the request; registering
        // under the same id replaces any entry from an earlier load.
        apiRequestBuilder.setCallback(callback);
        apiRequestBuilder.setCancelCallback(callback);
        NetworkRequestRegistry.get().add(id, apiRequestBuilder.request());
    }
}
