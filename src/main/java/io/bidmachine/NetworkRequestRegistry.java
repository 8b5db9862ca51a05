/*
 * Process-wide map from id to network request, so a request added in one place can be checked for
 * or taken out elsewhere by the same id. get lazily creates the single instance with
 * double-checked locking. add, contains and remove each hold a private lock while touching the
 * HashMap.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.core.NetworkRequest;
import io.bidmachine.utils.BMError;

import java.util.HashMap;
import java.util.Map;

public final class NetworkRequestRegistry {

    @VisibleForTesting
    final Map<String, NetworkRequest<?, Response, BMError>> networkRequestMap = new HashMap<>();

    private final Object lock = new Object();

    /**
     * volatile so the unlocked first check in get sees a fully built instance.
     */
    private static volatile NetworkRequestRegistry instance;

    @NonNull
    public static NetworkRequestRegistry get() {
        if (instance == null) {
            synchronized (NetworkRequestRegistry.class) {
                if (instance == null) {
                    instance = new NetworkRequestRegistry();
                }
            }
        }
        return instance;
    }

    public void add(@NonNull String bidId, @NonNull NetworkRequest<?, Response, BMError> networkRequest) {
        synchronized (lock) {
            networkRequestMap.put(bidId, networkRequest);
        }
    }

    public boolean contains(@NonNull String networkRequestId) {
        synchronized (lock) {
            return networkRequestMap.containsKey(networkRequestId);
        }
    }

    /**
     * Returns null when nothing is stored under the id.
     */
    public NetworkRequest<?, Response, BMError> remove(@NonNull String networkRequestId) {
        synchronized (lock) {
            return networkRequestMap.remove(networkRequestId);
        }
    }

}
