/*
 * Handles the media list returned after the item is added to the recent-delete album. A non-null
 * list replaces the fragment's mediaDeleteInternal, and the item's content URI is appended to the
 * shared collection. The system delete-confirmation prompt is then launched for that collection. A
 * null list just hides the loader and shows a toast.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.util.showToast
import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.minenex.cattigallery.business.domain.Media

class DeleteMediaListCallback(
    private val fragment: PhotoVideoGalleryFragNew,
    private val collection: ArrayList<Uri>,
    private val media: Media,
    private val resolver: ContentResolver
) : (List<Media>?) -> Unit {
    override fun invoke(listAdd: List<Media>?) {
        if (listAdd != null) {
            // Clearing first means mediaDeleteInternal holds only the newest list, never an
            // accumulation of earlier calls.
            fragment.mediaDeleteInternal.clear()
            fragment.mediaDeleteInternal.addAll(listAdd)

            fragment.showViewLoading(false)
            // isImage equal to 2 picks the Images table and any other value picks Video. The
            // appended id is therefore looked up in whichever table that choice selects.
            collection.add(
                ContentUris.withAppendedId(
                    if (media.isImage == 2) MediaStore.Images.Media.getContentUri("external")
                    else MediaStore.Video.Media.getContentUri("external"),
                    media.id.toLong()
                )
            )
            // createDeleteRequest needs API 30 or later and covers every URI in collection,
            // including any the caller added before.
            val intent =
                MediaStore.createDeleteRequest(
                    resolver, collection
                )
            // The user's answer to the prompt returns to the fragment under request code 100.
            fragment.startIntentSenderForResult(intent.intentSender, 100, null, 0, 0, 0, null)
        } else {
            // Any exception thrown while hiding the loader or showing the toast is swallowed.
            runCatching {
                fragment.showViewLoading(false)
                fragment.context?.showToast()
            }

        }
    }

}
