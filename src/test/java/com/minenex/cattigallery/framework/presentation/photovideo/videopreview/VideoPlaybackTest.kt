/*
 * Checks video playback in both video screens: the viewer's inline play button, which opens
 * PreviewVideoGalleryFragment, and direct navigation to PreviewVideoFragment. start() writes a
 * clip of raw MP3 frames named as an .mp4, launches the app and waits until the main screen lists
 * it. checkPlayer then drives the shared controls: play/pause, seeking through the seek bar
 * listener, and the shown times. Last comes back, after which the fragment must be removed and its
 * player idle. Waits go through AppStart.runUntil, because the player runs on its own thread.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.app.Activity
import android.os.Environment
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigallery.framework.presentation.main.clickMediaItem
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoFragmentDirections
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.databinding.FragmentPreviewVideoBinding
import com.minenex.cattigalleryos.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VideoPlaybackTest {
    private lateinit var activity: Activity

    /** 30.2 s of silent MP3 frames under a video's name: the player's extractors go by the content,
     *  and with no decoder on a JVM the player runs on its own clock. */
    private val clip = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4")

    private fun start(): MainFrag {
        // MPEG-1 layer III, 128 kbit/s, 44.1 kHz: 417-byte frames of 1152 samples each.
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte() }
        clip.parentFile!!.mkdirs()
        // 1160 frames of 1152 samples at 44.1 kHz run about 30 seconds, so the duration shows
        // 00:30 and half the bar falls at 00:15; the file is 483,720 bytes.
        clip.outputStream().use { out -> repeat(1160) { out.write(frame) } }
        activity = AppStart.launch(grantMedia = true).get()
        // Waiting on the path rather than a count, because the scan may list the samples before
        // the clip.
        AppStart.runUntil { (AppStart.currentFragment(activity) as? MainFrag)?.dataLocal?.listMedia?.any { it.path == clip.path } == true }
        return AppStart.currentFragment(activity) as MainFrag
    }

    /** Play/pause toggles, the seek bar seeks (with the times shown), leaving releases the player. */
    private fun checkPlayer(fragment: Fragment, binding: FragmentPreviewVideoBinding, player: SimpleExoPlayer) {
        // The player must have been given this clip's file, not another item.
        assertEquals(clip.path, player.currentMediaItem!!.playbackProperties!!.uri.path)
        AppStart.runUntil { player.isPlaying }
        // The refresh loop moves the seek bar on its own: no tap or drag of the user's is logged.
        AppStart.runUntil { binding.seekTime.progress > 0 }
        // The bar moved only through the refresh loop, so no seek-bar analytics event may have
        // been logged yet.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").none { "PlayVideo_Seekbar" in it.msg })
        binding.btnPlayPause.performClick()
        AppStart.runUntil { !player.isPlaying }
        assertFalse(player.playWhenReady)
        binding.btnPlayPause.performClick()
        assertTrue(player.playWhenReady)
        val listener = shadowOf(binding.seekTime).onSeekBarChangeListener
        // Start and stop tracking are called on the listener directly, bracketing the change, as a
        // drag would; the time label follows the progress while tracking.
        listener.onStartTrackingTouch(binding.seekTime)
        binding.seekTime.progress = binding.seekTime.max / 2
        assertEquals("00:15", binding.tvTimeCurrent.text.toString())
        listener.onStopTrackingTouch(binding.seekTime)
        // The seek lands on half of the roughly 30 s clip, within half a second.
        assertEquals(15_000.0, player.currentPosition.toDouble(), 500.0)
        AppStart.runUntil { binding.tvTimeDuration.text.toString() == "00:30" }
        binding.btnBack.performClick()
        // After back the fragment must be detached and the player released, which leaves it in
        // STATE_IDLE.
        AppStart.runUntil { !fragment.isAdded && player.playbackState == Player.STATE_IDLE }
    }

    @Test
    fun playsFromTheViewersPlayButton() {
        val main = start()
        main.clickMediaItem(main.dataLocal.listMedia.first { it.path == clip.path }, main.binding.root)
        val fm = main.childFragmentManager
        // The play button on the video's page of the viewer.
        val play = { fm.fragments.filterIsInstance<PhotoVideoGalleryFragNew>().firstOrNull()?.view?.touchables?.firstOrNull { it.id == R.id.btnPlayPause && it.isShown } }
        AppStart.runUntil { play() != null }
        play()!!.performClick()
        AppStart.runUntil { fm.fragments.filterIsInstance<PreviewVideoGalleryFragment>().firstOrNull()?.player != null }
        val video = fm.fragments.filterIsInstance<PreviewVideoGalleryFragment>().first()
        checkPlayer(video, video.binding, video.player!!)
    }

    @Test
    fun playsFromTheTrashViewersNavigation() {
        // The arguments are built from the generated directions for the trash viewer's route, then
        // passed to a navigate call with the destination id.
        start().navController.navigate(R.id.previewVideoFragment,
            PhotoVideoFragmentDirections.actionPhotoVideoFragmentToPreviewVideoFragment(clip.path).arguments)
        AppStart.runUntil { (AppStart.currentFragment(activity) as? PreviewVideoFragment)?.player != null }
        val video = AppStart.currentFragment(activity) as PreviewVideoFragment
        checkPlayer(video, video.binding, video.player!!)
    }
}
