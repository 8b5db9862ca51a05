/*
 * Returns the chosen static method's result straight to the framework, so that method decides
 * whether the frame is drawn, since returning false cancels the pending draw. Mode 0 uses j3_2, 1
 * ImpressionTracker, and any other value AutoEllipsizeHelper.
 */
package app.dispatch3;

import android.view.ViewTreeObserver;

import com.inmobi.media.j3_2;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.internal.widget.AutoEllipsizeHelper;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int mode;

    public PreDrawDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public boolean onPreDraw() {
        switch (mode) {
            case 0:
                return j3_2.a((j3_2) target);
            case 1:
                return ImpressionTracker.a((ImpressionTracker) target);
            default:
                return AutoEllipsizeHelper.a((AutoEllipsizeHelper) target);
        }
    }
}
