/*
 * Builds a scrolling subscription paywall over a vertical gradient: a header row with a feature
 * item and a close button, two more feature items, one selectable row per product in
 * SubscriptionModule.INSTANCE.productList, a Continue button and a footer text. One remembered
 * index is shared by the product rows and the button. Each row passes it to MultiStepLambda when
 * its selection changes, and the button's click handler is built from it by
 * StartBillingFlowLambda. The product rows and the button appear only when the product list is
 * non-empty.
 */
package com.base.composebaseproject.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.purchase.screens.MultiStepLambda
import app.purchase.screens.StartBillingFlowLambda
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.CircleImageBox
import com.base.composebaseproject.ui.components.inAppPurchase.InAppPurchaseFeatureItem
import com.base.composebaseproject.ui.components.inAppPurchase.InAppPurchaseItem
import com.base.composebaseproject.ui.components.spacer.Spacer20
import com.base.composebaseproject.ui.components.spacer.Spacer30
import com.base.composebaseproject.utils.extraLight10TextStyle
import com.base.subscriptionmodule.SubscriptionModule

@Composable
fun InAppPurchaseScreen(onBack: (() -> Unit)? = {},) {
    // Starts at 0, so the first product is preselected. Plain remember keeps the value across
    // recompositions but not when the activity is recreated.
    val selectedIndex = remember { mutableStateOf(0) }
    // Read during composition, because LocalContext cannot be read inside the click lambda; it is
    // handed to StartBillingFlowLambda below.
    val context = LocalContext.current

    // The gradient runs from paradise_pink at the top to fire_opal at the bottom. verticalScroll
    // lets the column scroll when the content is taller than the screen.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(R.color.paradise_pink),
                        colorResource(R.color.fire_opal)
                    )
                ),
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer30()

        // SpaceBetween pushes the close button to the right edge. Only the end side has padding,
        // 20dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            InAppPurchaseFeatureItem(
                titleRes = R.string.remevo_ads,
                descriptionRes = R.string.remevo_ads_desc,
                iconColorRes = R.color.white
            )
            // onBack is nullable, so the safe call makes the close button do nothing when null is
            // passed. The default is an empty lambda, which also does nothing.
            CircleImageBox(
                color = Color.White,
                painter = painterResource(R.drawable.baseline_close_24),
                boxSize = 45.dp,
                imageSize = 20.dp,
                onClick = { onBack?.invoke() }
            )
        }
        InAppPurchaseFeatureItem(
            titleRes = R.string.premium_features,
            descriptionRes = R.string.premium_features_desc,
        )
        InAppPurchaseFeatureItem(
            titleRes = R.string.support,
            descriptionRes = R.string.support_desc,
        )
        Spacer20()
        // With an empty list, the product rows and the Continue button are skipped, but the
        // spacers and the footer text still render.
        if (SubscriptionModule.INSTANCE.productList.isNotEmpty()) {
            // For row i, selected is true only when i equals selectedIndex, so at most one row is
            // highlighted. The shown price is the formatted price of the first pricing phase of
            // the product's first subscription offer.
            SubscriptionModule.INSTANCE.productList.forEachIndexed { i, provideProduct ->
                InAppPurchaseItem(
                    title = provideProduct.name,
                    subtitle = provideProduct.description,
                    price = provideProduct.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice,
                    selected = selectedIndex.value == i,
                    onSelectedChange = { MultiStepLambda(i, 0, selectedIndex)(it) }
                )
            }
            Spacer30()

            // The handler is built from the context and the shared index state on each
            // recomposition.
            Button(
                onClick = StartBillingFlowLambda(context, selectedIndex),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 30.dp),
                colors = ButtonColors(
                    containerColor = colorResource(R.color.white),
                    contentColor = colorResource(R.color.white),
                    disabledContainerColor = colorResource(R.color.white),
                    disabledContentColor = colorResource(R.color.white),
                )
            ) {
                // softWrap = false keeps the label on a single line.
                Text(
                    text = "Continue",
                    modifier = Modifier.padding(vertical = 10.dp),
                    fontSize = 16.sp,
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.raleway)),
                    fontWeight = FontWeight.Normal,
                    softWrap = false
                )
            }
        }
        Spacer20()

        // Always shown, whether or not any products are listed.
        Text(
            text = stringResource(R.string.subscribe_desc),
            modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
            style = extraLight10TextStyle,
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center
        )
        Spacer30()
    }
}

@Preview
@Composable
fun InAppPurchaseScreenPreview(){
    // Uses the default empty onBack, so tapping close in the preview has no effect.
    InAppPurchaseScreen()
}
