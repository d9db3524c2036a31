/*
 * Album callback that passes the picked album to clickAlbum and then detaches view from viewGroup,
 * so the handler runs before the removal.
 */
package com.minenex.cattigallery.util

import android.view.View
import android.view.ViewGroup

import com.minenex.cattigallery.business.domain.Album

internal class MoveAlbumClickListener(
    private val clickAlbum: (Album) -> Unit,
    private val viewGroup: ViewGroup,
    private val view: View,
) : (Album) -> Unit {
    override fun invoke(album: Album) {
        clickAlbum.invoke(album)
        viewGroup.removeView(view)
    }
}
