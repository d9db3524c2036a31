/*
 * Passes the full media list of each DataLocal update to updateListMedia after sorting it with
 * SortedAscendingComparator. Nothing is filtered, and a null value throws at the !!.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media

class SortedAscendingMediaObserver(private val gallery: PhotoVideoGalleryFragNew) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        gallery.updateListMedia(
            (value!! as DataLocal).listMedia.sortedWith(SortedAscendingComparator()) as MutableList<Media?>
        )
    }
}
