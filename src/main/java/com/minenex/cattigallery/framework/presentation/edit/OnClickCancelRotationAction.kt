/*
 * Resets the crop view on the edit screen to no rotation, then has it refit the image to the crop
 * bounds again.
 */
package com.minenex.cattigallery.framework.presentation.edit

internal class OnClickCancelRotationAction( private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.mGestureCropImageView?.let {
            // Rotating by minus the current angle brings the image back to 0 degrees about the
            // crop centre.
            it.postRotate(- it.currentAngle)
        }
        fragment.mGestureCropImageView?.setImageToWrapCropBounds(true)
    }
}
