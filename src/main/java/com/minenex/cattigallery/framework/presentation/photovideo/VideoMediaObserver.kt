/*
 * Sorts each DataLocal update with SortedDescendingComparator and keeps every item whose isImage
 * is anything but 2, the exact complement of ImageMediaObserver's filter, before calling
 * updateListMedia.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media

class VideoMediaObserver(private val gallery: PhotoVideoGalleryFragNew) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val newList: MutableList<Media> = mutableListOf()
        for (media: Media in (value!! as DataLocal).listMedia.sortedWith(SortedDescendingComparator())) {
            if (media.isImage != 2) {
                newList.add(media)
            }
        }
        gallery.updateListMedia(newList)
    }
}
