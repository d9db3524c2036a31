/*
 * Takes the wallpaper type chosen in the set-as dialog and stores it with the media on the shared
 * media view model. Then it replaces the frDetailApp container with PreviewWallpaperFragment and
 * adds that transaction to the back stack.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.fragment.app.commit
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.presentation.wallpaper.PreviewWallpaperFragment
import com.minenex.cattigalleryos.R

class SetAsTypeCallback(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media
) : (String) -> Unit {

    override fun invoke(type: String) {
        fragment.mediaActionViewModel.typeWallpaper = type
        fragment.mediaActionViewModel.mediaWallpaper = media
        fragment.parentFragmentManager.commit {
            replace(R.id.frDetailApp, PreviewWallpaperFragment())
            addToBackStack("EditImageFragment")
        }
    }
}
