/*
 * Wraps TelephonyManager.getDeviceId for one SIM slot in a static method. The lint permission
 * warning is suppressed, so callers must already hold READ_PHONE_STATE, and the result may be
 * null.
 */
package R;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

public abstract class DeviceIdHelper {
    @SuppressLint({"MissingPermission"})
    @DoNotInline
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    @Nullable
    public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
        return telephonyManager.getDeviceId(slotIndex);
    }
}
