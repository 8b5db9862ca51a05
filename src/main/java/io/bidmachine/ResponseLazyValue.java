/*
 * Defers a computation over an AdResponse until get() is called. The type fixed at construction
 * selects one static helper on AdRequest, AdResponse, PreviewScopeUpdater or AdApiProvider, and
 * each helper receives the same source response.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

// Lazily produces one of several response values, chosen by type.
public final class ResponseLazyValue implements LazyValue {

    public final AdResponse source;
    public final int type;

    public ResponseLazyValue(AdResponse source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public Object get() {
        // Types 0 to 16 each map to one case. Type 0 uses AdRequest, 1 to 6 use AdResponse, 7 to
        // 14 use PreviewScopeUpdater, and 15 and 16 store and release through AdApiProvider. Any
        // other value, negative or above 16, falls to describeResponse.
        switch (type) {
            case 0:
                return AdRequest.fromResponse(source);
            case 1:
                return AdResponse.cachedValue(source);
            case 2:
                return AdResponse.expirationValue(source);
            case 3:
                return AdResponse.bidValue(source);
            case 4:
                return AdResponse.creativeValue(source);
            case 5:
                return AdResponse.adValue(source);
            case 6:
                return AdResponse.eventValue(source);
            case 7:
                return PreviewScopeUpdater.fromResponse(source);
            case 8:
                return PreviewScopeUpdater.fromLoadedResponse(source);
            case 9:
                return PreviewScopeUpdater.fromShownResponse(source);
            case 10:
                return PreviewScopeUpdater.fromImpression(source);
            case 11:
                return PreviewScopeUpdater.fromClick(source);
            case 12:
                return PreviewScopeUpdater.fromClose(source);
            case 13:
                return PreviewScopeUpdater.fromExpiration(source);
            case 14:
                return PreviewScopeUpdater.fromDestroy(source);
            case 15:
                return AdApiProvider.storeResponse(source);
            case 16:
                return AdApiProvider.releaseResponse(source);
            default:
                return AdApiProvider.describeResponse(source);
        }
    }
}
