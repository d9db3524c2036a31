/*
 * Logs the delete dialog's "no" tap as an event whose name includes the fragment's typeItem.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class DeleteDialogCancelAction(private val fragment: PhotoVideoGalleryFragNew) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("View" + fragment.typeItem + "_Delete_Dia_no_tap")
    }

}
