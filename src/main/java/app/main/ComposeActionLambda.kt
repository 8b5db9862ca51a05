/*
 * Runs one of two zero-argument callbacks, chosen by kind. Kind 0 sets a state flag to false, then
 * opens the Play Store for the captured MainActivity. Any other kind runs a subscription-type
 * action with an interstitial ad on the captured view model, then fetches pin details. Each branch
 * casts captured and extra to different types, so callers must pass the matching pair for the
 * kind.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.activity.openAppInPlayStore
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.ad.AdTypes
import app.usersearch.NoOpAction
import kotlin.jvm.internal.Lambda

// Several small Compose callbacks merged into one class; `kind` selects which body runs.
class ComposeActionLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // The flag is set to false before the store is opened.
            0 -> { (extra as MutableState<Any?>).value = false; openAppInPlayStore(captured as MainActivity); Unit }
            else -> {
                // In this branch, extra must be a Context, and findActivity resolves its host
                // Activity.
                val activity = (extra as Context).findActivity()
                (captured as UserSearchViewModel).doActionByUserSubscriptionType(
                    activity, AdTypes.Interstitial, 3, NoOpAction
                )
                // After the earlier cast, captured is already treated as a UserSearchViewModel, so
                // the pin fetch needs no second cast.
                captured.getPinDetailByUserName()
                Unit
            }
        }
    }
}
