/*
 * Holds five captured values and, when run, hands them to one of twelve static methods chosen by
 * an integer mode, casting each value to the type that method expects. The mode and all five
 * values are set once in the constructor, so an instance makes the same call every time it runs.
 * Callers must pair each mode with values of the matching types, because a mismatch only surfaces
 * as a ClassCastException when run() executes. Modes 0 through 10 each name their own target, and
 * any other value, negative ones included, falls through to the YNManager call.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.applovin.impl.ie;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.y4;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.L0_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.X1_2;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.inmobi.media.h2$b$a;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.protos.Sdk;
import com.yandex.mobile.ads.impl.d31;
import com.yandex.mobile.ads.impl.eh;
import com.yandex.mobile.ads.impl.ll1;
import com.ysocorp.ysonetwork.YNManager;
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * The names describe slots by position only; what each slot holds depends on the mode, for
     * example an AudioTrack in mode 1 but an error reason in mode 7.
     */
    public final Object receiver;
    public final Object argument;
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;
    public final int mode;

    /**
     * Values are stored unchecked, so a wrong type for the given mode is not detected until run().
     */
    public ActionRunnable(Object receiver, Object argument, Object owner, Object secondArg, Object thirdArg, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
        this.owner = owner;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override public void run() {
        // Each case returns right after its call, so exactly one target runs per invocation.
        switch (mode) {
            case 0:
                h2$b$a.a((h2$b$a) receiver, (f2) argument, (Handler) owner, (h2.b) secondArg, (WebView) thirdArg);
                return;
            case 1:
                DefaultAudioSink.a((AudioTrack) receiver, (AudioSink.Listener) argument, (Handler) owner, (AudioSink.AudioTrackConfig) secondArg, (ConditionVariable) thirdArg);
                return;
            case 2:
                WorkerUpdater.a((WorkManagerImpl) receiver, (String) argument, (OperationImpl) owner, (Function0) secondArg, (WorkRequest) thirdArg);
                return;
            case 3:
                // secondArg is passed without a cast, so this target accepts any object in that
                // slot.
                ma.a((ma) receiver, (String) argument, (la) owner, secondArg, (JSONObject) thirdArg);
                return;
            case 4:
                MediationServiceImpl.f((MediationServiceImpl) receiver, (ie) argument, (g_2) owner, (Activity) secondArg, (com.applovin.impl.mediation.ads.a_2.a_3) thirdArg);
                return;
            case 5:
                y4.i((y4) receiver, (View) argument, (FrameLayout) owner, (ViewTreeObserver) secondArg, (ViewTreeObserver.OnGlobalLayoutListener) thirdArg);
                return;
            case 6:
                ExecutionSequencer.a((X1_2) receiver, (SettableFuture) argument, (ListenableFuture) owner, (ListenableFuture) secondArg, (L0_2) thirdArg);
                return;
            case 7:
                // Here no instance is passed: the first slot carries the error reason and the
                // other four carry strings.
                AnalyticsClient.a((Sdk.SDKError.Reason) receiver, (String) argument, (String) owner, (String) secondArg, (String) thirdArg);
                return;
            case 8:
                VungleInitializer.c((Context) receiver, (String) argument, (VungleInitializer) owner, (InitializationListener) secondArg, (Lazy) thirdArg);
                return;
            case 9:
                d31.c((d31) receiver, (CountDownLatch) argument, (ArrayList) owner, (eh) secondArg, (d31.a_2) thirdArg);
                return;
            case 10:
                d31.b((d31) receiver, (Context) argument, (ll1) owner, (List) secondArg, (d31.a_2) thirdArg);
                return;
            // Reached for every mode outside 0 to 10, so an unintended mode value silently lands
            // here instead of failing.
            default:
                YNManager.b((YNManager) receiver, (YNManager.YNRequest) argument, (Activity) owner, (YNEnumPlacementType) secondArg, (String) thirdArg);
        }
    }
}
