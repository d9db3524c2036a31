/*
 * Sorts each DataLocal update with SortedDescendingComparator and passes on only items whose
 * isImage equals 2. VideoMediaObserver keeps exactly the remaining items.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media

class ImageMediaObserver(private val gallery: PhotoVideoGalleryFragNew) : Observer<Any?> {

    /**
     * A null value throws at the !!.
     */
    override fun onChanged(value: Any?) {
        val newList: MutableList<Media> = mutableListOf()
        for (media: Media in (value!! as DataLocal).listMedia.sortedWith(SortedDescendingComparator())) {

            if (media.isImage == 2) {
                newList.add(media)
            }
        }
        gallery.updateListMedia(newList)
    }
}
