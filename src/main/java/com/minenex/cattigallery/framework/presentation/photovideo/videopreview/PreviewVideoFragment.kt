/*
 * Shows a full-screen player for one video named by the idMedia navigation argument. onCreate
 * copies that argument into idMedia; init builds or reuses the player, attaches it to the player
 * view, and wires tap, back and seek handlers. subscribeObserver loads the video from media.path
 * and starts playback. player, jobUpdateTime and allowUpdateSeekBar are public, and the fragment
 * itself is passed to the listener and observer classes.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.FragmentPreviewVideoBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.animAlphaHide
import com.minenex.cattigallery.util.animAlphaShow

import kotlinx.coroutines.Job

class PreviewVideoFragment :
    BaseFragment<FragmentPreviewVideoBinding>(FragmentPreviewVideoBinding::inflate) {
    /**
     * Resolved lazily from the fragment's arguments bundle through
     * PreviewVideoFragmentArgs.fromBundle.
     */
    private val args by navArgs<PreviewVideoFragmentArgs>()

    /**
     * Null until setUpSimpleExoPlayer runs; the null check there keeps it to one instance per
     * fragment.
     */
    var player: SimpleExoPlayer? = null
    var jobUpdateTime: Job? = null
    var allowUpdateSeekBar = true

    /**
     * Empty until onCreate fills it from the arguments.
     */
    var idMedia = ""
    override fun init(view: View) {
        // Creates the player, binds it to the player view and ties it to the lifecycle
        setUpSimpleExoPlayer()

        binding.btnPlayPause.setOnClickListener(VideoPlayPauseListener(this))

        initActionVideoSeek()

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            logEvent("PlayVideo_Back_tap")
            findNavController().popBackStack()
        }

        // Toggle the controls on tap
        binding.viewContent.setOnClickListener {
            // Only the controller group's visibility decides the direction; the toolbar and button
            // follow it.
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
            findNavController().popBackStack()
        }
        logEvent("PlayVideo_Show")
        logEventScreen("PlayVideo_View")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, not each time the view is rebuilt.
        idMedia = args.idMedia
    }

    private fun setUpSimpleExoPlayer() {
        context?.let {
            // Built once per fragment; a recreated view gets the same player.
            if (player == null) {
                // A maximum size of Int.MAX_VALUE on both axes removes the resolution cap, so any
                // video track size can be selected.
                val trackSelector = DefaultTrackSelector(it)
                trackSelector.setParameters(
                    trackSelector.parameters.buildUpon().setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                )
                player = SimpleExoPlayer.Builder(it).setTrackSelector(trackSelector).build()
                player?.addListener(PreviewVideoPlayerListener(this))
            }
            // Runs even when the player is reused, because a recreated view has a new player view
            // to bind.
            binding.playerView.player = player
        }
        lifecycle.addObserver(PreviewVideoLifecycleObserver(this))
    }

    private fun initActionVideoSeek() {
        binding.seekTime.setOnSeekBarChangeListener(VideoSeekBarListener(this))
    }

    override fun subscribeObserver(view: View) {
        // Only media.path is read below; the other fields are fixed numbers, flags and empty
        // strings.
        val media = Media(
                1, 1, "", 1, "", "", idMedia, "", 1L, false, 1L, "", 1L, 0L, false
            )
         // Replaces any earlier items with this single one.
         player?.setMediaItems(
            ImmutableList.of(MediaItem.Builder().setUri(media.path).build()))

          player?.prepare()
         // Playback starts as soon as preparation finishes.
         player?.playWhenReady = true
        play()
    }
}
