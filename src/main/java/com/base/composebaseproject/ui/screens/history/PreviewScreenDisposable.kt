package com.base.composebaseproject.ui.screens.history

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/**
 * Releases the preview's player when the screen leaves the composition.
 */
class PreviewScreenDisposable(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
