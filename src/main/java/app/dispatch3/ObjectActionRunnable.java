/*
 * Runnable tied to one j9 instance that calls j9.a when mode is 0 and j9.b for any other mode.
 */
package app.dispatch3;

import com.inmobi.media.j9;

public final class ObjectActionRunnable implements Runnable {
    public final j9 target;
    public final int mode;

    public ObjectActionRunnable(j9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                j9.a(target);
                return;
            default:
                j9.b(target);
        }
    }
}
