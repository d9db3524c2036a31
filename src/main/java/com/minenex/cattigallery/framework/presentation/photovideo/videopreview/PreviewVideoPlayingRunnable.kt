/*
 * Sets PreviewVideoFragment's play/pause icon from the flag captured at construction: pause while
 * playing, play otherwise. The fragment's _binding must still be set when the runnable runs, or !!
 * throws.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import com.minenex.cattigalleryos.R

class PreviewVideoPlayingRunnable(
    private val isPlaying: Boolean,
    private val fragment: PreviewVideoFragment
) : Runnable {
    override fun run() {
        if (isPlaying) {
            fragment._binding!!.btnPlayPause.setImageResource(R.drawable.ic_pause)
        } else {
            fragment._binding!!.btnPlayPause.setImageResource(R.drawable.ic_play)
        }
    }
}
