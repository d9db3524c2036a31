/*
 * Orders media by timeAddToAlbum descending, newest first, by passing m2 before m1 to
 * compareValues.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.domain.Media

internal class DeleteMediaUpdateUnlockMediaComparator : Comparator<Media> {
    override fun compare(m1: Media, m2: Media): Int {
        return compareValues(m2.timeAddToAlbum, m1.timeAddToAlbum)
    }
}
