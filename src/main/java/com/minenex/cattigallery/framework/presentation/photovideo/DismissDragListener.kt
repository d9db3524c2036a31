/*
 * Follows a drag-to-dismiss gesture. It moves the media pager by the negated translation, fades
 * the background by vertical distance and hides every bar, preview list, selection view and
 * date/time label.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.databinding.FragmentPhotoVideoGalleryBinding
import com.minenex.cattigallery.util.gone
import kotlin.math.abs

class DismissDragListener(
    private val binding: FragmentPhotoVideoGalleryBinding,
    private val fragment: PhotoVideoGalleryFragNew
) : (Float, Float) -> Unit {

    override fun invoke(translationX: Float, translationY: Float) {
        // Background fades out as the drag approaches three times the dismiss path length
        binding.backgroundColorView.alpha = 1 - (abs(translationY/ (fragment.dismissPathLength.toInt()*3) )).coerceAtMost(1f)
        binding.vpMedia.translationY = -translationY
        binding.vpMedia.translationX = -translationX
        binding.toolbarPhoto.gone()
        binding.bottomBarPhoto.gone()
        binding.rvPreViewMedia.gone()
        binding.vSelect.gone()
        binding.btnBack.gone()
        binding.bottomBar.gone()
        binding.tvDateMedia.gone()
        binding.tvTimeMedia.gone()
    }
}
