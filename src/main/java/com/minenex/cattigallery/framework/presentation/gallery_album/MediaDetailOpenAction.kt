/*
 * Opens the full viewer for a tapped media item. It records the item's on-screen bounds in the
 * media action view model, picks a source tag from the album type, and puts the viewer in the
 * detail container with a back stack entry.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import android.view.View

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigalleryos.R

class MediaDetailOpenAction(private val fragment: AlbumGalleryFragment) : (Media, View) -> Unit {
    override fun invoke(media: Media, vItem: View) {
        val location = IntArray(2)
        vItem.getLocationOnScreen(location)
        val w = vItem.width
        val h = vItem.height
        val x = location[0]
        val y = location[1]
        vItem.getLocationOnScreen(location)
        // ThumbSizeMedia takes width and height, then y before x.
        fragment.mediaActionViewModel.setThumbSize(ThumbSizeMedia(
                w, h, y, x
        ))
        // Source tag passed to the detail screen, based on the selected album type
        val tag = when (fragment.typeAlbumClick) {
            // Type -1 (after the back button) and any other type fall through to the plain album
            // tag.
            1 -> "album_video"
            2 -> "album_hidden"
            0 -> "album_photo"
            else -> "album"
        }
        // Set to true so that the album back callback closes the panel instead of finishing the
        // activity.
        Constants.isShowDetailAlbum = (true)
        fragment.parentFragmentManager.beginTransaction()
            .replace(
                R.id.frDetailApp,
                PhotoVideoGalleryFragNew.create(
                    fragment.prefUtil, tag, fragment.folder?.id
                    ?: 0L, media.id,
                )
            )
            .addToBackStack("PhotoVideoGalleryFragNew")
            .commit()
    }
}
