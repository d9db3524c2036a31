package com.minenex.cattigallery.framework.presentation.recent_delete

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigallery.util.showToast
import java.io.File

internal class RecentDeleteShareAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Share_tap")
        fragment.context?.let {
            val listShareUri = mutableListOf<Uri>()
            val listShare = ChildrenRecentDeleteAdapter.hashMapSelect.values
            // getUriForFile throws IllegalArgumentException for a path outside the provider's
            // configured roots.
            listShare.forEach { media ->
                listShareUri.add(
                    FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "com.minenex.cattigalleryos.provider",
                        File(media.path)
                    )
                )
            }
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                // A wildcard type keeps the intent valid whatever file types are selected.
                type = "*/*"
                // Grant permission to the receiving app
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The cast relies on mutableListOf producing a java.util.ArrayList.
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, listShareUri as ArrayList)
            }

            // Verify that the intent will resolve to an activity
            try {
                // With no matching activity, nothing opens and no message is shown.
                if (shareIntent.resolveActivity(it.packageManager) != null) {
                    fragment.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Share"
                        )
                    )
                }
            } catch (e: RuntimeException) {
                // A selection too large for one binder transaction fails here as a
                // RuntimeException; it is caught, and the user is told that sharing failed.
                it.showToast()
            }
        }
    }
}
