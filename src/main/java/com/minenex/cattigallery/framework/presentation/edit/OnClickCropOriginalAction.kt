/*
 * Stores CROP_ORIGINAL in the fragment's menuTypeCrop, then calls onCrop, so the new mode is set
 * during that call.
 */
package com.minenex.cattigallery.framework.presentation.edit

import com.minenex.cattigallery.framework.presentation.edit.menu.MenuCrop

internal class OnClickCropOriginalAction(private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.menuTypeCrop = MenuCrop.CROP_ORIGINAL
        fragment.onCrop()
    }
}
