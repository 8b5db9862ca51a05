/*
 * Holds a flag and a target, and by kind either sets a back callback's enabled state, reports a
 * pull-refresh threshold, or toggles focus on a compose view.
 */
package androidx.activity.compose

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

class FocusLambda(
    val flag: Boolean,
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(callback: OnBackPressedCallback, enabled: Boolean) : this(enabled, callback, 0)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as OnBackPressedCallback).isEnabled = flag
            Unit
        }
        1 -> {
            // A set flag forces true; otherwise only a position above 0.5 counts.
            flag || (target as PullRefreshState).position > 0.5f
        }
        else -> {
            val hasFocus = flag
            val view: View = target as AndroidComposeView
            // The flag is treated as the current focus, so true clears focus and false requests
            // it.
            if (hasFocus) view.clearFocus()
            else view.requestFocus()
            Unit
        }
    }
}
