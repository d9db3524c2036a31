/*
 * Base class for adapters that show a list of Media, with list updates diffed by
 * MediaDiffUtilCallback.
 */
package com.minenex.cattigallery.framework.presentation.album.adapter

import com.minenex.cattigallery.framework.presentation.gallery.adapter.MediaDiffUtilCallback

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.minenex.cattigallery.business.domain.Media

import java.util.HashMap

abstract class ChildrenAlbumAdapter protected constructor() :
    ListAdapter<Media, RecyclerView.ViewHolder>(MediaDiffUtilCallback()) {

    companion object {
        /**
         * Held in the companion object, so one selection map, keyed by String, is shared by every
         * instance of every subclass.
         */
        val listSelectedItems = HashMap<String, Media>()
        private val listTemple: HashMap<String, Media> = HashMap()
    }
}
