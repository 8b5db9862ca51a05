/*
 * Captures every argument of one InAppPurchaseFeatureItem call so that Compose can run the same
 * call again later as a (Composer, Int) function; the captured values are passed through unchanged
 * each time.
 */
package app.purchase.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

import com.base.composebaseproject.ui.components.inAppPurchase.InAppPurchaseFeatureItem

class InAppPurchaseFeatureItemLambda(
	val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val priceRes: Int,
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val badgeRes: Int,
    val badgeTextRes: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
		composer: Composer,
		changed: Int
	) {
        // The changed argument of invoke is ignored: the stored mask gets its lowest bit set,
        // which Compose treats as forcing the call to run rather than skip.
        InAppPurchaseFeatureItem(
            iconRes = iconRes,
            titleRes = titleRes,
            descriptionRes = descriptionRes,
            priceRes = priceRes,
            titleStyle = titleStyle,
            descriptionStyle = descriptionStyle,
            badgeRes = badgeRes,
            badgeTextRes = badgeTextRes,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
