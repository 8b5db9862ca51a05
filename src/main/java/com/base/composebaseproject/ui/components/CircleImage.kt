/*
 * Shows a drawable clipped to a circle of the given size, with a vertical gradient between the
 * paradise_pink and fire_opal colour resources painted inside the circle behind the image. A
 * preview renders it with a sample icon.
 */
package com.base.composebaseproject.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R

@Composable
fun CircleImage(@DrawableRes resId: Int = 0, size: Dp = 50.dp) {
    val painter = painterResource(resId)
    Image(
        painter = painter,
        contentDescription = "avatar",
        modifier = Modifier
            .clip(CircleShape)
            .size(size)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.paradise_pink),
                        colorResource(id = R.color.fire_opal)
                    )
                )
            )
        ,
        contentScale= ContentScale.FillWidth
    )
}

@Preview
@Composable
fun CircleImagePreview(){
    CircleImage(R.drawable.ic_pinterest)
}
