/*
 * Runnable that hands its HashMap to hd.b when mode is 0 and to hd.a for any other mode, each time
 * it runs.
 */
package app.dispatch3;

import com.inmobi.media.hd;

import java.util.HashMap;

public final class MapActionRunnable implements Runnable {
    public final HashMap map;
    public final int mode;

    public MapActionRunnable(HashMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                hd.b(map);
                return;
            default:
                hd.a(map);
        }
    }
}
