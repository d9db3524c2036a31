/*
 * Fills an Epoxy controller with one ItemYearBindingModel_ per entry in listMonth. Each model uses
 * the list index as its id, the month's dateTime as its label and its first media's path as the
 * image, or an empty string when the month has no media. Tapping a month scrolls rcvDay to the
 * first entry in dataLocal.listDate with the same time, then shows the day list.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemYearBindingModel_

internal class MonthModelsBuilder(private val fragment: GalleryFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        fragment.listMonth.forEachIndexed { index, dataLocal ->
            with(ItemYearBindingModel_()) {
                // Ids are list positions, so they are unique within one build but do not identify
                // a particular month across rebuilds.
                this.id(index)
                date(dataLocal.dateTime)
                url(dataLocal.media.firstOrNull()?.path ?: "")


                onClick(
                    View.OnClickListener {
                        val indexScrolToPosition =
                            fragment.dataLocal.listDate.indexOfFirst { it.time == dataLocal.time }
                        fragment.binding.rcvDay.scrollToPosition(indexScrolToPosition)
                        fragment.menuSelected("btnDay")
                    }
                )

            }.addTo(controller)
        }
    }
}
