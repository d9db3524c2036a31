/*
 * Tells the list diff that two albums are the same row when their idAlbum values match, and that
 * the row is unchanged when the albums are equal. A changed album with the same id is rebound in
 * place rather than removed and inserted.
 */
package com.minenex.cattigallery.framework.presentation.dialogadapter

import androidx.recyclerview.widget.DiffUtil
import com.minenex.cattigallery.business.domain.Album

class AlbumDiffUtilCallback : DiffUtil.ItemCallback<Album>() {
    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem.idAlbum == newItem.idAlbum
    }

    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem == newItem
    }
}
