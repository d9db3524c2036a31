/*
 * Diff callback for DateRecentDelete rows in album lists. Both checks return false, so DiffUtil
 * matches no old item to any new one, and each update removes and reinserts every row.
 */
package com.minenex.cattigallery.framework.presentation.album.adapter.model

import androidx.recyclerview.widget.DiffUtil

import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.model.DateRecentDelete

class DateAlbumDiffUtilCallback : DiffUtil.ItemCallback<DateRecentDelete>() {
    override fun areItemsTheSame(oldItem: DateRecentDelete, newItem: DateRecentDelete) =
        false

    override fun areContentsTheSame(oldItem: DateRecentDelete, newItem: DateRecentDelete) = false
}
