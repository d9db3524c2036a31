/*
 * Toggles the gallery fragment's player on click, pausing when playing and playing otherwise; does
 * nothing without a player.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.view.View

class GalleryPlayPauseListener(private var fragment: PreviewVideoGalleryFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.player?.apply {
            if (this.isPlaying) fragment.pause() else fragment.play()
        }
    }
}
