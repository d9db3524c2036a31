/*
 * Extension functions on MainFrag that drive the main gallery screen. They set the grid column
 * count, rebuild listMedia from listAllMedia by media type, switch between the year, month, day
 * and all-media lists, and toggle selection mode. They also show the loading overlays and open the
 * detail fragment for a tapped item. The functions share the fragment's binding and its listMedia,
 * listMediaSelect and isSelectedMode state. After listMedia changes, rcvMedia.requestModelBuild
 * must run so the list redraws, and updateSizeSelected must run after listMediaSelect changes so
 * the counter and buttons match it.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.animRotation
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.inv
import com.minenex.cattigallery.util.show
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R

// Zoom level selects the grid span count: 1, 3, 4 or 5 columns.
fun MainFrag.checkZoom() {
    // A zoomType outside 0 to 3 leaves the current layout manager in place. Each case installs a
    // new GridLayoutManager that reports support for predictive item animations, so items can
    // animate in and out when the data changes.
    when(zoomType) {
        0 -> {
            binding.frGallery.rcvMedia.layoutManager = object: GridLayoutManager(context, 1) {
                override fun supportsPredictiveItemAnimations() = true
            }
        }
        1 -> {
            binding.frGallery.rcvMedia.layoutManager = object: GridLayoutManager(context, 3) {
                override fun supportsPredictiveItemAnimations() = true
            }
        }
        2 -> {
            binding.frGallery.rcvMedia.layoutManager = object: GridLayoutManager(context, 4) {
                override fun supportsPredictiveItemAnimations() = true
            }
        }
        3 -> {
            binding.frGallery.rcvMedia.layoutManager = object: GridLayoutManager(context, 5) {
                override fun supportsPredictiveItemAnimations() = true
            }
        }
    }
}

fun MainFrag.clickMediaItem(media: Media, itemChildrenTransformation: View) {
    // The tapped view's size and screen position are recorded for the detail view. A 300 by 300
    // thumbnail at left 40 and top 600 gives ThumbSizeMedia(300, 300, 600, 40), because the
    // constructor takes top before left.
    val location = IntArray(2)
    itemChildrenTransformation.getLocationOnScreen(location)
    val width = itemChildrenTransformation.width
    val height = itemChildrenTransformation.height
    val x = location[0]
    val y = location[1]
    // x and y were already copied out, so refilling the array here does not change the values that
    // are logged or stored.
    itemChildrenTransformation.getLocationOnScreen(location)
    Log.e(tag, String.format("froms: width: %d, height: %d, left: %d, top: %d", width, height, x, y));

    val thumbSizeMedia = ThumbSizeMedia(width, height, y, x)
    Log.e("TAG", "init: $thumbSizeMedia ")
    // The thumb size is stored on the view model before the fragment transaction is built.
    mediaActionViewModel.setThumbSize(thumbSizeMedia)
    // frDetailApp is in this fragment's own layout; the navigation host's manager takes only
    // navigated destinations.
    childFragmentManager.commit {
        val frag = PhotoVideoGalleryFragNew.create(prefUtil, "all", 0L,  media.id)
        replace(R.id.frDetailApp, frag)
        // Putting the transaction on the back stack lets Back pop the detail fragment and return
        // to the grid.
        addToBackStack("PhotoVideoGalleryFragNew")
    }
}

fun MainFrag.deleteSuccess() {
    // The selection list is cleared before updateSizeSelected runs, so the counter shows 0 and the
    // action buttons are disabled. Items still flagged isSelected are removed from listMedia only,
    // and the list is then rebuilt.
    listMediaSelect.clear()
    val list = listMedia.filter { it.isSelected }
    listMedia.removeAll(list)
    binding.frGallery.rcvMedia.requestModelBuild()
    updateSizeSelected()
    context?.showToast(getString(R.string.delete_successfully))
    showViewLoading(false)
}

fun MainFrag.filterMedia() {
    // listMedia is emptied first, so each call rebuilds it from listAllMedia instead of filtering
    // an earlier result. A typeMedia outside 0 to 2 leaves the list empty.
    listMedia.clear()
    when(typeMedia) {
        0 -> {
            listMedia.addAll(listAllMedia)
        }
        1 -> {
            // Type 1 keeps the photos (isImage 2) and type 2 the videos, so the two filters never
            // overlap.
            listMedia.addAll(listAllMedia.filter { it.isImage == 2 })
        }
        2 -> {
            listMedia.addAll(listAllMedia.filter { it.isImage != 2 })
        }
    }
    binding.frGallery.rcvMedia.requestModelBuild()
}

fun MainFrag.menuSelected(type: String) {
    // If the fragment has no context, nothing runs, and typeGallery also stays unchanged.
    context?.let { mContext ->
        typeGallery = type

        // All four lists are hidden and all four tabs untinted first, then the matching case shows
        // one list and tints one tab. An unknown type leaves everything hidden. The tbGallery bar
        // is shown only for "btnAllMedia".
        binding.frGallery.rcvYear.inv()
        binding.frGallery.rcvMonth.inv()
        binding.frGallery.rcvDay.inv()
        binding.frGallery.rcvMedia.inv()

        binding.frGallery.btnAllMedia.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorTransparent)
        binding.frGallery.btnDay.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorTransparent)
        binding.frGallery.btnMonth.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorTransparent)
        binding.frGallery.btnYear.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.colorTransparent)

        when (type) {
            "btnDay" -> {
                binding.frGallery.btnDay.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.transparent_white_40)
                binding.frGallery.rcvDay.show()
                binding.frGallery.tbGallery.gone()
            }
            "btnAllMedia" -> {
                binding.frGallery.btnAllMedia.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.transparent_white_40)
                binding.frGallery.rcvMedia.show()
                binding.frGallery.tbGallery.show()
            }
            "btnYear" -> {
                binding.frGallery.btnYear.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.transparent_white_40)
                binding.frGallery.rcvYear.show()
                binding.frGallery.tbGallery.gone()
            }
            "btnMonth" -> {
                binding.frGallery.btnMonth.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.transparent_white_40)
                binding.frGallery.rcvMonth.show()
                binding.frGallery.tbGallery.gone()
            }
        }
    }
}

fun MainFrag.selectMedia(isGallerySelected: Boolean) {
    this.isGallerySelected = isGallerySelected
    // Entering selection mode hides the bottom navigation buttons and the category bar, shows the
    // selection toolbar, and turns the Select button into Cancel.
    if(this.isGallerySelected) {
        isSelectedMode = true
        updateSizeSelected()
        binding.frGallery.tbCategory.inv()
        binding.frGallery.tbCategory.gone()
        binding.btnGallery.gone()
        binding.btnFavorite.gone()
        binding.btnAlbum.gone()
        binding.btnSetting.gone()
        binding.tbMainSelect.show()
        binding.frGallery.btnSelect.text = getString(R.string.cancel)
    } else {
        isSelectedMode = false
        listMediaSelect.clear()
        // The map is used only for its side effect of clearing each item's isSelected flag. The
        // model rebuild at the end of this branch then redraws the items without their selection
        // marks.
        listMedia
                .filter { it.isSelected }
                .map { it.isSelected = false }

        binding.btnGallery.show()
        binding.btnFavorite.show()
        binding.btnAlbum.show()
        binding.btnSetting.show()
        binding.frGallery.tbCategory.show()
        binding.tbMainSelect.gone()
        binding.frGallery.tbCategory.show()
        binding.frGallery.btnSelect.text = getString(R.string.select)
        binding.frGallery.rcvMedia.requestModelBuild()
    }
}

fun MainFrag.showViewLoading(isLoading: Boolean) {
    if(isLoading) {
        // Showing the overlay starts the icon's rotation, and hiding it clears that animation.
        // Both overlay functions log the same event name.
        logEvent("MainFrag_Processing_dia_show")
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        binding.includeLoading.ivIcon.animRotation()

    } else {
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}

fun MainFrag.showViewLoadingData(isLoading: Boolean) {
    // This second overlay uses separate views, so it can be shown or hidden independently of the
    // one in showViewLoading.
    if(isLoading) {
        logEvent("MainFrag_Processing_dia_show")
        binding.includeLoadingData.clLoadingData.visibility = View.VISIBLE
        binding.includeLoadingData.ivIconData.animRotation()

    } else {
        binding.includeLoadingData.clLoadingData.visibility = View.GONE
        binding.includeLoadingData.ivIconData.clearAnimation()
    }
}

@SuppressLint("SetTextI18n")
fun MainFrag.updateSizeSelected() {
    // With 3 items selected, the label reads the "selected" string followed by " 3". The option
    // and delete buttons are enabled and given the active tint only while at least one item is
    // selected.
    binding.tvSizeSelected.text = getString(R.string.selected) + " " + listMediaSelect.size
    if(listMediaSelect.size > 0) {
        binding.btnOptionMain.isEnabled = true
        binding.btnDeleteMain.isEnabled = true
        binding.btnDeleteMain.setColorFilter(Color.parseColor("#007aff"))
        binding.btnOptionMain.setColorFilter(Color.parseColor("#007aff"))
    }
    else {
        binding.btnOptionMain.isEnabled = false
        binding.btnDeleteMain.isEnabled = false
        binding.btnDeleteMain.setColorFilter(Color.parseColor("#696160"))
        binding.btnOptionMain.setColorFilter(Color.parseColor("#696160"))
    }
}
