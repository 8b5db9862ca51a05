/*
 * Carries an int and up to four objects and, when run, calls one of six targets chosen by mode.
 * The general constructor accepts any mode, while three typed constructors fix mode at 2, 3 or 4
 * and place their arguments in the slots that case reads, so slot order in each constructor
 * matters. Mode 2 does its work inline: it calls j on the cache object and, if that throws, logs a
 * warning and passes the throwable to setException on the c field of its reference argument.
 */
package app.dispatch3;

import android.view.ViewGroup;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.bundle.NamedQuery;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.inmobi.media.f8;
import com.inmobi.media.j8;
import com.ysocorp.ysonetwork.YNManager;

import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONObject;

public final class MultiArgRunnable implements Runnable {
    public final Object receiver;
    public final int index;
    public final Object argument;
    public final Object secondArg;
    public final Object thirdArg;
    public final int mode;

    /**
     * index comes first in the parameter list, but each case puts it in a different position in
     * its call.
     */
    public MultiArgRunnable(int index, int mode, Object receiver, Object argument, Object secondArg, Object thirdArg) {
        this.mode = mode;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                j8.a((j8) receiver, index, (ViewGroup) argument, (ViewGroup) secondArg, (f8) thirdArg);
                return;
            case 1:
                OfflineLicenseHelper.d((OfflineLicenseHelper) receiver, index, (byte[]) argument, (SettableFuture) secondArg, (Format) thirdArg);
                return;
            case 2:
                com.google.common.cache.E_2 e = (com.google.common.cache.E_2) receiver;
                Object key = argument;
                int loadTime = index;
                com.google.common.cache.z_2 cause = (com.google.common.cache.z_2) secondArg;
                ListenableFuture future = (ListenableFuture) thirdArg;
                // The int slot becomes j's second argument here.
                try {
                    e.j(key, loadTime, cause, future);
                } catch (Throwable th) {
                    com.google.common.cache.Z_2.y.log(Level.WARNING, "Exception thrown during refresh", th);
                    cause.c.setException(th);
                }
                return;
            case 3:
                // Argument order differs from slot order here: index goes fourth, after secondArg.
                LocalStore.i((LocalStore) receiver, (NamedQuery) argument, (TargetData) secondArg, index, (ImmutableSortedSet) thirdArg);
                return;
            case 4:
                // The JSONObject sits in the receiver slot even though the call is static, and
                // index is passed last.
                YNManager.a((JSONObject) receiver, (String) argument, (String) secondArg, (ArrayList) thirdArg, index);
                return;
            default:
                // Any mode other than 0 to 4 lands here, using the same argument order as case 1
                // but with the bidmachine helper and Format types.
                io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.a((io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper) receiver, index, (byte[]) argument, (SettableFuture) secondArg, (io.bidmachine.media3.common.Format) thirdArg);
        }
    }

    /**
     * Fixes mode 2, with the loading reference in secondArg and the future in thirdArg, as case 2
     * reads them.
     */
    public MultiArgRunnable(com.google.common.cache.E_2 cache, Object obj, int index, com.google.common.cache.z_2 loadingReference, ListenableFuture listenableFuture) {
        this.mode = 2;
        this.receiver = cache;
        this.argument = obj;
        this.index = index;
        this.secondArg = loadingReference;
        this.thirdArg = listenableFuture;
    }

    /**
     * Fixes mode 3, with targetData in secondArg and the sorted set in thirdArg.
     */
    public MultiArgRunnable(LocalStore localStore, NamedQuery namedQuery, TargetData targetData, int index, ImmutableSortedSet immutableSortedSet) {
        this.mode = 3;
        this.receiver = localStore;
        this.argument = namedQuery;
        this.secondArg = targetData;
        this.index = index;
        this.thirdArg = immutableSortedSet;
    }

    /**
     * Fixes mode 4, with json stored as receiver and the list in thirdArg.
     */
    public MultiArgRunnable(JSONObject json, String str, String str2, ArrayList arrayList, int index) {
        this.mode = 4;
        this.receiver = json;
        this.argument = str;
        this.secondArg = str2;
        this.thirdArg = arrayList;
        this.index = index;
    }
}
