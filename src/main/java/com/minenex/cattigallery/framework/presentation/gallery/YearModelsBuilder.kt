/*
 * Fills an Epoxy controller with one ItemYearBindingModel_ per entry in listYear. Each model uses
 * the list index as its id and shows the year's dateTime with its media path, or an empty string
 * when media is null. Tapping a year scrolls rcvMonth to the first month whose dateTime contains
 * the year's dateTime, then shows the month list.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemYearBindingModel_

internal class YearModelsBuilder(private val fragment: GalleryFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        fragment.listYear.forEachIndexed { index, dataLocal ->

            with(ItemYearBindingModel_()) {
                this.id(index)
                url(dataLocal.media?.path ?: "")
                date(dataLocal.dateTime)

                onClick(
                    View.OnClickListener {
                        val indexScrolToPosition =
                            fragment.listMonth.indexOfFirst {
                                // Matching is plain substring containment, so a month matches
                                // whenever its dateTime text includes the year's dateTime text.
                                // The year is re-read as listYear[index] at tap time rather than
                                // taken from the captured entry.
                                it.dateTime.contains(fragment.listYear[index].dateTime)
                            }
                        fragment.binding.rcvMonth.layoutManager?.scrollToPosition(indexScrolToPosition)
                        fragment.menuSelected("btnMonth")
                    })
            }.addTo(controller)
        }
    }
}
