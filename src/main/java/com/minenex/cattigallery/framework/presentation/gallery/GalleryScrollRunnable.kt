/*
 * Runs after rcvMedia has been scrolled to position. It looks up that row's view through the
 * layout manager and stores its width, height, top (location[1]) and left (location[0]) in
 * mediaActionViewModel as a ThumbSizeMedia. If the row has no view yet because findViewByPosition
 * returned null, it only logs.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.util.Log
import com.minenex.cattigallery.business.domain.ThumbSizeMedia

internal class GalleryScrollRunnable(private val fragment: GalleryFragment, private val position: Int) :
    Runnable {
    override fun run() {
        fragment.binding.rcvMedia.layoutManager?.findViewByPosition(position)?.let { itemViewTransform ->
            val location = IntArray(2)
            itemViewTransform.getLocationOnScreen(location)
            ThumbSizeMedia(
                itemViewTransform.width, itemViewTransform.height,
                location[1], location[0]
            ).apply {
                fragment.mediaActionViewModel.setThumbSize(this)
            }
        } ?: kotlin.run {
            Log.e("TAG", "initRcvMedia: item null")

        }
    }
}
