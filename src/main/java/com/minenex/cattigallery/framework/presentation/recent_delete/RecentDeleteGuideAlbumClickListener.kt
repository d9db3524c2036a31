/*
 * Dismisses the album guide and saves isGuideAlbum as true with commit, which writes
 * synchronously.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.view.View

internal class RecentDeleteGuideAlbumClickListener(private val fragment: RecentDeleteFragment) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.hideGuide()
        fragment.prefUtil.editor.putBoolean("isGuideAlbum", true).commit()
    }
}
