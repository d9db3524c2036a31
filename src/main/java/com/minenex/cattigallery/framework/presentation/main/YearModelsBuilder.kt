/*
 * Builds one row per frag.listYear entry, with an empty URL when there is no media. Tapping a row
 * scrolls rcvMonth to the first matching month and selects btnMonth.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemYearBindingModel_

internal class YearModelsBuilder(private val frag: MainFrag): (EpoxyController) -> Unit{
    override fun invoke(controller: EpoxyController) {
        frag.listYear.forEachIndexed { index, obj ->
            ItemYearBindingModel_()
                .id(index)
                .url(obj.media?.path ?: "")
                .date(obj.dateTime)
                .onClick { view ->
                    val position = frag.listMonth.indexOfFirst {
                        // A month matches when its dateTime text contains the year's dateTime;
                        // with no match, position is -1.
                        it.dateTime.contains(frag.listYear[index].dateTime)
                    }
                    frag.binding.frGallery.rcvMonth.layoutManager?.scrollToPosition(position)
                    frag.menuSelected("btnMonth")
                }
                .addTo(controller)
        }
    }
}
