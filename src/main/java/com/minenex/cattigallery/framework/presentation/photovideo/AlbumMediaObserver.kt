/*
 * Turns each DataLocal update into the media list of one album: the full list is sorted with
 * SortedDescendingComparator, filtered to items whose idFolder equals the gallery's idAlbumData,
 * then handed to updateListMedia.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media

class AlbumMediaObserver(private val gallery: PhotoVideoGalleryFragNew) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val newList: MutableList<Media> = mutableListOf()
        for (media: Media in (value!! as DataLocal).listMedia.sortedWith(SortedDescendingComparator())) {
            if (media.idFolder == gallery.idAlbumData) {
                newList.add(media)
            }
        }
        gallery.updateListMedia(newList)
    }
}
