/*
 * Runnable bound to one m1_2 instance that calls one of five static m1_2 methods chosen by mode: 0
 * calls d, 1 c, 2 f, 3 e, and any other value calls g.
 */
package app.dispatch3;

import com.inmobi.media.m1_2;

public final class MediaActionRunnable implements Runnable {
    public final m1_2 target;
    public final int mode;

    public MediaActionRunnable(m1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                m1_2.d(target);
                return;
            case 1:
                m1_2.c(target);
                return;
            case 2:
                m1_2.f(target);
                return;
            case 3:
                m1_2.e(target);
                return;
            default:
                m1_2.g(target);
        }
    }
}
