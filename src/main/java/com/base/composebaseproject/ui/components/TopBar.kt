/*
 * Draws a full-width header row with three groups spread apart: premium and mail image boxes on
 * the left, a white bold title in the middle, and an optional help image box on the right. Clicks
 * are not handled here; each caller lambda is passed to CircleImageBox, and every lambda defaults
 * to a no-op. A 50dp top padding on each group lowers the content below the bar's top edge.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer10
import com.base.composebaseproject.utils.bold20TextStyle

/**
 * The title default is read from the app name string resource when the bar is composed. The help
 * box appears only when showHelp is true.
 */
@Composable
fun TopBar(
    backgroundColor: Color = Color.Transparent,
    onPremiumClick: () -> Unit = {},
    title: String = stringResource(R.string.app_name),
    onHelpClick: () -> Unit = {},
    showHelp: Boolean = false,
    onMailClick: () -> Unit = {}
) {
    // SpaceBetween with three children puts the first at the start, the last at the end, and the
    // title group between them.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        //Level1
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 50.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            CircleImageBox(
                Color.White,
                painterResource(R.drawable.ic_premium),
                45.dp,
                20.dp,
                onPremiumClick
            )
            Spacer10()
            CircleImageBox(
                Color.White,
                painterResource(R.drawable.baseline_mail_24),
                45.dp,
                20.dp,
                onMailClick
            )
        }

        //Level2
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 50.dp, end = 50.dp, bottom = 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Absolute.Center
        ) {
            // The title's group has a 50dp end padding, so the text sits left of its group's right
            // edge.
            Text(
                text = title,
                color = colorResource(R.color.white),
                style = bold20TextStyle,
            )
        }

        //Level3
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 50.dp, end = 15.dp, bottom = 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // When this is false the right Row stays in the layout with only its 15dp end padding.
            // That keeps three slots, so the title does not shift to the right edge.
            if (showHelp) {
                CircleImageBox(
                    Color.White,
                    painterResource(R.drawable.ic_question),
                    45.dp,
                    20.dp,
                    onHelpClick
                )
            }
        }
    }
}

@Preview
@Composable
fun TopBarPreview() {
        // Uses every default: a transparent background, the app name as title and no help box.
        TopBar()

}
