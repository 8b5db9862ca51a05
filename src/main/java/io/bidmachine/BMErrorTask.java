/*
 * Pairs a BMError with an integer type that selects how the error is used, either as a callback
 * action run on a listener or as a lazily produced value.
 */
package io.bidmachine;

import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

// Runs or produces one of several error-based actions, chosen by type.
public final class BMErrorTask implements LazyValue, Executable {

    public final int type;
    public final BMError error;

    public BMErrorTask(int type, BMError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public void execute(Object requestListener) {
        // Type 2 reports through notifyFailed and every other type through notifyError. The
        // listener is cast to AdProcessCallback, so any other object throws ClassCastException.
        switch (type) {
            case 2:
                PreviewScopeUpdater.notifyFailed(error, (AdProcessCallback) requestListener);
                break;
            default:
                PreviewScopeUpdater.notifyError(error, (AdProcessCallback) requestListener);
        }
    }

    @Override
    public Object get() {
        // Types 0, 1 and 3 choose specific converters; any other value, type 2 included, falls
        // back to ErrorMapper.mapError.
        switch (type) {
            case 0:
                return AdRequest.fromError(error);
            case 1:
                return PreviewScopeUpdater.fromError(error);
            case 3:
                return PreviewScopeUpdater.fromFailure(error);
            default:
                return ErrorMapper.mapError(error);
        }
    }
}
