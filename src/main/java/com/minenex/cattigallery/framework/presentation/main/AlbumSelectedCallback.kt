/*
 * Reacts to an album being picked: records it in Constants.albumRecentDelete, asks the media view
 * model to add the selected media to that album, and on a non-null result keeps that list in
 * mediaDeleteInternal and asks MediaStore for user consent to delete the URIs in collection.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.showToast

class AlbumSelectedCallback(val frag: MainFrag, val resolver: ContentResolver, val collection: ArrayList<Uri>) : (Album?) -> Unit {
    override fun invoke(album: Album?) {
        Constants.albumRecentDelete = album
        // The returned job is stored on the fragment so that InitListerReset can cancel the
        // pending request.
        frag.job = frag.mediaActionViewModel.addListMedia(frag.listMediaSelect, Constants.albumRecentDelete!!.idAlbum) {
            if (it != null) {
                frag.mediaDeleteInternal.clear()
                frag.mediaDeleteInternal.addAll(it)
                Log.e("TAG", "addListMedia1: $it")
                Log.e("TAG", "addListMedia1: ${frag.mediaDeleteInternal}")
                frag.showViewLoading(false)
                val editPendingIntent = MediaStore.createDeleteRequest(
                    resolver,
                    collection
                )
                // 199 is the request code for the delete confirmation result
                frag.startIntentSenderForResult(
                    editPendingIntent.intentSender,
                    199,
                    null, 0, 0, 0, null
                )
            } else {
                // A null result takes this branch; runCatching swallows any exception thrown while
                // hiding the loader or showing the toast.
                runCatching {
                    frag.showViewLoading(false)
                    frag.context?.showToast()
                }
            }
        }
    }

}
