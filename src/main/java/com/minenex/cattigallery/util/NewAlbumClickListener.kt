/*
 * On a tap, removes targetView from group and then runs clickNewAlbum, so the view is already gone
 * when the callback starts.
 */
package com.minenex.cattigallery.util

import android.view.View
import android.view.ViewGroup

internal class NewAlbumClickListener(
    private val group: ViewGroup,
    private val targetView: View,
    private val clickNewAlbum: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        group.removeView(targetView)
        clickNewAlbum()
    }
}
