/*
 * Play, pause and progress-refresh extensions, written twice with identical bodies: once for
 * PreviewVideoFragment and once for PreviewVideoGalleryFragment. play starts the player and stores
 * a coroutine in the fragment's jobUpdateTime that repeatedly runs updateTimeVideo on the main
 * thread. pause stops the player and cancels that job. updateTimeVideo writes to the seek bar and
 * time labels only while allowUpdateSeekBar is true, a flag the seek bar listeners clear for the
 * length of a drag.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import com.minenex.cattigallery.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

fun PreviewVideoFragment.pause() {
    logEvent("PlayVideo_Pause_tap")
    player?.playWhenReady = false
    jobUpdateTime?.cancel()
}

fun PreviewVideoFragment.play() {
    logEvent("PlayVideo_Play_tap")
    player?.apply {
        // Restart from the beginning when playback has reached the end
        if (abs(this.currentPosition - this.duration) < 20) {
            player?.seekTo(0)
        }
    }
    player?.playWhenReady = true
    // Cancelling the old job first keeps repeated play taps from leaving several refresh loops
    // running at once.
    jobUpdateTime?.cancel()
    jobUpdateTime = CoroutineScope(Dispatchers.Default).launch {
        startUpdateTime()
    }
}

fun PreviewVideoGalleryFragment.pause() {
    logEvent("PlayVideo_Pause_tap")
    player?.playWhenReady = false
    jobUpdateTime?.cancel()
}

fun PreviewVideoGalleryFragment.play() {
    logEvent("PlayVideo_Play_tap")
    player?.apply {
        // Restart from the beginning when playback has reached the end
        if (abs(this.currentPosition - this.duration) < 20) {
            player?.seekTo(0)
        }
    }
    player?.playWhenReady = true
    jobUpdateTime?.cancel()
    jobUpdateTime = CoroutineScope(Dispatchers.Default).launch {
        startUpdateTime()
    }
}

// Refreshes the time views on the main thread every 33 ms until the job is cancelled
suspend fun PreviewVideoFragment.startUpdateTime() {
    // The loop has no exit of its own; it ends when cancellation reaches withContext or delay.
    while (true) {
        withContext(Dispatchers.Main) {
            updateTimeVideo()
        }
        delay(33L)
    }
}

// Refreshes the time views on the main thread every 33 ms until the job is cancelled
suspend fun PreviewVideoGalleryFragment.startUpdateTime() {
    while (true) {
        withContext(Dispatchers.Main) {
            updateTimeVideo()
        }
        delay(33L)
    }
}

fun PreviewVideoFragment.updateTimeVideo() {
    player?.apply {
        val current = currentPosition
        val duration = duration
        // Skipped during a drag, so the loop does not pull the thumb away from the user's finger.
        if (allowUpdateSeekBar) {
            try {
                binding.let {
                    // Multiplying before dividing scales the position onto the bar; e.g. max 1000
                    // and 2,500 of 10,000 ms gives 250. A zero duration throws
                    // ArithmeticException, which the catch swallows, skipping this update.
                    it.seekTime.progress = (it.seekTime.max * current / duration).toInt()
                    it.tvTimeCurrent.text = TimeUtils.formatMillisToTimeProgress(current)
                    it.tvTimeDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
                }
            } catch (ignored: Exception) {
            }
        }
    }
}

fun PreviewVideoGalleryFragment.updateTimeVideo() {
    player?.apply {
        val current = currentPosition
        val duration = duration
        if (allowUpdateSeekBar) {
            try {
                binding.let {
                    // Same scaling and zero-duration handling as the PreviewVideoFragment version.
                    it.seekTime.progress = (it.seekTime.max * current / duration).toInt()
                    it.tvTimeCurrent.text = TimeUtils.formatMillisToTimeProgress(current)
                    it.tvTimeDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
