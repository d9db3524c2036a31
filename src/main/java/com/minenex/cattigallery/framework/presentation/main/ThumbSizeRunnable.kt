/*
 * Measures the grid item at a given adapter position and publishes its on-screen bounds to the
 * media view model.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.util.Log
import com.minenex.cattigallery.business.domain.ThumbSizeMedia

class ThumbSizeRunnable(val fragment: MainFrag, val position: Int) : Runnable {
    override fun run() {
        val layoutManager = fragment.binding.frGallery.rcvMedia.layoutManager
        // This is null when the item isn't laid out, for example if the scroll hasn't finished;
        // then only a log line is written.
        val foundView = layoutManager?.findViewByPosition(position)
        if (foundView != null) {
            val location = IntArray(2)
            foundView.getLocationOnScreen(location)
            val x: Int = location[0]
            val y: Int = location[1]
            val width: Int = foundView.width
            val height: Int = foundView.height
            // Note the order: y is passed before x.
            val thumbSizeMedia = ThumbSizeMedia(width, height, y, x)
            fragment.mediaActionViewModel.setThumbSize(thumbSizeMedia)
        } else Log.e("TAG", "initRcvMedia MainFrag: item null")

    }

}
