/*
 * Defers one call until call() runs, so it can be handed to an executor as a Callable. The
 * constructor stores a case number plus a receiver and an argument, each typed Object. call()
 * switches on the number, casts both objects to the types that case expects, and forwards them to
 * a static method of another class. The result is returned unchanged, and any exception that
 * method throws propagates. Cases 0 to 8 each name a target, and any other number falls to the
 * last branch.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.location.LocationManagerCompat;
import androidx.core.location.x_2;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred calls, chosen by caseId, on the stored receiver and argument.
public final class SwitchCallable implements Callable {
    /**
     * Selects the branch in call(); the value is fixed at construction.
     */
    public final int caseId;
    /**
     * Passed as the first argument of the chosen static method; its runtime type must match that
     * case's cast, or call() throws ClassCastException.
     */
    public final Object receiver;
    /**
     * Passed as the second argument; the same casting rule applies as for receiver.
     */
    public final Object argument;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.caseId) {
            case 0:
                return DataSourceBitmapLoader.b((DataSourceBitmapLoader) this.receiver, (Uri) this.argument);
            case 1:
                return LocationManagerCompat.b((LocationManager) this.receiver, (x_2) this.argument);
            case 2:
                return Callables.c((Supplier) this.receiver, (Callable) this.argument);
            case 3:
                return UserMetadata.a((UserMetadata) this.receiver, (List) this.argument);
            case 4:
                return FirestoreClient.g((FirestoreClient) this.receiver, (Query) this.argument);
            case 5:
                return FirestoreClient.v((FirestoreClient) this.receiver, (DocumentKey) this.argument);
            case 6:
                return FcmBroadcastProcessor.b((Context) this.receiver, (Intent) this.argument);
            case 7:
                return VungleThreadPoolExecutor.Companion.a((Callable) this.receiver, (Function0) this.argument);
            case 8:
                // Case 8 and the default branch use the androidx media3 loader, whereas case 0
                // uses the io.bidmachine one; case 8 takes a byte array and the default takes a
                // Uri.
                return androidx.media3.datasource.DataSourceBitmapLoader.a(
                        (androidx.media3.datasource.DataSourceBitmapLoader) this.receiver, (byte[]) this.argument);
            // Any caseId outside 0 to 8, including negatives, lands here.
            default:
                return androidx.media3.datasource.DataSourceBitmapLoader.c(
                        (androidx.media3.datasource.DataSourceBitmapLoader) this.receiver, (Uri) this.argument);
        }
    }

    /**
     * Argument order is caseId, receiver, argument; nothing is validated until call() casts.
     */
    public SwitchCallable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }
}
