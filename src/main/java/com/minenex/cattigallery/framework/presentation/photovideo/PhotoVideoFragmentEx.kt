/*
 * Fragment extensions for the viewer: one moves the current item into the album held in idAlbum,
 * the other toggles the loading overlay that the processing actions and their cancel handlers
 * share.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.minenex.cattigallery.util.animRotation
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R

/**
 * idAlbum must be set before calling. The success toast is shown and the page removed at once,
 * because the view model's callback only logs.
 */
fun PhotoVideoFragment.moveMedia() {
    photoVideoAdapter.getMediaAt(currentItemPosition)?.let { media ->
        context?.showToast(getString(R.string.moving_successful))
        mediaActionViewModel.moveMedia(media.id, idAlbum) {
            Log.d("zzzz", "moveMedia: ")
        }
        photoVideoAdapter.deletePosition(currentItemPosition)
        // Leaves the screen once the last item has been moved out.
        if (photoVideoAdapter.itemCount == 0) {
            findNavController().popBackStack()
        }
    }
}

/**
 * Logs the show event on every call, including when hiding; showing starts the icon's rotation,
 * and hiding clears it.
 */
fun PhotoVideoFragment.showViewLoading(show: Boolean) {
    logEvent("View${typeItem}_Processing_dia_show")
    if (show) {
        binding.apply {
            includeLoading.clLoading.visibility = View.VISIBLE
            includeLoading.ivIcon.animRotation()
        }
    } else {
        binding.apply {
            includeLoading.clLoading.visibility = View.GONE
            includeLoading.ivIcon.clearAnimation()
        }
    }
}
