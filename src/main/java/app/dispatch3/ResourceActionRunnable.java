/*
 * Runnable tied to one n6 instance that calls n6.c for mode 0, n6.b for mode 1, and n6.a for any
 * other mode.
 */
package app.dispatch3;

import com.inmobi.media.n6;

public final class ResourceActionRunnable implements Runnable {
    public final n6 target;
    public final int mode;

    public ResourceActionRunnable(n6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                n6.c(target);
                return;
            case 1:
                n6.b(target);
                return;
            default:
                n6.a(target);
        }
    }
}
