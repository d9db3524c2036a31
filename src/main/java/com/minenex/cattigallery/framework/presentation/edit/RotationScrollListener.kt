/*
 * Drives free rotation from a uCrop wheel. Starting a scroll cancels running animations, each step
 * rotates the image, and ending the scroll refits it to the crop bounds.
 */
package com.minenex.cattigallery.framework.presentation.edit

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView

class RotationScrollListener(val fragment: EditImageFragment) : HorizontalProgressWheelView.ScrollingListener {
    override fun onScroll(delta: Float, totalDistance: Float) {
        fragment.mGestureCropImageView?.let {
            // The angle is the delta divided by the coefficient, so a delta of 84 with a
            // coefficient of 42 turns 2 degrees.
            it. postRotate(delta / fragment. ROTATE_WIDGET_SENSITIVITY_COEFFICIENT)
        }
    }

    override fun onScrollEnd() {
        fragment.mGestureCropImageView?.setImageToWrapCropBounds(true)
    }

    override fun onScrollStart() {
        fragment.mGestureCropImageView?.let {
            it.cancelAllAnimations()
        }
    }

}
