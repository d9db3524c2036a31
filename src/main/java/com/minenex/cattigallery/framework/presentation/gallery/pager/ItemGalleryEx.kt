/*
 * Builds the lists one gallery tab shows from a shared DataLocal snapshot. initData picks media
 * and date entries by tab position and sorts both newest first. It passes the dates through
 * getDateByIdFolder with -1 to take them all, marks the first date with the tab's position and,
 * when asked, hands the media to the fragment's adapter.
 */
package com.minenex.cattigallery.framework.presentation.gallery.pager

import com.minenex.cattigallery.business.domain.DateSelect
import com.minenex.cattigallery.business.domain.Media

/**
 * Returns a new list and leaves listDateEx untouched. An id of -1 keeps every entry, while any
 * other id keeps only entries whose listIdFolder holds it, so for id 5 an entry with [5, 7] stays
 * and one with [7] is dropped.
 */
fun getDateByIdFolder(idFolder: Long, listDateEx: MutableList<DateSelect>): ArrayList<DateSelect> {
    val listDate = arrayListOf<DateSelect>()
    when (idFolder) {
        -1L -> {
            listDate.addAll(listDateEx)
        }
        else -> {
            listDateEx.forEach {
                if (it.listIdFolder.contains(idFolder)) {
                    listDate.add(it)
                }
            }
        }
    }
    return listDate
}

/**
 * Positions other than 0, 1 and 2 leave both lists as they were. With newHM false only the fields
 * change and the adapter is not fed.
 */
fun ItemGalleryFragment.initData(position: Int, newHM: Boolean) {
    when (position) {
        0 -> {
            listDate = dataLocal.listDate.sortedByDescending { it.time }.toMutableList()
            filteredList = dataLocal.listMedia.filter { it.isImage == 2 || it.isImage == 1 }
                .toMutableList().sortedByDescending { it.timeCreated }.toMutableList()
            listDate = getDateByIdFolder(-1L, listDate)

            listDate.let {
                if (it.isNotEmpty()) {
                    // The sorted and filtered lists are new, but their elements are the same
                    // DateSelect objects as in dataLocal.listDate, so this flag is also set on the
                    // shared entry.
                    listDate[0].isSelect = 0
                }
            }
        }
        1 -> {
            filteredList = dataLocal.listMedia.filter { it.isImage == 2 }
                .toMutableList().sortedByDescending { it.timeCreated }.toMutableList()
            listDate = dataLocal.listDate.filter { it.type == 2 || it.type == 3 }
                .toMutableList().sortedByDescending { it.time }.toMutableList()
            listDate = getDateByIdFolder(-1L, listDate)
            listDate.let {
                if (it.isNotEmpty()) {
                    listDate[0].isSelect = 1
                }
            }
        }
        2 -> {
            filteredList = dataLocal.listMedia.filter { it.isImage == 1 }
                .toMutableList().sortedByDescending { it.timeCreated }.toMutableList()
            listDate = dataLocal.listDate.filter { it.type == 1 || it.type == 3 }
                .toMutableList().sortedByDescending { it.time }.toMutableList()
            listDate = getDateByIdFolder(-1L, listDate)
            listDate.let {
                if (it.isNotEmpty()) {
                    listDate[0].isSelect = 2
                }
            }
        }
    }
    if (newHM) {
        childrenAdapter?.submitList(filteredList)
    }
}
