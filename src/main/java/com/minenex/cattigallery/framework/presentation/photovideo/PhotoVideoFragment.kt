/*
 * Shows one album's media in a full-screen pager, most recently added first, and opens on the item
 * named in the navigation arguments. init sets up the ViewPager2 with the shared adapter and binds
 * each toolbar button to an action object that receives this fragment. subscribeObserver loads the
 * album, then its media, refills the adapter and jumps to the requested item once. Tapping a page
 * shows or hides the bars, and a video page's play callback opens the preview screen with that
 * media's path.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.FragmentPhotoVideoBinding
import com.minenex.cattigallery.framework.presentation.photovideo.adapter.PhotoVideoPagerAdapter
import com.minenex.cattigallery.util.animAlphaHide
import com.minenex.cattigallery.util.animAlphaShow
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigalleryos.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class PhotoVideoFragment : Hilt_PhotoVideoFragment<FragmentPhotoVideoBinding>(FragmentPhotoVideoBinding::inflate) {
    var idAlbum: Int = 0
    var currentItemPosition: Int = 0
    val args: PhotoVideoFragmentArgs by navArgs()
    override fun init(view: View) {
        binding.vpMedia.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = true
            // Keeps one page on each side of the current page created, so neighbours are ready
            // before a swipe.
            offscreenPageLimit = 1
            adapter = photoVideoAdapter
        }.registerOnPageChangeCallback(PhotoVideoPageChangeCallback(this))
        binding.btnInfo.setPreventDoubleClick(action = ShowDetailAction(this))
        binding.btnDelete.setPreventDoubleClick(action = ShowDeleteAction(this))
        binding.btnMove.setPreventDoubleClick(action = ShowMoveAction(this))
        // Share passes its own 3000 ms window, so repeat taps within three seconds are ignored.
        binding.btnShare.setPreventDoubleClick(3000L) {
            ShareAction(this).invoke()
        }
        binding.btnUnlock.setPreventDoubleClick(action = ShowUnlockAction(this))
        binding.imageView.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        // Swallow clicks so the overlay blocks the views below it
        binding.includeLoading.clLoading.setOnClickListener { }
        binding.includeLoading.tvNo.setPreventDoubleClick(action = CancelProcessingAction(this))
        // Tied to this fragment's lifecycle, so system back pops the stack only while this screen
        // is active.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            findNavController().popBackStack()
        }
        // typeItem is still "Photo" here unless it was changed earlier, which gives the event name
        // "ViewPhoto_show".
        logEvent("View" + typeItem + "_show")
        logEventScreen("View" + typeItem + "_show")
    }

    var job: Job ?= null
    override fun onResume() {
        super.onResume()
    }

    val idAlbumData by lazy { args.IDALBUM }
    val idMedia by lazy { args.IDMEDIA }
    /**
     * Stays true until the pager has been placed on idMedia, so later list updates keep the page
     * the user is on.
     */
    var isSetItem = true

    override fun subscribeObserver(view: View) {
        albumActionViewModel.getAlbumById(idAlbumData) { albumData ->
            if (albumData != null) {
                mediaActionViewModel.getMediaByIdAlbum(idAlbumData) {
                    if (it != null) {
                        // Newest first: timeAddToAlbum values 5, 9 and 7 end up in the order 9, 7,
                        // 5.
                        val listMedia = it.sortedByDescending { it.timeAddToAlbum }
                        photoVideoAdapter.listMedia.clear()
                        photoVideoAdapter.listMedia.addAll(listMedia)
                        // The whole list is replaced, so the adapter is told that every page
                        // changed.
                        photoVideoAdapter.notifyDataSetChanged()
                        val media = listMedia.find { it.id==idMedia }
                        if (media != null && isSetItem) {
                            // Jumps without animation; if idMedia is not in the list, isSetItem
                            // stays true and a later load can still jump.
                            binding.vpMedia.setCurrentItem(listMedia.indexOf(media), false)
                            isSetItem = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Built when the fragment is constructed so init can attach it; its callbacks read binding,
     * which is only usable while the view exists.
     */
    val photoVideoAdapter = PhotoVideoPagerAdapter(
        { media, _ ->
            logEvent("ViewVideo_Play_tap")
            safeNav(R.id.photoVideoFragment,
                PhotoVideoFragmentDirections.actionPhotoVideoFragmentToPreviewVideoFragment(
                    media.path
                )
            )
        },
        {
            // The toolbar's visibility is the single state that decides whether both bars are
            // shown or hidden together.
            if (binding.toolbar.isGone) {
                binding.bottomBar.animAlphaShow()
                binding.toolbar.animAlphaShow()
            } else {
                binding.bottomBar.animAlphaHide()
                binding.toolbar.animAlphaHide()
            }
        },
        {}
    )
    var delete: Media? = null
    var typeItem = "Photo"
}
