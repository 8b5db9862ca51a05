/*
 * Draws a fixed, stateless screen from top to bottom: a 30dp gap, a square rounded photo, another
 * 30dp gap, then a gradient box holding a label. All content comes from drawable, colour and
 * string resources, so nothing here takes input or changes on recomposition.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer30
import com.base.composebaseproject.utils.medium15TextStyle

@Composable
fun DownloadUserPhoto() {
    // The column fills the whole screen on white, and Arrangement.Top stacks the children from the
    // top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer30()
        // The padding comes before the clip, so the 10dp rounded corners are cut inside the 20dp
        // side margins. aspectRatio(1f) keeps the height equal to the width, and ContentScale.Crop
        // fills that square without stretching the picture.
        Image(
            painter = painterResource(R.drawable.abc),
            contentDescription = "avatar",
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .aspectRatio(1f)
                .fillMaxWidth()
                .background(Color.White),
            contentScale = ContentScale.Crop,
        )
        Spacer30()
        // The padding is applied before the background, so the gradient is inset 20dp on each
        // side. The height stays 50dp because the padding is only horizontal.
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
                ),
            contentAlignment = Alignment.Center
        ) {
            // White text on the pink-to-opal gradient is centred by the box's contentAlignment.
            Text(
                text = stringResource(id = R.string.download),
                modifier = Modifier.padding(10.dp),
                color = Color.White,
                style = medium15TextStyle
            )
        }
    }
}

/**
 * Renders the screen in the IDE preview with no arguments.
 */
@Preview
@Composable
fun DownloadUserPhotoPreview() {
    DownloadUserPhoto()
}
