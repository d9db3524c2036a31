/*
 * Sorts media by timeCreated, oldest first: times 5 and 9 compare negative, so 5 goes first.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media

class SortedAscendingComparator : Comparator<Media> {

    /**
     * Oldest first; compareValues ranks a null time lowest.
     */
    override fun compare(firstMedia: Media, secondMedia: Media): Int = compareValues(
        firstMedia.timeCreated, secondMedia.timeCreated
    )

}
