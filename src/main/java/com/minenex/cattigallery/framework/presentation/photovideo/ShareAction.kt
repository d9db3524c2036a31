package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.Intent
import androidx.core.content.FileProvider
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import java.io.File

/**
 * Shares a media file through a chooser, as a FileProvider content URI. Nothing is shown when the
 * file no longer exists on disk.
 */
class ShareAction(
    private val fragment: BaseFragment<*>,
    private val typeItem: String,
    private val media: Media?
) : () -> Unit {
    /** From the viewer's more sheet, for the item the sheet was opened on. */
    constructor(fragment: PhotoVideoGalleryFragNew, media: Media) : this(fragment, fragment.typeItem, media)

    /** From the trash viewer, for the current page. */
    constructor(fragment: PhotoVideoFragment) :
        this(fragment, fragment.typeItem, fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition))

    override fun invoke() {
        fragment.logEvent("View${typeItem}_Share_tap")
        media?.let { media ->
            try {
                val share = Intent(Intent.ACTION_SEND)
                if (File(media.path).exists()) {
                    // The authority must match the app's declared FileProvider, or getUriForFile
                    // throws IllegalArgumentException. The catch below then means no chooser
                    // appears.
                    val uri = FileProvider.getUriForFile(fragment.requireContext(), "com.minenex.cattigalleryos.provider", File(media.path))
                    // 2 marks an image
                    if (media.isImage == 2) share.type = "image/*"
                    else share.type = "video/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    fragment.startActivity(Intent.createChooser(share, "Share File"))
                }
            } catch (e: Exception) {
            }
        }
    }
}
