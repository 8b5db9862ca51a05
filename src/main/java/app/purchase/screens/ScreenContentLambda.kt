/*
 * Replays one of two dismissible composables as a (Composer, Int) function, giving both the stored
 * onDismiss callback and flags and ignoring the changed argument passed to invoke.
 */
package app.purchase.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.base.composebaseproject.ui.components.HowToMakeBottomSheet
import com.base.composebaseproject.ui.screens.InAppPurchaseScreen

class ScreenContentLambda(
	val onDismiss: () -> Unit,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
		composer: Composer,
		changed: Int
	) {
        // Kind 0 selects InAppPurchaseScreen; any other kind, negative included, selects
        // HowToMakeBottomSheet.
        when (kind) {
            0 -> {
                InAppPurchaseScreen(
					onDismiss = onDismiss,
					composer,
					updateChangedFlags(changedFlags or 1),
					flags
				)
            }
            else -> {
                HowToMakeBottomSheet(
                    onDismiss = onDismiss,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    flags
                )
            }
        }
    }
}
