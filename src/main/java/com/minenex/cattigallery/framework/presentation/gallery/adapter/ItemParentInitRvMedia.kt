/*
 * A (Media) callback built with a parent holder and adapter, neither of which it uses; every call
 * throws NullPointerException.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import com.minenex.cattigallery.business.domain.Media

internal class ItemParentInitRvMedia(itemParent: ParentAdapter.ItemParent, adapter: ParentAdapter) :
    (Media) -> Unit {
    override fun invoke(media: Media) {
        throw NullPointerException()
    }

}
