/*
 * When invoked, it ignores the given controller and builds rcvMonth's models through
 * MonthModelsBuilder via withModels.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.airbnb.epoxy.EpoxyController

internal class MonthRecyclerBinder(private val frag: MainFrag): (EpoxyController) -> Unit{
    override fun invoke(controller: EpoxyController) {
        frag.binding.frGallery.rcvMonth.withModels(MonthModelsBuilder(frag))
    }
}
