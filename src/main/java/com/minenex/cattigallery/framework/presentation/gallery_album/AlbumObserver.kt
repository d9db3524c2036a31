package com.minenex.cattigallery.framework.presentation.gallery_album

import androidx.activity.addCallback
import androidx.lifecycle.Observer

import com.minenex.cattigallery.framework.presentation.main.CurrentBottomMain

class AlbumObserver(private val fragment: AlbumGalleryFragment) : Observer<CurrentBottomMain?> {
    override fun onChanged(state: CurrentBottomMain?) {
        // Null or any other tab is ignored; every ALBUM emission replaces the callback bound to
        // the fragment's lifecycle and puts it on top.
        if (state != null) {
            if (state == CurrentBottomMain.ALBUM) {
                // Album tab selected: handle back presses for this fragment
                fragment.backPressedCallback?.remove()
                fragment.backPressedCallback = fragment.activity?.onBackPressedDispatcher?.addCallback(
                    fragment,
                    onBackPressed = AlbumBackPressCallback(fragment)
                )
            }
        }
    }
}
