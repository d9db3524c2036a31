/*
 * Plays one video from a path passed in the fragment arguments, with a controller overlay that
 * fades in and out and back navigation that pops the fragment stack. onCreate reads the path. init
 * builds the ExoPlayer once and hands this fragment to listener and lifecycle helper classes.
 * subscribeObserver then loads the path as a single media item and starts playback. The player,
 * seek-bar flag and time-update job are public fields, so those helpers can reach them.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.FragmentPreviewVideoBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.animAlphaHide
import com.minenex.cattigallery.util.animAlphaShow
import com.minenex.cattigallery.util.checkTime
import kotlinx.coroutines.Job

class PreviewVideoGalleryFragment :
    BaseFragment<FragmentPreviewVideoBinding>(FragmentPreviewVideoBinding::inflate) {
    var allowUpdateSeekBar: Boolean = true
    var path = ""
    var jobUpdateTime: Job? = null
    var player: SimpleExoPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the nullable toString gives the text "null" rather than an
        // empty path.
        path = arguments?.getString("IDMEDIA").toString()
    }

    override fun init(view: View) {
        context?.let {
            // The player is built only while null, so a later init call reuses the same instance
            // and only reattaches it to the view below.
            if (player == null) {
                context?.run {
                    val trackSelector = DefaultTrackSelector(this)

                    // Setting the max video size to Int.MAX_VALUE in both dimensions removes the
                    // selector's size cap, so a track of any resolution can be chosen.
                    trackSelector.setParameters(
                        trackSelector.getParameters()
                            .buildUpon()
                            .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                    )

                    player = SimpleExoPlayer.Builder(this)
                        .setTrackSelector(trackSelector)
                        .build()
                        .apply {
                            playWhenReady = true
                        }

                    player?.addListener(PreviewVideoGalleryPlayerListener(this@PreviewVideoGalleryFragment))
                }
            }
            binding.playerView.player = player
        }
        lifecycle.addObserver(PreviewVideoGalleryLifecycleObserver(this))
        binding.btnPlayPause.setOnClickListener(GalleryPlayPauseListener(this))
        binding.seekTime.setOnSeekBarChangeListener(GallerySeekBarListener(this))
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500L) {
                onBackPressVideo()
            }
        }
        binding.viewContent.setOnClickListener {
            // Only groupController's visibility decides the direction, and the toolbar and play
            // button follow it, so the three views show and hide together.
            if (binding.groupController.visibility == View.GONE) {
                binding.groupController.animAlphaShow()
                binding.toolbar.animAlphaShow()
                binding.btnPlayPause.animAlphaShow()

            } else {
                binding.groupController.animAlphaHide()
                binding.toolbar.animAlphaHide()
                binding.btnPlayPause.animAlphaHide()
            }
        }
        binding.btnBack.setOnClickListener {
            logEvent("PlayVideo_Back_tap")
            onBackPressVideo()
        }

        logEvent("PlayVideo_Show")
        logEventScreen("PlayVideo_View")


    }

    private fun onBackPressVideo() {
        parentFragmentManager.popBackStack()

    }

    override fun subscribeObserver(view: View) {
        // placeholder media that only carries the video path
        val media = Media(1, 1, "", 1, "", "", path, "", 1L, false, 1L, "", 1L, 0L, false)
        // setMediaItems replaces any existing queue with this one URI, and prepare must follow
        // before the player can start.
        player?.setMediaItems(ImmutableList.of(MediaItem.Builder().setUri(media.path).build()))
        player?.prepare()
        player?.playWhenReady = true

        play()

    }

}
