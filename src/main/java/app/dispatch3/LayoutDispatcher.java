/*
 * Forwards each global layout pass to a static method for its target, chosen by mode: 0 for ib, 1
 * for AndroidComposeView, 2 for ApsAdViewBase, anything else for AccessibilityListDelegate. The
 * target is cast only when a pass arrives, so a type that does not fit the mode throws
 * ClassCastException at that moment.
 */
package app.dispatch3;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.inmobi.media.ib;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class LayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int mode;

    public LayoutDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onGlobalLayout() {
        switch (mode) {
            case 0:
                ib.b((ib) target);
                return;
            case 1:
                AndroidComposeView.c((AndroidComposeView) target);
                return;
            case 2:
                ApsAdViewBase.a((ApsAdViewBase) target);
                return;
            default:
                AccessibilityListDelegate.a((AccessibilityListDelegate) target);
        }
    }
}
