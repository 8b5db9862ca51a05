/*
 * Stores the full argument list of one InAppPurchaseItem call, including its click callback, and
 * replays it with the supplied Composer whenever it is invoked as a (Composer, Int) function.
 */
package app.purchase.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

import com.base.composebaseproject.ui.components.inAppPurchase.InAppPurchaseItem

class InAppPurchaseItemLambda(
	val title: String,
    val iconRes: Int,
    val titleStyle: TextStyle,
    val subtitle: String,
    val subtitleRes: Int,
    val subtitleStyle: TextStyle,
    val price: String,
    val priceRes: Int,
    val priceStyle: TextStyle,
    val count: Int,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit,
    val changedFlags: Int,
    val extraChangedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
		composer: Composer,
		changed: Int
	) {
        // Two changed masks go through: the first with its lowest bit set so the item runs instead
        // of skipping, the second as stored; the changed argument of invoke is not used.
        InAppPurchaseItem(
            title = title,
            iconRes = iconRes,
            titleStyle = titleStyle,
            subtitle = subtitle,
            subtitleRes = subtitleRes,
            subtitleStyle = subtitleStyle,
            price = price,
            priceRes = priceRes,
            priceStyle = priceStyle,
            count = count,
            selected = selected,
            onClick = onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(extraChangedFlags),
            defaultFlags
        )
    }
}
