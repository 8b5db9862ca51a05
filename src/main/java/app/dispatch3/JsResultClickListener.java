/*
 * Dialog button listener that keeps a JsResult and, on click, passes it with the dialog and button
 * index to ib$h.a for mode 0, ib$h.b for mode 1, and ib$h.c for any other mode.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ib$h;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;
    public final int mode;

    public JsResultClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.jsResult = jsResult;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ib$h.a(jsResult, dialogInterface, which);
                return;
            case 1:
                ib$h.b(jsResult, dialogInterface, which);
                return;
            default:
                ib$h.c(jsResult, dialogInterface, which);
        }
    }
}
