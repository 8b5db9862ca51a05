/*
 * Adapts one stored long to several single-method callback interfaces, and each method forwards
 * value to a static helper chosen by kind. shouldEvictSample hands value and the sample deque to
 * one of two sliding-window bandwidth statistic classes, and apply hands value and its argument to
 * SQLiteEventStore. No method checks that kind fits the interface in use, so the creator must pair
 * them correctly.
 */
package media;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.S_2;
import androidx.media3.common.SimpleBasePlayer;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;

import io.bidmachine.d1_2;
import io.bidmachine.media3.common.J_2;
import io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Deque;

public final class PositionSampleFunction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, SimpleBasePlayer.PositionSupplier, k_2, LazyValue, io.bidmachine.media3.common.SimpleBasePlayer.PositionSupplier, androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Each method reads this differently: get_3 tests for 1, shouldEvictSample for 0, apply for 2,
     * and get_2 ignores it.
     */
    public final int kind;
    public final long value;

    public PositionSampleFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final long get_3() {
        switch (kind) {
            case 1:
                return S_2.c(value);
            default:
                return J_2.c(value);
        }
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        switch (kind) {
            case 0:
                return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
            default:
                return androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                // kind 2 expects an SQLiteDatabase and every other kind expects a Cursor; a
                // mismatched argument throws ClassCastException.
                return SQLiteEventStore.z(value, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.a(this.value, (Cursor) obj);
        }
    }

    @Override
    public final Object get_2() {
        return d1_2.a(this.value);
    }
}
