/*
 * Draws one row of a premium-features list: a tinted icon, then Spacer20, then a column with a
 * title above a description. Every text, color and icon comes from an Android resource ID that is
 * resolved during composition. Colors default to white and the icon defaults to ic_premium. The
 * preview fills in the premium feature strings.
 */
package com.base.composebaseproject.ui.components.inAppPurchase

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer20

/**
 * Callers must pass both text IDs, because their default of 0 names no string resource for
 * stringResource to load.
 */
@Composable
fun InAppPurchaseFeatureItem(
    @StringRes titleRes: Int = 0,
    @StringRes descriptionRes: Int = 0,
    @ColorRes titleColorRes: Int = R.color.white,
    @ColorRes descriptionColorRes: Int = R.color.white,
    titleStyle: TextStyle = TextStyle(),
    descriptionStyle: TextStyle = TextStyle(),
    @DrawableRes iconRes: Int = R.drawable.ic_premium,
    @ColorRes iconColorRes: Int = R.color.white
) {
    // Padding goes only on the top and start, so items stacked in a column sit 30 dp apart and are
    // indented, with no end or bottom gap.
    Row(modifier = Modifier.padding(top = 30.dp, start = 30.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(30.dp),
            tint = colorResource(iconColorRes))
        Spacer20()
        // Center arrangement only shows if the column is given more height than its two texts
        // need; the texts stay start-aligned.
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start){
            Text(text = stringResource(titleRes),
                color = colorResource(titleColorRes),
                style = titleStyle)
            Text(text = stringResource(descriptionRes),
                color = colorResource(descriptionColorRes),
                style = descriptionStyle)
        }
    }
}

@Composable
@Preview
fun InAppPurchaseFeatureItemPreview(){
    // Only the two text IDs are passed, so the icon, colors and styles keep their defaults.
    InAppPurchaseFeatureItem(titleRes = R.string.premium_features, descriptionRes = R.string.premium_features_desc)
}
