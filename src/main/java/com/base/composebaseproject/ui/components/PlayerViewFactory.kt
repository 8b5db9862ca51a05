package com.base.composebaseproject.ui.components

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Creates a PlayerView bound to the given player, with or without playback controls.
 */
class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer,
    private val useController: Boolean,
) : Function1<Context, PlayerView> {
    /**
     * Each call builds a new PlayerView from the stored context and attaches the same player to
     * it.
     */
    override fun invoke(viewContext: Context): PlayerView =
        PlayerView(context).apply {
            this.player = this@PlayerViewFactory.player
            this.useController = this@PlayerViewFactory.useController
        }
}
