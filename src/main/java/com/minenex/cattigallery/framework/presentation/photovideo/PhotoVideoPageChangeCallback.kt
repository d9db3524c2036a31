/*
 * Keeps the fragment's currentItemPosition and typeItem in step with the pager, so every action
 * works on, and logs, the page on screen.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.viewpager2.widget.ViewPager2

class PhotoVideoPageChangeCallback(private val fragment: PhotoVideoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.currentItemPosition = position
        // When there is no media at that position, typeItem keeps its earlier value.
        fragment.photoVideoAdapter.getMediaAt(position)?.let {
            // 1 marks a video
            if (it.isImage == 1) fragment.typeItem = "Video"
            else fragment.typeItem = "Photo"
        }
    }
}
