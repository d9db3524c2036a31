/*
 * Reacts to a posted media id by finding the first item in listMedia with that id and scrolling
 * rcvMedia to its index. After 100 ms, once the row has had time to lay out, GalleryScrollRunnable
 * records that row's on-screen bounds. A null id or an id not in listMedia does nothing.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.util.Log
import androidx.lifecycle.Observer

internal class GalleryMediaObserver(private val fragment: GalleryFragment) : Observer<Int?> {
    override fun onChanged(id: Int?) {
        id?.let {
            fragment.listMedia.find {
                it.id == id
            }?.let {
                fragment.listMedia.indexOf(it).also { index ->
                    Log.e("TAG", "initRcvMedia: $index")
                    fragment.binding.rcvMedia.scrollToPosition(index)
                    fragment.view?.postDelayed(
                        GalleryScrollRunnable(
                            fragment,
                            index
                        ), 100
                    )
                }
            }
        }

    }
}
