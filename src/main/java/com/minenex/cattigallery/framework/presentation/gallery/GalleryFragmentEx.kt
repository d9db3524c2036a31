/*
 * Two GalleryFragment extensions drive the gallery's screen changes. clickMediaItem records the
 * tapped thumbnail's on-screen size and position in mediaActionViewModel, then replaces the
 * frDetailApp container with a PhotoVideoGalleryFragNew for that media, pushing it onto the back
 * stack. menuSelected switches which of the four lists (year, month, day, all media) is visible:
 * it resets every list and button, then shows and highlights only the one named.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.inv
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R

fun GalleryFragment.clickMediaItem(media: Media, itemChildrenTransformation: View) {
    val location = IntArray(2)
    itemChildrenTransformation.getLocationOnScreen(location)
    val width = itemChildrenTransformation.width
    val height = itemChildrenTransformation.height
    val left = location[0]
    val top = location[1]
    itemChildrenTransformation.getLocationOnScreen(location)
    Log.e(tag, "froms: width: $width, height: $height, left: $left, top: $top")
    // Width and height come from the view, top from location[1] and left from location[0]. For
    // example, a 200x200 tile at screen point (40, 600) gives ThumbSizeMedia(200, 200, 600, 40).
    val froms = ThumbSizeMedia(width, height, top, left)
    Log.e("TAG", "init: $froms ")
    // The bounds are stored in the shared view model before the detail fragment is created and
    // committed.
    mediaActionViewModel.setThumbSize(froms)
    parentFragmentManager.beginTransaction().apply {
        replace(
            R.id.frDetailApp,
            PhotoVideoGalleryFragNew.create(
                prefUtil,
                "all",
                0L,
                media.id
            )
        )
        // Because the replace is on the back stack, pressing back pops the detail fragment and
        // restores the gallery.
        addToBackStack(PhotoVideoGalleryFragNew::class.java.simpleName)
    }
        .commit()
}

fun GalleryFragment.menuSelected(selected: String) {
    // With no context attached, nothing happens, and type is left unchanged as well.
    context?.let { context ->
        type = selected
        // First reset everything: inv() on all four lists and a transparent tint on all four
        // buttons, so only the branch below decides what ends up visible.
        binding.rcvYear.inv()
        binding.rcvMonth.inv()
        binding.rcvDay.inv()
        binding.rcvMedia.inv()
        binding.btnAllMedia.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.colorTransparent)
        binding.btnDay.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.colorTransparent)
        binding.btnMonth.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.colorTransparent)
        binding.btnYear.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.colorTransparent)
        // Only these four strings are handled. Any other value leaves every list hidden and no
        // button highlighted, although type still stores it. tvDateTime gets show() only for all
        // media.
        when (selected) {
            "btnYear" -> {
                binding.btnYear.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.transparent_white_40)
                binding.rcvYear.show()
                binding.tvDateTime.gone()
            }
            "btnMonth" -> {
                binding.btnMonth.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.transparent_white_40)
                binding.rcvMonth.show()
                binding.tvDateTime.gone()
            }
            "btnDay" -> {
                binding.btnDay.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.transparent_white_40)
                binding.rcvDay.show()
                binding.tvDateTime.gone()
            }
            "btnAllMedia" -> {
                binding.btnAllMedia.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.transparent_white_40)
                binding.rcvMedia.show()
                binding.tvDateTime.show()
            }
        }
    }
}
