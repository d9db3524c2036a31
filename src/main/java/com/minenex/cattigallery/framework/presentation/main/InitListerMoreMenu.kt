/*
 * Opens the gallery's more-options bottom sheet, passing it the first media item, or null when the
 * list is empty, and wires its callbacks to change the grid zoom or the media-type filter on the
 * fragment.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.minenex.cattigallery.util.DialogUtils

class InitListerMoreMenu(val frag: MainFrag) : ()-> Unit {
    override fun invoke() {
        val media = if (frag.listMedia.size > 0) frag.listMedia[0] else null
        // Zoom in lowers zoomType and zoom out raises it, clamped to 0..3, so zooming out at 3
        // stays at 3; the filters set typeMedia to 0 for all, 1 for photo and 2 for video before
        // filterMedia runs. With no context, nothing is shown.
        frag.context?.let { context ->
            DialogUtils.showBottomDialogMoreGallery(
                context,
                media,
                onZoomIn = {
                    frag.zoomType = if (frag.zoomType > 0) frag.zoomType - 1 else frag.zoomType
                    frag.checkZoom()
                },
                onZoomOut = {
                    frag.zoomType = if (frag.zoomType < 3) frag.zoomType + 1 else frag.zoomType
                    frag.checkZoom()
                },
                onAllMedia = {
                    frag.typeMedia = 0
                    frag.filterMedia()
                },
                onPhoto = {
                    frag.typeMedia = 1
                    frag.filterMedia()
                },
                onVideo = {
                    frag.typeMedia = 2
                    frag.filterMedia()
                },
                onCancel = {}
            )
        }
    }
}
