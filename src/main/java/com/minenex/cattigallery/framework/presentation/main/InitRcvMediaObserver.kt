/*
 * Scrolls the media grid to the item whose id is observed, then after 100 ms measures that item's
 * view through ThumbSizeRunnable.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.util.Log
import androidx.lifecycle.Observer

class InitRcvMediaObserver(val frag: MainFrag): Observer<Int?> {
    override fun onChanged(id: Int?) {
        if (id != null) {
            // A null id, or an id not in listMedia, does nothing; for example, the item at list
            // index 4 is scrolled to grid position 5.
            val media = frag.listMedia.find { mediaTmp-> mediaTmp.id==id }
            if (media!=null) {
                // Position 0 of the grid is the header.
                val indexFindItem = frag.listMedia.indexOf(media) + 1
                Log.e("TAG", "initRcvMedia MainFrag: ${indexFindItem}")
                frag.binding.frGallery.rcvMedia.layoutManager?.scrollToPosition(indexFindItem)
                frag.view?.postDelayed(ThumbSizeRunnable(frag,indexFindItem), 100L)
            }
        }
    }
}
