/*
 * A (Media, Int) selection callback that takes a parent holder and adapter; calling it does
 * nothing.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import com.minenex.cattigallery.business.domain.Media

internal class ItemParentInitRvSelect(itemParent: ParentAdapter.ItemParent, adapter: ParentAdapter) :
    (Media, Int) -> Unit {
    override fun invoke(media: Media, position: Int) {
    }

}
