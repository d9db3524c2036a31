package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares the current page's file through a chooser. Nothing is shown when the file no longer
 * exists on disk.
 */
class ShareAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("View${fragment.typeItem}_Share_tap")
        val pos = fragment.currentItemPosition
        fragment.photoVideoAdapter.getItemPosition(pos)?.let { media ->
            try {
                val share = Intent(Intent.ACTION_SEND)
                if (File(media.path).exists()) {
                    // The authority must match the app's declared FileProvider, or getUriForFile
                    // throws IllegalArgumentException. The catch below then means no chooser
                    // appears.
                    val uri = FileProvider.getUriForFile(fragment.requireContext(), "com.minenex.cattigalleryos", File(media.path))
                    // 2 marks an image
                    if (media.isImage == 2) share.type = "image/*"
                    else share.type = "video/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    fragment.startActivity(Intent.createChooser(share, "Share File"))
                }
            } catch (e: Exception) {
            }

        }
    }


}
