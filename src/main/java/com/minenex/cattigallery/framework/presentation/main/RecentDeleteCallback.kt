/*
 * Receives a media list and keeps only the items whose timeAddToAlbum is more than 30 whole days
 * before now. It sends those items to mediaActionViewModel.deleteListMedia with a callback that
 * does nothing.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.minenex.cattigallery.business.domain.Media
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal class RecentDeleteCallback(private val frag: MainFrag) :
    (List<Media>?) -> Unit {
    // Deletes media that was added to the album more than 30 days ago.
    override fun invoke(list: List<Media>?) {
        val timeNow = Calendar.getInstance()
        // One Calendar is reused for every item, and timeNow is read once for the whole list.
        val timeAddToDevice = Calendar.getInstance()
        val listMedia: List<Media>? = list
            ?.mapNotNull { media ->
                timeAddToDevice.time = Date(media.timeAddToAlbum)
                // toDays truncates, so an age of 30 days and 23 hours gives 30 and the item is
                // kept; it is deleted only from 31 whole days.
                val result: Long = TimeUnit.MILLISECONDS.toDays(
                    timeNow.timeInMillis - timeAddToDevice.timeInMillis
                )
                if (result > 30) media else null
            }
        // A null list, or a list with nothing old enough, skips the delete call.
        if (!listMedia.isNullOrEmpty()) {
            frag.mediaActionViewModel.deleteListMedia(
                listMedia,
                callBack = NoOpMediaListCallback
            )
        }
    }
}
