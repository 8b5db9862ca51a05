/*
 * Holds a kind number, a target and an argument, and when run makes exactly one call, picked by
 * kind from twenty-nine numbered cases plus a default. Most cases pass target and argument, each
 * cast to the type that call needs, to a static method. A few read fields from the target and call
 * a listener or loader directly instead. Every field is final and set only by the constructor.
 * Because of that, repeated runs repeat the same call, and a mismatched kind and object type fails
 * with ClassCastException only when run is called.
 */
package app.dispatch2;

import analytics.EventProcessor;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.a1_2;
import com.inmobi.media.b7;
import com.inmobi.media.b8;
import com.inmobi.media.b9;
import com.inmobi.media.c9;
import com.inmobi.media.e5_2;
import com.inmobi.media.f2;
import com.inmobi.media.g_2;
import com.inmobi.media.h2;
import com.inmobi.media.h9;
import com.inmobi.media.i8;
import com.inmobi.media.ib;
import com.inmobi.media.ie;
import com.inmobi.media.j8;
import com.inmobi.media.k6;
import com.inmobi.media.kd;
import com.inmobi.media.l9;
import com.inmobi.media.zc;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.data.Variable;
import com.ysocorp.ysonetwork.http.YNHttpClient;

import io.bidmachine.analytics.entity.Event;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Second value of the selected call. Most cases cast it, but case 28 passes it as a plain
     * Object.
     */
    public final Object argument;
    /**
     * First value or receiver. Case 2 expects an Integer here, and case 26 passes it uncast.
     */
    public final Object target;
    /**
     * Case selector: 0 to 28 each have a case, and any other value goes to the default.
     */
    public final int kind;

	/**
	 * Takes kind first, unlike the argument order of the sibling runnable that carries an extra
	 * int.
	 */
	public DispatchRunnable(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch(this.kind) {
		case 0: {
			YNHttpClient.a(((YNHttpClient)this.target), ((String)this.argument));
			return;
		}
		case 1: {
			EventProcessor.process(((EventProcessor)this.target), ((Event)this.argument));
			return;
		}
		case 2: {
			// The Integer target is passed as the first argument of a static call.
			Store.a(((Integer)this.target), ((String)this.argument));
			return;
		}
		case 3: {
			ResourcesCompat.FontCallback.a(((ResourcesCompat.FontCallback)this.target), ((Typeface)this.argument));
			return;
		}
		case 4: {
			FilePreferences.a(((FilePreferences)this.target), ((Serializable)this.argument));
			return;
		}
		case 5: {
			// Reaches the ads media source through field b of the target, then reports that
			// preparation completed to that source's own ads loader.
			AdsMediaSource adsMediaSource = ((com.google.android.exoplayer2.source.ads.a_2)this.target).b;
			// The ad position comes from the period id. Example: adGroupIndex 1 and
			// adIndexInAdGroup 0 identify the first ad of the second ad group.
			adsMediaSource.adsLoader.handlePrepareComplete(adsMediaSource, ((MediaSource.MediaPeriodId)this.argument).adGroupIndex, ((MediaSource.MediaPeriodId)this.argument).adIndexInAdGroup);
			return;
		}
		case 6: {
			com.google.android.exoplayer2.source.ads.b listener = (com.google.android.exoplayer2.source.ads.b)this.target;
			AdPlaybackState adPlaybackState = (AdPlaybackState)this.argument;
			// While the listener's b_3 flag is set, the playback state is dropped. Otherwise it is
			// forwarded to field c.
			if(!listener.b_3) {
				listener.c.onAdPlaybackState(adPlaybackState);
			}

			return;
		}
		case 7: {
			ServerSideAdInsertionMediaSource.a(((ServerSideAdInsertionMediaSource)this.target), ((ImmutableMap)this.argument));
			return;
		}
		case 8: {
			UnclosedAdDetector.c(((UnclosedAdDetector)this.target), ((String)this.argument));
			return;
		}
		case 9: {
			InMobiBanner.a(((InMobiBanner)this.target), ((Function0)this.argument));
			return;
		}
		case 10: {
			GlobalVariableController.a(((GlobalVariableController)this.target), ((Variable[])this.argument));
			return;
		}
		case 11: {
			com.inmobi.ads.controllers.a_2.a(((Context)this.target), ((com.inmobi.ads.controllers.a_2)this.argument));
			return;
		}
		case 12: {
			com.inmobi.ads.controllers.a_2.a(((com.inmobi.ads.controllers.a_2)this.target), ((zc)this.argument));
			return;
		}
		case 13: {
			com.inmobi.ads.controllers.a_2.a(((com.inmobi.ads.controllers.a_2)this.target), ((JSONObject)this.argument));
			return;
		}
		case 14: {
			a_2$e.a(((i8)this.target), ((com.inmobi.ads.controllers.a_2)this.argument));
			return;
		}
		case 15: {
			com.inmobi.ads.controllers.b.a(((com.inmobi.ads.controllers.b)this.target), ((RelativeLayout)this.argument));
			return;
		}
		case 16: {
			com.inmobi.ads.controllers.e_2.n(((com.inmobi.ads.controllers.e_2)this.target), ((AdMetaInfo)this.argument));
			return;
		}
		case 17: {
			com.inmobi.ads.controllers.e_2.s(((com.inmobi.ads.controllers.e_2)this.target), ((zc)this.argument));
			return;
		}
		case 18: {
			// A raw byte array is handed over as is. No copy is made here.
			com.inmobi.ads.controllers.e_2.q(((com.inmobi.ads.controllers.e_2)this.target), ((byte[])this.argument));
			return;
		}
		case 19: {
			com.inmobi.ads.controllers.e_2.v(((com.inmobi.ads.controllers.e_2)this.target), ((com.inmobi.ads.banner.a_2)this.argument));
			return;
		}
		case 20: {
			com.inmobi.ads.controllers.e_2.j(((com.inmobi.ads.controllers.e_2)this.target), ((String)this.argument));
			return;
		}
		case 21: {
			com.inmobi.media.a1_2.b(((g_2)this.target), ((String)this.argument));
			return;
		}
		case 22: {
			b7.a(((b7)this.target), ((Context)this.argument));
			return;
		}
		case 23: {
			b8.a(((b8)this.target), ((ie)this.argument));
			return;
		}
		case 24: {
			h2.a(((f2)this.target), ((e5_2)this.argument));
			return;
		}
		case 25: {
			com.inmobi.media.ib.a(((ib)this.target), ((String)this.argument));
			return;
		}
		case 26: {
			// The target is forwarded without a cast, so any object type is accepted. Only the
			// argument must be of type j8.
			j8.a(this.target, ((j8)this.argument));
			return;
		}
		case 27: {
			k6.a(((k6)this.target), ((h9)this.argument));
			return;
		}
		case 28: {
			// The argument is forwarded without a cast, so the callee receives whatever object was
			// stored.
			kd.a(((kd)this.target), this.argument);
			return;
		}
		// Receives every kind not matched above. A bad kind therefore shows up as a
		// ClassCastException here rather than as a skipped call.
		default: {
			l9.a(((b9)this.target), ((c9)this.argument));
		}
		}
	}
}
