/*
 * Defers reading a value tied to an AdRequest until get() is called, then hands the request and
 * the wrapped LazyValue to a static AdRequest resolver picked by type.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

// Lazily produces one of several request values, chosen by type.
public final class AdRequestLazyValue implements LazyValue {

    public final AdRequest request;
    public final LazyValue value;
    public final int type;

    public AdRequestLazyValue(AdRequest request, LazyValue value, int type) {
        this.type = type;
        this.request = request;
        this.value = value;
    }

    @Override
    public Object get() {
        // Only type 0 uses resolveValue; every other type, including negative ones, falls through
        // to resolveDefaultValue, so there are just two behaviours.
        switch (type) {
            case 0:
                return AdRequest.resolveValue(request, value);
            default:
                return AdRequest.resolveDefaultValue(request, value);
        }
    }

}
