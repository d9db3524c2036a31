package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.Intent
import androidx.core.content.FileProvider
import com.minenex.cattigallery.business.domain.Media
import java.io.File

/**
 * Shares the media file through the system chooser using a FileProvider content URI.
 */
class ShareAction(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media
) : () -> Unit {

    override fun invoke() {
        // Logged on every tap, even when the file is missing.
        fragment.logEvent("View${fragment.typeItem}_Share_tap")

        if (media != null) {

            val intent = Intent(Intent.ACTION_SEND)
            val file = File(media.path)
            // A missing file is skipped silently, and no chooser appears.
            if (file.exists()) {
                val chooserTitle = "Share File"
                // The authority must match a declared provider, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    "com.minenex.cattigalleryos.provider",
                    file
                )
                // Only isImage == 2 is shared as an image; every other value is shared as video.
                if (media.isImage == 2) {
                    intent.type = "image/*"
                } else {
                    intent.type = "video/*"
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                fragment.startActivity(Intent.createChooser(intent, chooserTitle))
            }


        }
    }
}
