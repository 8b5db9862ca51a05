/*
 * Dialog button listener for a geolocation prompt: it keeps the permission callback and requesting
 * origin, and on click passes them with the dialog and button index to ib$h.a for mode 0 or ib$h.b
 * for any other mode.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib$h;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final int mode;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String str, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = str;
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ib$h.a(callback, origin, dialogInterface, which);
                return;
            default:
                ib$h.b(callback, origin, dialogInterface, which);
        }
    }
}
