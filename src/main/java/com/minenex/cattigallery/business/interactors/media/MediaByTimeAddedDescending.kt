/*
 * Orders media newest first by timeAddToAlbum, because the arguments to compareValues are swapped.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.domain.Media

import java.util.Comparator

class MediaByTimeAddedDescending :Comparator<Media>{
    override fun compare(o1: Media, o2: Media): Int {
        return compareValues(o2.timeAddToAlbum, o1.timeAddToAlbum)
    }
}
