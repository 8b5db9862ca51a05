/*
 * Holds two objects and an int, and when run makes exactly one call, picked by index from nineteen
 * numbered cases plus a default. Each case casts listener and manager to the types its call
 * expects and passes loc as the int argument. The task can be posted to an Executor or handler,
 * and the work happens only when run is called. All four fields are final and set once by either
 * constructor. Because of that, the same instance runs the same call each time it is run.
 */
package app.dispatch2;

import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.A0_2;
import androidx.core.location.E_2;
import androidx.core.location.u;
import androidx.core.location.x_2;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.P_2;
import com.google.common.util.concurrent.T0_2;
import com.inmobi.media.ib;
import com.inmobi.media.m1_2;
import com.monetization.ads.exo.drm.f_2;
import com.ysocorp.ysonetwork.http.YNHttpClient;

import io.bidmachine.media3.exoplayer.N_2;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ArgsDispatchRunnable implements Runnable {
    /**
     * Selects the call that run makes. Values 0 to 18 each have their own case, and any other
     * value, negatives included, takes the default branch.
     */
    public final int index;
    /**
     * Receiver or first argument of the selected call. Its runtime type must match the cast in the
     * case chosen by index, or run throws ClassCastException.
     */
    public final Object listener;
    /**
     * Second object argument, cast per case. Cases 4 to 6 expect an Executor, cases 7 and 18 a
     * Pair, and case 13 a ListenableFuture.
     */
    public final Object manager;
    /**
     * Int handed unchanged to whichever call index selects, as a state, flag or index value.
     */
    public final int loc;

	/**
	 * Takes the int before the second object, the reverse of the other constructor. Both fill the
	 * same four fields.
	 */
	public ArgsDispatchRunnable(Object object, int viewId, Object screen, int index) {
		super();
		this.index = index;
		this.listener = object;
		this.loc = viewId;
		this.manager = screen;
	}

	@Override
	public final void run() {
		switch(this.index) {
		case 0: {
			YNHttpClient.b(((YNHttpClient)this.listener), ((String)this.manager), this.loc);
			return;
		}
		case 1: {
			m1_2.a(((m1_2)this.listener), ((ib)this.manager), this.loc);
			return;
		}
		case 2: {
			ComponentActivity$activityResultRegistry$1.c(((ComponentActivity$activityResultRegistry$1)this.listener), this.loc, ((ActivityResultContract.SynchronousResult)this.manager));
			return;
		}
		case 3: {
			ComponentActivity$activityResultRegistry$1.b(((ComponentActivity$activityResultRegistry$1)this.listener), this.loc, ((IntentSender.SendIntentException)this.manager));
			return;
		}
		case 4: {
			u holder = (u)this.listener;
			Executor executor = (Executor)this.manager;
			// Compares by identity: the call goes ahead only while the holder's executor field
			// still refers to the executor this task carries; otherwise the task does nothing.
			if(holder.b == executor) {
				A0_2.p(holder.a, this.loc);
			}
			return;
		}
		case 5: {
			x_2 holder = (x_2)this.listener;
			Executor executor = (Executor)this.manager;
			// Same identity check as case 4, made against this holder type's own executor field.
			if(holder.c == executor) {
				holder.b.onFirstFix(this.loc);
			}
			return;
		}
		case 6: {
			E_2 holder = (E_2)this.listener;
			Executor executor = (Executor)this.manager;
			if(holder.b == executor) {
				holder.a.onFirstFix(this.loc);
			}
			return;
		}
		case 7: {
			DrmSessionEventListener exoSessionEventListener = ((g0_2)this.listener).c.h;
			Pair windowAndPeriod = (Pair)this.manager;
			// The Pair carries the window index as an Integer in first and the media period id in
			// second. loc becomes the third argument of onDrmSessionAcquired.
			exoSessionEventListener.onDrmSessionAcquired((((Integer)windowAndPeriod.first)).intValue(), (((MediaSource.MediaPeriodId)windowAndPeriod.second)), this.loc);
			return;
		}
		case 8: {
			DrmSessionEventListener eventListener = ((DrmSessionEventListener)this.manager);
			DrmSessionEventListener.EventDispatcher.c(((DrmSessionEventListener.EventDispatcher)this.listener), eventListener, this.loc);
			return;
		}
		case 9: {
			DeviceProfileWriter.a(((DeviceProfileWriter)this.listener), this.loc, this.manager);
			return;
		}
		case 10: {
			MaxAdPlacer.b(((MaxAdPlacer)this.listener), this.loc, ((Collection)this.manager));
			return;
		}
		case 11: {
			com.google.android.exoplayer2.drm.DrmSessionEventListener eventListener = ((com.google.android.exoplayer2.drm.DrmSessionEventListener)this.manager);
			com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d(((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher)this.listener), eventListener, this.loc);
			return;
		}
		case 12: {
			// Cases 12, 16 and 17 share this shape: a listener set, the int, and an event object,
			// each taken from a different package's ListenerSet.
			ListenerSet.a(((CopyOnWriteArraySet)this.listener), this.loc, ((ListenerSet.Event)this.manager));
			return;
		}
		case 13: {
			ListenableFuture<?> input = (ListenableFuture<?>)this.manager;
			P_2 future = (P_2)this.listener;
			try {
				// A cancelled input cancels the output future too, without interrupting it, after
				// clearing that future's g field.
				if(input.isCancelled()) {
					future.g = null;
					future.cancel(false);
				} else {
					try {
						// Futures.getDone does not block. It throws if input is not yet done, and
						// that throwable reaches the generic catch below. Example: input completed
						// with value v and loc 2 gives future.b(2, v).
						future.b(this.loc, Futures.getDone(input));
					}
					catch(ExecutionException e) {
						// Unwraps the ExecutionException so the failure passed on is the input's
						// own cause rather than the wrapper.
						future.e(e.getCause());
					}
					catch(Throwable e) {
						future.e(e);
					}
				}
			}
			finally {
				// Runs on every path, including when b or e throw, so c(null) always follows the
				// handling of input.
				future.c(null);
			}
			return;
		}
		case 14: {
			Futures.d0(((T0_2)this.listener), ((ImmutableList)this.manager), this.loc);
			return;
		}
		case 15: {
			f_2.a_2.b(((f_2.a_2)this.listener), ((f_2)this.manager), this.loc);
			return;
		}
		case 16: {
			androidx.media3.common.util.ListenerSet.a(((CopyOnWriteArraySet)this.listener), this.loc, ((androidx.media3.common.util.ListenerSet.Event)this.manager));
			return;
		}
		case 17: {
			io.bidmachine.media3.common.util.ListenerSet.a(((CopyOnWriteArraySet)this.listener), this.loc, ((io.bidmachine.media3.common.util.ListenerSet.Event)this.manager));
			return;
		}
		case 18: {
			Pair pair = (Pair)this.manager;
			int flag = this.loc;
			N_2.g(((N_2)this.listener), pair, flag);
			return;
		}
		default: {
			io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.f(((io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher)this.listener), ((io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener)this.manager), this.loc);
			return;
		}
		}
	}

	/**
	 * Same fields as the first constructor, with the second object and the int taken in the
	 * opposite order.
	 */
	public ArgsDispatchRunnable(Object object, Object screen, int viewId, int index) {
		this.index = index;
		this.listener = object;
		this.manager = screen;
		this.loc = viewId;
	}
}
