package com.minenex.cattigallery.framework.presentation.gallery_album

import androidx.activity.addCallback
import androidx.lifecycle.Observer

import com.minenex.cattigallery.framework.presentation.main.CurrentBottomMain

class AlbumObserver(private val fragment: AlbumGalleryFragment) : Observer<CurrentBottomMain?> {
    override fun onChanged(state: CurrentBottomMain?) {
        // Null or any other tab is ignored; every ALBUM emission adds another callback bound to
        // the fragment's lifecycle.
        if (state != null) {
            if (state == CurrentBottomMain.ALBUM) {
                // Album tab selected: handle back presses for this fragment
                fragment.activity?.onBackPressedDispatcher?.addCallback(
                    fragment,
                    onBackPressed = AlbumBackPressCallback(fragment)
                )
            }
        }
    }
}
