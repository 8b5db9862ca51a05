/*
 * Touch listener with no captured state: mode alone selects which static handler gets the view and
 * event, and that handler's result is returned, where true tells the framework the touch was
 * consumed.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.inmobi.media.ib$h;
import com.inmobi.media.t7;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;

    public TouchDispatcher(int mode) {
        this.mode = mode;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return ib$h.a(view, motionEvent);
            case 1:
                return t7.a(view, motionEvent);
            case 2:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            default:
                return SearchView.i(view, motionEvent);
        }
    }
}
