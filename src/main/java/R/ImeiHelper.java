/*
 * Wraps TelephonyManager.getImei in a static method that may return null. The permission lint is
 * suppressed, so callers must hold READ_PHONE_STATE first.
 */
package R;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

public abstract class ImeiHelper {
    @SuppressLint({"MissingPermission"})
    @DoNotInline
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    @Nullable
    public static String getImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }
}
