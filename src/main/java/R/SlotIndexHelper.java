/*
 * Maps a subscription id to its SIM slot index through SubscriptionManager.
 */
package R;

import android.telephony.SubscriptionManager;

import androidx.annotation.DoNotInline;

public abstract class SlotIndexHelper {
    @DoNotInline
    public static int getSlotIndex(int subId) {
        return SubscriptionManager.getSlotIndex(subId);
    }
}
