/*
 * Groups media, folder and date lists, each starting as a new empty mutable list.
 */
package com.minenex.cattigallery.business.domain

data class DataLocal(
    val listMedia: MutableList<Media> = mutableListOf(),
    val listFolder: MutableList<Folder> = mutableListOf(),
    val listDate: MutableList<DateSelect> = mutableListOf()
)
