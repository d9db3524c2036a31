/*
 * With times 5 then 9, compare passes 9 and 5 to compareValues, gets a positive result, and sorts
 * 9 first.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media

class SortedDescendingComparator : Comparator<Media> {
    /**
     * The parameters are swapped, so the newest item sorts first.
     */
    override fun compare(secondMedia: Media, firstMedia: Media): Int = compareValues(
        firstMedia.timeCreated, secondMedia.timeCreated
    )
}
