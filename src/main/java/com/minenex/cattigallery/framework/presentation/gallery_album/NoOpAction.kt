/*
 * No-argument callback that does nothing, used for the detail grid's last action slot.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
