/*
 * Draws a tappable circular button: a filled circle with a smaller image centred inside it. Taps
 * go to the onClick lambda, which does nothing by default. With the defaults, the 70dp box loses
 * 5dp of padding on each side, leaving a 60dp circle in the concrete colour around a 25dp camera
 * icon.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R

@Composable
fun CircleImageBox(
    color: Color = colorResource(id = R.color.concrete),
    painter: Painter = painterResource(id = R.drawable.ic_camera),
    boxSize: Dp = 70.dp,
    imageSize: Dp = 25.dp,
    onClick: () -> Unit = {},
) {
    // Size is applied before padding. A 70dp boxSize therefore gives a 60dp circle, and imageSize
    // should stay below that.
    val boxModifier = Modifier
        .size(boxSize)
        .padding(5.dp)
        .aspectRatio(1f)
        .background(
            color = color,
            shape = CircleShape
        )

    Box(
        modifier = boxModifier
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(imageSize),
            contentScale = ContentScale.Crop
        )
    }

}

@Preview
@Composable
fun CircleImageBoxPreview() {
    CircleImageBox()
}
