/*
 * Cancels the create-album dialog: calls hideKeyboard on view, dismisses the dialog, and only then
 * runs onCancel.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View

internal class CreateAlbumCancelAction(
    private val view: View,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onCancel()
    }
}
