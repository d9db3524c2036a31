/*
 * Hides the keyboard from view, dismisses the dialog and then calls onCancel, the same steps as
 * RenameCancelAction.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View

internal class RenameExistCancelAction(private val view: View, private val dialog: Dialog, private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onCancel.invoke()
    }
}
