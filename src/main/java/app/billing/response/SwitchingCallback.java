/*
 * Packs many one-method callbacks into one class: each instance holds a kind code, a target and an
 * argument, and each interface method casts those fields and forwards them, with its own
 * parameters, to one static method. Only apply, create, execute and invoke(Object) branch on kind;
 * the rest forward the same way whatever kind holds. Nothing changes after construction.
 */
package app.billing.response;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.i;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.base.subscriptionmodule.inAppPurchase.InAppPurchaseHelper;
import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

/**
 * One instance can be registered with whichever listener API matches its kind; calling a method
 * whose casts don't fit the stored fields throws ClassCastException.
 */
public final class SwitchingCallback implements StoredValueProvider, OnCompleteListener, TabTitlesLayoutView.OnScrollChangedListener, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, ExtractorsFactory, DefaultTrackSelector$TrackInfo$Factory, CallbackToFutureAdapter.Resolver,
        ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener, Function, MolocoBidTokenListener, MolocoInitializationListener, ProductDetailsResponseListener,
        PurchasesResponseListener, SynchronizationGuard.CriticalSection, k_2, com.google.android.exoplayer2.util.ListenerSet.Event  {
    /**
     * Kinds named in the switches are 3, 4, 6 to 13, 15, 20, 25 and 28; any other value falls to
     * each switch's default branch.
     */
    public final int kind;
    /**
     * Usually passed first to the forwarded call; run() is the exception and passes it second as a
     * String.
     */
    public final Object target;
    /**
     * Cast per branch to a String, Activity, Context, listener, Function1 or event payload; run()
     * passes it first as the Context.
     */
    public final Object argument;

    /**
     * Nothing checks that target and argument fit kind, so a mismatch only shows when the callback
     * fires.
     */
    public SwitchingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object apply(Object object) {
        // Kind 20 passes both fields as Strings plus the incoming tl to AppLovinAdImpl.b; every
        // other kind treats target as SQLiteEventStore and object as an open SQLiteDatabase.
        switch (kind) {
            case 20:
                return AppLovinAdImpl.b((String) target, (String) argument, (tl) object);
            default:
                // The fixed query counts events per transport_name among those with num_attempts
                // of 16 or more.
                return SQLiteEventStore.g((SQLiteEventStore) target, (String) argument, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (SQLiteDatabase) object);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind: target must be a Deferred, and argument and the Completer go along
        // unchanged.
        return CoroutineAdapterKt.a((Deferred) target, argument, completer);
    }

    @Override
    public List create(int mixedTrackIndex, TrackGroup trackGroup, int[] supportedTrackSelectionFlags) {
        // Both branches need DefaultTrackSelector.Parameters in target; kind 15 carries an int[]
        // in argument, any other kind a String.
        switch (kind) {
            case 15:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) target, (int[]) argument, mixedTrackIndex, trackGroup, supportedTrackSelectionFlags);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, (String) argument, mixedTrackIndex, trackGroup, supportedTrackSelectionFlags);
        }
    }

    @Override
    public Extractor[] createExtractors_2() {
        // Ignores kind; needs a DefaultMediaSourceFactory target and a Format argument.
        return DefaultMediaSourceFactory.a((DefaultMediaSourceFactory) target, (Format) argument);
    }

    @Override
    public Object execute() {
        // Kind 25 gives the Uploader an Iterable via Uploader.e; any other kind gives it a Map via
        // Uploader.h.
        switch (kind) {
            case 25:
                return Uploader.e((Uploader) target, (Iterable) argument);
            default:
                return Uploader.h((Uploader) target, (Map) argument);
        }
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean trackTranscodingEnabled) {
        // Hands this instance and the flag to i.b; neither field is read.
        return i.b(this, trackTranscodingEnabled);
    }

    @Override
    public Object get(String key) {
        // Resolves key through the ExpressionsRuntimeProvider target, with argument as the
        // ErrorCollector.
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) target, (ErrorCollector) argument, key);
    }

    @Override
    public void invoke(Object object) {
        // Every branch casts target to an EventTime and object to the listener; kind picks the
        // payload type in argument, such as PlaybackParameters for 3 or VideoSize for 11.
        switch (kind) {
            case 3:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) target, (PlaybackParameters) argument, (AnalyticsListener) object);
                return;
            case 4:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) target, (Player.Commands) argument, (AnalyticsListener) object);
                return;
            case 6:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) target, (AudioAttributes) argument, (AnalyticsListener) object);
                return;
            case 7:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) target, (Metadata) argument, (AnalyticsListener) object);
                return;
            case 8:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) target, (Tracks) argument, (AnalyticsListener) object);
                return;
            case 9:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) target, (List) argument, (AnalyticsListener) object);
                return;
            case 10:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) target, (DeviceInfo) argument, (AnalyticsListener) object);
                return;
            case 11:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) target, (VideoSize) argument, (AnalyticsListener) object);
                return;
            case 12:
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) target, (CueGroup) argument, (AnalyticsListener) object);
                return;
            case 13:
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) target, (TrackSelectionParameters) argument, (AnalyticsListener) object);
                return;
            // Kind 28 and the default use the older com.google.android.exoplayer2 types, so all
            // three values must come from that package, not media3.
            case 28:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.z((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, (com.google.android.exoplayer2.audio.AudioAttributes) argument, (com.google.android.exoplayer2.analytics.AnalyticsListener) object);
                return;
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Z((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, (com.google.android.exoplayer2.PlaybackParameters) argument, (com.google.android.exoplayer2.analytics.AnalyticsListener) object);
        }
    }

    @Override
    public void onBidTokenResult(String s, MolocoAdError.ErrorType error) {
        // Passes the bid token and error type with the adapter target and the
        // MaxSignalCollectionListener argument.
        MolocoMediationAdapter.h((MolocoMediationAdapter) target, (MaxSignalCollectionListener) argument, s, error);
    }

    @Override
    public void onComplete(Task task) {
        // When the review Task completes, passes it with the ReviewManager target and Activity
        // argument.
        SubscriptionBasedViewModel.onReviewRequested((ReviewManager) target, (Activity) argument, task);
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus status) {
        Aps.b((ApsInitConfig) target, (ApsInitializationListener) argument, status);
    }

    @Override
    public void onMolocoInitializationStatus(MolocoInitStatus molocoInitStatus) {
        // Sends the init status with the completion listener held in argument.
        MolocoMediationAdapter.g((MolocoMediationAdapter) target, (MaxAdapter.OnCompletionListener) argument, molocoInitStatus);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Passes the billing result and list as received, with the Context from argument.
        InAppPurchaseHelper.handleProductDetailsResponse((InAppPurchaseHelper) target, (Context) argument, billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Same pattern as product details, but argument must be a Function1.
        InAppPurchaseHelper.handleSubscriptionCheckResponse((InAppPurchaseHelper) target, (Function1) argument, billingResult, list);
    }

    @Override
    public void onScrolled() {
        // Each scroll passes the DivTabsBinder target and Div2View argument to DivTabsBinder.c.
        DivTabsBinder.c((DivTabsBinder) target, (Div2View) argument);
    }

    @Override
    public Object run() {
        // Reversed order: argument is the Context and goes first, target the String second.
        return Aps.c((Context) argument, (String) target);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        // Forwards this instance and the parser factory to i.c; fields unused.
        return i.c(this, subtitleParserFactory);
    }

    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        // Forwards this instance, the Uri and the map to i.a.
        return i.a(this, uri, map);
    }

    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // Two-argument IterationFinishedEvent form: target is the DefaultAnalyticsCollector,
        // argument the Player, and the FlagSet passes through; kind is not read.
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) target, (Player) argument, (AnalyticsListener) object, flagSet);
    }
}
