/*
 * Rotates the crop view's image by 90 degrees, then animates it back to cover the crop bounds.
 * Nothing happens when there is no view.
 */
package com.minenex.cattigallery.framework.presentation.edit

internal class OnClickRotateRightAction( private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment. mGestureCropImageView?.let {
            it.postRotate(90f)
        }
        fragment.  mGestureCropImageView?.setImageToWrapCropBounds(true)
    }
}
