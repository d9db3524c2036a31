/*
 * Receives the media list produced by an add-to-album request. When the list is present, it keeps
 * it in mediaDeleteInternal, hides the loader and asks MediaStore for user consent to delete the
 * URIs in collection; a null list hides the loader and shows a toast instead.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.showToast

class ListMediaDeleteCallback(val frag: MainFrag,val resolver: ContentResolver,val collection: ArrayList<Uri>) : (List<Media>?)->Unit{
    override fun invoke(listMedia: List<Media>?) {
        if (listMedia != null) {
            frag.mediaDeleteInternal.clear()
            frag.mediaDeleteInternal.addAll(listMedia)
            Log.e("TAG", "addListMedia1: $listMedia")
            Log.e("TAG", "addListMedia: ${frag.mediaDeleteInternal}")
            frag.showViewLoading(false)
            // createDeleteRequest needs API 30 or later; the user's answer arrives in the
            // fragment's onActivityResult.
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
            runCatching {
                frag.showViewLoading(false)
                frag.context?.showToast()
            }
        }
    }

}
