/*
 * Runnable that passes the WeakReference itself, not its referent, to o8.b for mode 0 or o8.a
 * otherwise, so this class never checks whether the reference has been cleared.
 */
package app.dispatch3;

import com.inmobi.media.o8;

import java.lang.ref.WeakReference;

public final class WeakRefActionRunnable implements Runnable {
    public final WeakReference reference;
    public final int mode;

    public WeakRefActionRunnable(int mode, WeakReference reference) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                o8.b(reference);
                return;
            default:
                o8.a(reference);
        }
    }
}
