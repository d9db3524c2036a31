/*
 * Hides the keyboard from view and dismisses the dialog before calling onConfirm, which receives
 * no text.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View

internal class RenameExistConfirmAction(private val view: View, private val dialog: Dialog, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onConfirm.invoke()
    }
}
