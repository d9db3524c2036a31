/*
 * Keeps the preview fragment's time label and player in step with its seek bar. While a drag is in
 * progress, the label follows the thumb and allowUpdateSeekBar is false. On release, the player
 * seeks to the thumb position and the flag is set again.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.widget.SeekBar

import com.minenex.cattigallery.util.TimeUtils

class VideoSeekBarListener(private var fragment: PreviewVideoFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.player?.apply player@{
            seekBar?.apply {
                // Maps the thumb back to milliseconds; e.g. progress 250 of max 1000 on a 10,000
                // ms video gives 2,500.
                val current = this@player.duration * this.progress / this.max
                fragment.binding.tvTimeCurrent.text =
                    TimeUtils.formatMillisToTimeProgress(current)
            }
            // Only the user's own moves are taps and drags; the refresh loop's are not.
            if (fromUser) {
                fragment.logEvent("PlayVideo_Seekbar_tap")
                fragment.logEvent("PlayVideo_Seekbar_drag")
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.allowUpdateSeekBar = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.player?.apply player@{
            seekBar?.apply {
                val current = this@player.duration * this.progress / this.max
                fragment.player?.seekTo(current)
            }
        }
        // Set outside the player block, so the refresh loop resumes even when no player exists.
        fragment.allowUpdateSeekBar = true
        fragment.logEvent("PlayVideo_Seekbar_tap")
        fragment.logEvent("PlayVideo_Seekbar_drag")
    }
}
