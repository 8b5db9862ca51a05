/*
 * Forwards one timing sample to a HistogramBridge, widening the int mode to long for the bridge
 * call.
 */
package com.yandex.div.histogram;

import java.util.concurrent.TimeUnit;

public abstract class HistogramRecorder {
    public static void recordTime(HistogramBridge histogramBridge, String name, long value, long min, long max, TimeUnit timeUnit, int mode) {
        histogramBridge.recordTimeHistogram(name, value, min, max, timeUnit, (long) mode);
    }
}
