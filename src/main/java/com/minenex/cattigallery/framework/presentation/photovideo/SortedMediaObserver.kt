/*
 * Expects the observed value to be a List<Media> itself, not DataLocal, and forwards it unfiltered
 * after sorting with SortedDescendingComparator.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.Media

class SortedMediaObserver(private val gallery: PhotoVideoGalleryFragNew) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        gallery.updateListMedia(
            (value!! as List<Media>).sortedWith(SortedDescendingComparator()) as MutableList<Media?>
        )
    }
}
