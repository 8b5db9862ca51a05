/*
 * Draws a fixed promotional card for another app: a banner image, a title, a short description and
 * a download button, stacked and centred on a silver background. The composable takes no
 * parameters, so all text, images and colours come from resources or literals in the code. It has
 * no click handling or state, so it only displays content.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer10
import com.base.composebaseproject.ui.components.spacer.Spacer20
import com.base.composebaseproject.utils.bold14TextStyle
import com.base.composebaseproject.utils.light12TextStyle
import com.base.composebaseproject.utils.medium15TextStyle

@Composable
fun OtherAppAdArea() {
    // Full width plus centred alignment keeps every child centred horizontally, whatever its own
    // width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.philippine_silver)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip, so the rounded corners apply to the 150 dp image area inside
        // the 20 dp margin. The gradient is drawn after the clip, so it stays inside those corners
        // and shows wherever the image leaves gaps.
        Image(
            painterResource(R.drawable.abc), contentDescription = "avatar",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .height(150.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.paradise_pink),
                            colorResource(R.color.fire_opal)
                        )
                    )
                )
        )
        Text(
            "Countdown Widget-Day Counter",
            color = Color.Black,
            style = bold14TextStyle
        )
        Spacer10()
        // Horizontal padding keeps the centred paragraph from touching the card edges when it
        // wraps onto several lines.
        Text(
            "DayCounter is your all-in-one solution for tracking and managing important events, dates, and countdowns.",
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = light12TextStyle
        )
        Spacer20()
        // Padding is applied before background, so the 20 dp-rounded gradient pill is inset 20 dp
        // on each side rather than spanning the full width. The height stays 50 dp because the
        // padding is horizontal only.
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(R.color.paradise_pink),
                            colorResource(R.color.fire_opal)
                        )
                    ),
                    shape = RoundedCornerShape(20.dp)
                ), contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.download),
                modifier = Modifier.padding(10.dp),
                color = Color.White,
                style = medium15TextStyle,
            )
        }
        Spacer20()
    }
}

/**
 * Renders the card in the IDE preview without any setup, since the composable takes no arguments.
 */
@Composable
@Preview
fun OtherAppAdAreaPreview() {
    OtherAppAdArea()
}
