/*
 * Composable content holding a context and an ExoPlayer, showing a title, a view that hosts the
 * player and spacing, stacked from the top. The same player goes to PlayerViewFactory to build the
 * hosted view and to PlayerDisposeEffectLambda for the effect tied to this content's lifetime. The
 * column is capped at 98% of the available height.
 */
package com.base.composebaseproject.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer20
import com.base.composebaseproject.utils.medium15TextStyle

class HowToMakeBottomSheetContent(
    private val context: Context,
    private val player: ExoPlayer,
) {
    @Composable
    operator fun invoke() {
        // With a max height of 1000 px the column takes at most 980 px.
        Column(
            modifier = Modifier.fillMaxHeight(0.98f),
            verticalArrangement = Arrangement.Top
        ) {
            // The two padding calls add up: 10 dp on top and bottom, and 20 dp on the left and
            // right.
            Text(
                text = stringResource(R.string.how_to_make),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .padding(horizontal = 10.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = medium15TextStyle
            )

            Spacer20()

            // AndroidView calls the factory once to create the view, and the view is kept across
            // recompositions.
            AndroidView(
                factory = PlayerViewFactory(context, player, false),
                modifier = Modifier.fillMaxWidth()
            )

            // Keyed on Unit, so the effect starts once when this content enters composition, is
            // not restarted on recomposition, and its dispose part runs when the content leaves.
            DisposableEffect(Unit, PlayerDisposeEffectLambda(player, 0))

            Spacer20()
        }
    }
}
