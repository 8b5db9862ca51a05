/*
 * Receives network type changes and passes each new type to a static method on one of two
 * bandwidth meter classes. A dispatchType of 0 casts meter to ExperimentalBandwidthMeter, and any
 * other value casts it to DefaultBandwidthMeter. Meter must therefore match dispatchType, or the
 * cast throws ClassCastException.
 */
package media;

import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.upstream.DefaultBandwidthMeter;
import io.bidmachine.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * Forwards network type changes to the bandwidth meter selected by dispatchType.
 */
public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {
    public final int dispatchType;
    public final Object meter;

    public BandwidthMeterListener(Object meter, int dispatchType) {
        this.dispatchType = dispatchType;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        switch (dispatchType) {
            case 0:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) meter, networkType);
                break;
            default:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) meter, networkType);
                break;
        }
    }
}
