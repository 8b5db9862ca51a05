/*
 * Packs many one-method interfaces into a single class. The int variant, fixed at construction,
 * picks the branch taken by execute, get_2, isValid, b, report and onLog. The other methods ignore
 * variant and forward straight to one static call. One instance can therefore serve as a
 * validator, callback runner, lazy value or log listener, depending on the variant it was built
 * with.
 */
package com.yandex.div.histogram;

import android.content.Context;
import android.net.Uri;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.TabView;
import com.yandex.div.internal.widget.tabs.r_2;
import com.yandex.div.json.ParsingException;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;
import com.yodo1.mas.mediation.ironsource.Yodo1MasIronSourceAdapter;
import com.yodo1.mas.mediation.ironsource.Yodo1MasIronSourceMaxAdapter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

public final class HandlerDispatcher implements Cancelable, HistogramFilter, ValueValidator, com.yandex.div.internal.parser.c_2, r_2, DatabaseOpenHelperProvider, LogListener, AssertionErrorHandler, ExtractorsFactory, LazyValue, Executable {
    
    
    /**
     * Read only inside the switch and if chains below. A value that matches no case always takes
     * that method's fallback branch.
     */
    public final int variant;

    public HandlerDispatcher(int i) {
        this.variant = i;
    }
    
    
    
    /**
     * Returns whatever WavExtractor.a gives, for every variant.
     */
    @Override
    public Extractor[] createExtractors() {
        return WavExtractor.a();
    }
    
    /**
     * Hands all five arguments unchanged to DivStorageComponent.Companion.a.
     */
    @Override
    public DatabaseOpenHelper provide(Context context, String str, int i, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        return DivStorageComponent.Companion.a(context, str, i, createCallback, upgradeCallback);
    }
    
    
    
    
    
    
    /**
     * Returns TabView.a() without consulting variant.
     */
    @Override
    public int a() {
        return TabView.a();
    }
    
    @Override
    public void execute(Object obj) {
        int variant = this.variant;
        // Casting before the switch means any argument that is not an AdProcessCallback throws
        // ClassCastException, whatever the variant.
        AdProcessCallback callback = (AdProcessCallback)obj;
        // Variants 21 to 28 each map to one callback method. For example, 25 calls processShown.
        // Any other value, such as 3 or 17, calls processFinished.
        switch (variant) {
            case 21:
                callback.processDestroy();
                return;
            case 22:
                callback.processLoadSuccess();
                return;
            case 23:
                callback.processExpired();
                return;
            case 24:
                callback.processClicked();
                return;
            case 25:
                callback.processShown();
                return;
            case 26:
                callback.processVisibilityTrackerImpression();
                return;
            case 27:
                callback.processClosed();
                return;
            case 28:
                callback.processFillAd();
                return;
            default:
                callback.processFinished();
                return;
        }
    }
    
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory along with the uri and map to h_2.a.
        return io.bidmachine.media3.extractor.h_2.a(this, uri, map);
    }
    
    
    
    @Override
    public Object get_2() {
        // Variants 17, 18 and 19 read AdRequest.e, c and i. Any other variant falls back to
        // f_2.a().
        switch (this.variant) {
            case 17:
                return AdRequest.e();
            case 18:
                return AdRequest.c();
            case 19:
                return AdRequest.i();
            default:
                return io.bidmachine.f_2.a();
        }
    }
    
    @Override
    public boolean isValid(Object obj) {
        int i = this.variant;
        // Only variant 3 passes obj uncast. Variants 4, 7, 8 and 9, and the fallback, cast obj to
        // String and throw ClassCastException on any other type.
        if (i == 3) {
            return JsonParser.b(obj);
        }
        if (i == 4) {
            return JsonParser.d((String)obj);
        }
        if(i == 7) {
            return JsonTemplateParser.a((String)obj);
        } else if(i == 8) {
            return JsonTemplateParserKt.a((String)obj);
        } else if(i == 9) {
            return JsonTopologicalSorting.b((String)obj);
        } else {
            // Every variant other than 3, 4, 7, 8 and 9 validates through
            // JsonTopologicalSorting.a.
            return JsonTopologicalSorting.a((String)obj);
        }
    }
    
    private final void logParsingError(ParsingException parsingException) {
    }
    
    @Override
    public void cancel() {
        // Delegates to CpuUsageHistogramReporter.NoOp.a for every variant.
        CpuUsageHistogramReporter.NoOp.a();
    }
    
    @Override
    public void b(ParsingException parsingException) {
        // Variant 5 rethrows the ParsingException to the caller. Every other variant returns and
        // swallows it.
        switch (this.variant) {
            case 5:
                throw parsingException;
            default:
                return;
        }
    }
    
    @Override
    public boolean report(String str) {
        // Variant 1 filters with Companion.a. Any other variant uses Companion.b.
        switch (this.variant) {
            case 1:
                return HistogramFilter.Companion.a(str);
            default:
                return HistogramFilter.Companion.b(str);
        }
    }
    @Override
    public void onLog(IronSourceLogger.IronSourceTag ironSourceTag, String str, int i) {
        // Variant 13 routes the log line to Yodo1MasIronSourceAdapter.a. Every other variant
        // routes it to Yodo1MasIronSourceMaxAdapter.a.
        switch (this.variant) {
            case 13:
                Yodo1MasIronSourceAdapter.a(ironSourceTag, str, i);
                return;
            default:
                Yodo1MasIronSourceMaxAdapter.a(ironSourceTag, str, i);
                return;
        }
    }
    
    @Override
    public void handleError(AssertionError assertionError) {
        // Forwards the error to Assert.a.
        Assert.a(assertionError);
    }
}
