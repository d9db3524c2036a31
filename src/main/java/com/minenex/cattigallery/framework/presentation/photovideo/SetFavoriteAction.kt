/*
 * Looks up the media at the fragment's current position and asks the view model to change its
 * favorite state, with SetFavoriteResultAction handling the result. Nothing happens when no media
 * is at that position.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class SetFavoriteAction(private val fragment: PhotoVideoGalleryFragNew) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            val mediaAndroid =
                photoVideoAdapter.getMediaAt(currentItemPosition)
            mediaAndroid?.let { mediaSelect ->
                mediaActionViewModel.setMediaFavorite(
                    mediaSelect,
                    SetFavoriteResultAction(fragment)
                )
            }
        }
    }
}
