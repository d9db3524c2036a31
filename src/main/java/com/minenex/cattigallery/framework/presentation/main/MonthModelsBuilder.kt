package com.minenex.cattigallery.framework.presentation.main

import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemYearBindingModel_

internal class MonthModelsBuilder(private val frag: MainFrag): (EpoxyController) -> Unit{
    override fun invoke(controller: EpoxyController) {
        frag.listMonth.forEachIndexed { index, obj ->
            ItemYearBindingModel_()
                .id(index)
                .date(obj.dateTime)
                .url(obj.media.firstOrNull()?.path ?: "")
                .onClick { view ->
                    // rcvDay has one row per day of dataLocal.listDate; the month's time is that
                    // of its newest day. When nothing matches, the position is -1.
                    val position = frag.dataLocal.listDate.indexOfFirst {
                        it.time == obj.time
                    }
                    frag.binding.frGallery.rcvDay.scrollToPosition(position)
                    frag.menuSelected("btnDay")
                }
                .addTo(controller)
        }
    }
}
