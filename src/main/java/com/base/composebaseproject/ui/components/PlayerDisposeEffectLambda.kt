/*
 * Picks the dispose handler for a player effect and has the signature of a DisposableEffect block.
 * Mode 0 gives HowToMakeBottomSheetDisposable, and any other mode gives PreviewScreenDisposable,
 * both built on the same player.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

import com.base.composebaseproject.ui.screens.history.PreviewScreenDisposable

internal class PlayerDisposeEffectLambda(
    private val player: ExoPlayer,
    private val mode: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The scope argument is ignored, so the result depends only on mode and player.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return if (mode == 0) {
            HowToMakeBottomSheetDisposable(player = player)
        } else {
            PreviewScreenDisposable(player = player)
        }
    }
}
