/*
 * Shares every selected media file in one ACTION_SEND_MULTIPLE intent, turning each path into a
 * content URI through FileProvider and granting receivers read access.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class InitListerShare(val frag: MainFrag): ()-> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        intent.type = "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val imageUris: ArrayList<Uri> = ArrayList<Uri>()
        for (item in frag.listMediaSelect) {
            try {
                // Items with a null path, or that FileProvider rejects, are silently skipped, so
                // the intent may carry fewer URIs than are selected, or none.
                val file = File(item.path!!)
                imageUris.add(
                    FileProvider.getUriForFile(
                        frag.requireActivity(),
                        "com.minenex.cattigalleryos.provider",
                        file
                    )
                )
            } catch (_: Exception) {
            }

        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        frag.startActivity(intent)
    }
}
