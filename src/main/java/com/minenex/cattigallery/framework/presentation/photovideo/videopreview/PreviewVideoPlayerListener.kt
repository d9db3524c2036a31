/*
 * Listens to PreviewVideoFragment's player and posts a PreviewVideoPlayingRunnable to its
 * play/pause button on every playing-state change, so the icon update runs on the UI thread.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class PreviewVideoPlayerListener(private val fragment: PreviewVideoFragment) :
    Player.Listener {
    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment._binding!!.btnPlayPause.post(PreviewVideoPlayingRunnable(isPlaying, fragment))
    }
}
