/*
 * Draws one selectable purchase option as a rounded card, with a circular check mark beside a
 * title and subtitle on the left and a price on the right. The card holds no selection state of
 * its own. Each tap reports the flipped value of `selected` through `onSelectedChange`, and the
 * check mark changes only once the caller passes that new value back in. Colors arrive as resource
 * ids and are resolved while drawing.
 */
package com.base.composebaseproject.ui.components.inAppPurchase

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.CircleCheckBox
import com.base.composebaseproject.ui.components.spacer.Spacer5

@Composable
fun InAppPurchaseItem(
    title: String = "",
    @ColorRes titleColor: Int = R.color.fire_opal,
    titleStyle: TextStyle = TextStyle(),
    subtitle: String = "",
    @ColorRes subtitleColor: Int = R.color.fire_opal,
    subtitleStyle: TextStyle = TextStyle(),
    price: String = "",
    @ColorRes priceColor: Int = R.color.fire_opal,
    priceStyle: TextStyle = TextStyle(),
    @ColorRes backgroundColor : Int = R.color.white,
    selected: Boolean = false,
    onSelectedChange: (Boolean) -> Unit = {}
) {
    // Padding comes before clip and background, so the 30dp margin lies outside the rounded card.
    // With 120dp height minus 30dp top padding, the visible card is 90dp tall. Clickable comes
    // last, so only the card itself takes taps and its ripple stays inside the clipped corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(start = 30.dp, top = 30.dp, end = 30.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(color = colorResource(id = backgroundColor), RoundedCornerShape(20.dp))
            .clickable(onClick = { onSelectedChange(!selected) }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The check box is given no callback here, so every selection change goes through the
            // card's clickable.
            CircleCheckBox(checked = selected)

            Column(verticalArrangement = Arrangement.Top) {

                Column(verticalArrangement = Arrangement.Center) {

                    Text(text = title, color = colorResource(id = titleColor), style = titleStyle)
                    Spacer5()
                    Text(
                        text = subtitle,
                        color = colorResource(id = subtitleColor),
                        style = subtitleStyle
                    )

                }

            }

        }

        // SpaceBetween pushes the price to the card's right edge, and the extra 30dp end padding
        // keeps it clear of the rounded corner.
        Text(
            text = price,
            modifier = Modifier.padding(end = 30.dp),
            color = colorResource(priceColor),
            style = priceStyle
        )

    }
}

@Preview
@Composable
fun InAppPurchaseItemPreview() {
}
