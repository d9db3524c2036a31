/*
 * Posts a PreviewVideoGalleryPlayingRunnable to the fragment's play/pause button whenever the
 * player starts or stops playing, so the icon update runs on the UI thread.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import com.google.android.exoplayer2.Player

class PreviewVideoGalleryPlayerListener(private val fragment: PreviewVideoGalleryFragment) :
    Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment._binding!!.btnPlayPause.post(PreviewVideoGalleryPlayingRunnable(isPlaying, fragment))
    }
}
