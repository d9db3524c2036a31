/*
 * Cancel handler for a rename dialog: hides the keyboard, dismisses the dialog, then calls
 * onCancel.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View

internal class RenameCancelAction(private val view: View, private val dialog: Dialog, private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onCancel.invoke()
    }
}
