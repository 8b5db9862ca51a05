/*
 * Pairs a long with an object so that one class can act as any of several callbacks, each
 * forwarding both values to a static helper. apply casts its argument to an SQLiteDatabase and
 * passes source as a TransportContext for kind 2, or as an SQLiteEventStore otherwise.
 * shouldEvictSample passes window, source as a Clock, and the deque to one of two bandwidth
 * statistic classes. The methods a, invoke and get_2 cast source to the types their helpers take.
 * Every cast is unchecked, so source and kind must match the method that is called.
 */
package media;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.hc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.yandex.mobile.ads.impl.ja;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

import io.bidmachine.ads.networks.gam_dynamic.E_2;
import io.bidmachine.ads.networks.gam_dynamic.I_2;
import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Deque;

public final class SampleCallbackDispatcher implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, hc.a_2, k_2, wj0.a_2, LazyValue, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Read only by apply (2), shouldEvictSample (0) and get_2 (5); a and invoke ignore it, so
     * those two work with any kind.
     */
    public final int kind;
    public final long window;
    public final Object source;

    /**
     * Differs from the other constructor only in argument order; neither constructor checks that
     * source suits kind.
     */
    public SampleCallbackDispatcher(long maxWeightSum, Object clock, int kind) {
        this.kind = kind;
        this.window = maxWeightSum;
        this.source = clock;
    }

    public SampleCallbackDispatcher(Object source, long window, int kind) {
        this.kind = kind;
        this.source = source;
        this.window = window;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast comes before the switch, so a non-database argument fails for every kind.
        SQLiteDatabase db = (SQLiteDatabase) obj;
        switch (kind) {
            case 2:
                return SQLiteEventStore.i(this.window, (TransportContext) this.source, db);
            default:
                return SQLiteEventStore.u((SQLiteEventStore) this.source, this.window, db);
        }
    }

    @Override
    public final void a(Object obj) {
        long window = this.window;
        s0_2 item = (s0_2) obj;
        r0_2.V((s0_2.a_2) this.source, window, item);
    }

    @Override
    public final void invoke(Object obj) {
        long timeUs = this.window;
        ja span = (ja) obj;
        ku.L((ja.a_2) this.source, timeUs, span);
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        switch (kind) {
            case 0:
                // kind 0 expects the Clock imported at the top of the file; any other kind expects
                // the androidx.media3 Clock, and a mismatch throws ClassCastException.
                return SlidingWeightedAverageBandwidthStatistic.a(this.window, (Clock) this.source, deque);
            default:
                return androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(this.window, (androidx.media3.common.util.Clock) this.source, deque);
        }
    }

    @Override
    public final Object get_2() {
        switch (kind) {
            // Only kind 5 reaches E_2; any other kind, including 0 and 2, casts source to I_2.
            case 5:
                return E_2.e((E_2) this.source, this.window);
            default:
                return I_2.d((I_2) this.source, this.window);
        }
    }
}
