/*
 * A DiffUtil callback for Media lists: equal ids mean the same item, and full equality decides
 * whether that item needs rebinding.
 */
package com.minenex.cattigallery.framework.presentation.select.adapter

import androidx.recyclerview.widget.DiffUtil

import com.minenex.cattigallery.business.domain.Media

class MediaDiffUtilCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
}
