/*
 * Handles the result of a deletion step. A non-null list replaces the fragment's
 * mediaDeleteInternal and hides the loading view. The chosen media's content URI under the
 * external images volume is then added to the shared collection, and the system
 * delete-confirmation request is launched with request code 100. A null list hides loading and
 * shows a toast.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.showToast

class DeleteResultCallback(private val fragment: PhotoVideoGalleryFragNew,
                           private val collection: ArrayList<Uri>,
                           private val media: Media,
                           private val resolver: ContentResolver
) : Function1<List<Media>?, Unit> {
    override fun invoke(mediaList: List<Media>?) {
        mediaList?.run {
            fragment.mediaDeleteInternal.clear()
            fragment.mediaDeleteInternal.addAll(this)
            fragment.showViewLoading(false)
            val uri =
                ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"),
                    media.id.toLong())
            collection.add(uri)

            // createDeleteRequest needs API 30 or later, and the user is asked to confirm every
            // URI now in the collection, not only this one.
            val intent = MediaStore.createDeleteRequest(resolver, collection)
            fragment.startIntentSenderForResult(
                intent.intentSender,
                100, null, 0, 0, 0, null
            )
        } ?: kotlin.runCatching {
            fragment.showViewLoading(false)
            fragment.context?.showToast()
        }
    }
}
