package com.base.composebaseproject.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/**
 * Releases the how-to video's player when the sheet content leaves the composition.
 */
class HowToMakeBottomSheetDisposable(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
