/*
 * Tells ListAdapter's diffing that two Media are the same row when their ids match, and unchanged
 * only when they are equal.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import androidx.recyclerview.widget.DiffUtil
import com.minenex.cattigallery.business.domain.Media

class MediaDiffUtilCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
}
