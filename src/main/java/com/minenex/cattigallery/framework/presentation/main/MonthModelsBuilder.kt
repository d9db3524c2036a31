package com.minenex.cattigallery.framework.presentation.main

import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemYearBindingModel_

internal class MonthModelsBuilder(private val frag: MainFrag): (EpoxyController) -> Unit{
    override fun invoke(withModels: EpoxyController) {
        frag.listMonth.forEachIndexed { index, obj ->
            ItemYearBindingModel_()
                .id(index)
                .date(obj.dateTime)
                .url(obj.media.firstOrNull()?.path ?: "")
                .onClick { view ->
                    val position = frag.dataLocal.listMedia.indexOfFirst {
                        // This needs an exact timeCreated match with the month's time. When
                        // nothing matches, the position is -1.
                        it.timeCreated == obj.time
                    }
                    frag.binding.frGallery.rcvDay.scrollToPosition(position)
                    menuSelected(frag, "btnDay")
                }
                .addTo(withModels)
        }
    }
}
