/*
 * Shows a full-height modal sheet with a pink container, white content and no drag handle, playing
 * a looping clip from the app's raw resources. One player is built per composition and handed,
 * with the context, to the content builder, whose returned composable is invoked inside the sheet.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.base.composebaseproject.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HowToMakeBottomSheet(onDismiss: () -> Unit = {}) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    // Remember keeps a single player across recompositions; without it every recomposition would
    // build and prepare another player.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri("android.resource://${context.packageName}/raw/how_to_make"))
            prepare()
            // Playback starts as soon as preparation finishes, and with one media item
            // REPEAT_MODE_ALL replays the same clip endlessly.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = colorResource(R.color.paradise_pink),
        contentColor = Color.White,
        dragHandle = {},
    ) {
        // The title above the remembered player's view; the player is released when the sheet
        // content leaves the composition.
        HowToMakeBottomSheetContent(context, exoPlayer)()
    }
}

@Preview
@Composable
fun HowToMakeBottomSheetPreview() {
    HowToMakeBottomSheet()
}
