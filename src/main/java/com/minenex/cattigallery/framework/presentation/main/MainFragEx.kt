/*
 * Extension functions on MainFrag drive the main screen's bottom navigation, back handling and
 * permission state. bottomSelected stores the chosen tab in type. It hides every tab container and
 * dims every icon and label, then shows and highlights only the matching tab, pushes the matching
 * CurrentBottomMain to updateDataViewModel and logs a screen event. The tab click actions call it
 * only when type differs, so tapping the current tab again does nothing. initOnBackPressed keeps
 * one back callback at a time in backPressedCallback. permissionDenial and permissionSuccess
 * switch the four bottom buttons and the no-permission panel between two opposite states.
 */
package com.minenex.cattigallery.framework.presentation.main

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R

/**
 * Registered against the fragment's lifecycle, so the callback is dropped when the fragment is
 * destroyed and does not outlive it. Each call replaces the previous callback and puts it on top.
 */
fun MainFrag.initOnBackPressed() {
    backPressedCallback?.remove()
    backPressedCallback = activity?.onBackPressedDispatcher?.addCallback(this@initOnBackPressed) {
        checkTime(500) {
            // While isGallerySelected is true, back only calls selectMedia(false) and the activity
            // stays open; otherwise the loading view is hidden and job is cancelled before the
            // activity finishes.
            if (isGallerySelected) selectMedia(false)
            else {
                showViewLoading(false)
                job?.cancel()
                activity?.finish()
            }
        }
    }
}

fun MainFrag.bottomSelected(tab: String) {
    // Returns early when the fragment has no context, because the requireContext calls below would
    // throw if it is detached.
    context ?: return
    // type is written before anything else; the tab click actions compare against it to ignore
    // taps on the tab already shown.
    type = tab
    // Everything is reset first: all four containers and the blur go, and all icons and labels get
    // transparent_white_80, so the branch below only needs to turn on its own tab.
    gone(binding.frGallery.clParent)
    gone(binding.frFavorite)
    gone(binding.frAlbum)
    gone(binding.frSetting)
    gone(binding.blurView)
    binding.imgGallery.setColorFilter(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.imgFavorite.setColorFilter(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.imgAlbum.setColorFilter(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.imgSetting.setColorFilter(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.tvGallery.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.tvFavorite.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.tvAlbum.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    binding.tvSetting.setTextColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.transparent_white_80
        )
    )
    // A tab string that matches no branch leaves type set but every panel hidden and every icon
    // dimmed.
    when (type) {
        "Setting" -> {
            current = CurrentBottomMain.SETTING
            updateDataViewModel.setCurrentBottomMain(current)
            // The Setting, Favorite and Gallery branches call initOnBackPressed here, replacing
            // the back callback and putting it on top of the dispatcher again.
            initOnBackPressed()
            logEventScreen("Setting_view")
            show(binding.frSetting)
            binding.imgSetting.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.tvSetting.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.navigationBarFullDimmer.alpha = 0.96f
        }

        "Album" -> {
            current = CurrentBottomMain.ALBUM
            updateDataViewModel.setCurrentBottomMain(current)
            logEventScreen("Album_view")
            show(binding.frAlbum)
            binding.imgAlbum.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.tvAlbum.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.navigationBarFullDimmer.alpha = 0.96f
        }

        "Favorite" -> {
            current = CurrentBottomMain.FAVORITE
            updateDataViewModel.setCurrentBottomMain(current)
            initOnBackPressed()
            logEventScreen("Favorite_view")
            show(binding.frFavorite)
            // Favourites are requested again every time this tab is selected, not only the first
            // time.
            imageViewModel.getMediaFavorite()
            binding.imgFavorite.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.tvFavorite.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.navigationBarFullDimmer.alpha = 0.96f
        }

        "Gallery" -> {
            current = CurrentBottomMain.GALLERY
            updateDataViewModel.setCurrentBottomMain(current)
            initOnBackPressed()
            logEventScreen("Gallery_view")
            show(binding.frGallery.clParent)
            binding.imgGallery.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            binding.tvGallery.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryBlue
                )
            )
            // Only Gallery shows blurView and uses a lighter dimmer alpha of 0.4; the other tabs
            // use 0.96.
            show(binding.blurView)
            binding.navigationBarFullDimmer.alpha = 0.4f
        }
    }
}

/**
 * Blocks tab switching by disabling all four bottom buttons and shows the no-permission panel;
 * permissionSuccess undoes exactly these steps.
 */
fun MainFrag.permissionDenial() {
    binding.btnGallery.isEnabled = false
    binding.btnFavorite.isEnabled = false
    binding.btnAlbum.isEnabled = false
    binding.btnSetting.isEnabled = false
    show(binding.rlNoPermission)
}

/**
 * PermissionGrantedAction calls this after it has started the media load, so the loading view is
 * shown while data arrives and the four buttons work again.
 */
fun MainFrag.permissionSuccess() {
    showViewLoadingData(true)
    gone(binding.rlNoPermission)
    binding.btnGallery.isEnabled = true
    binding.btnFavorite.isEnabled = true
    binding.btnAlbum.isEnabled = true
    binding.btnSetting.isEnabled = true
}
