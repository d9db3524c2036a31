/*
 * Confirm handler for a rename dialog that hides the keyboard and dismisses the dialog before
 * choosing which callback to run.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View

import com.minenex.cattigallery.databinding.DialogRenameBinding

internal class RenameConfirmAction(private val view: View, private val dialog: Dialog, private val binding: DialogRenameBinding, private val name: String, private val onCancel: () -> Unit, private val onConfirm: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        // An unchanged name goes to onCancel, so onConfirm only ever sees a different string; the
        // match is exact, so "a" to "A" counts as new.
        if (binding.edRename.text.toString() == name) {
            onCancel.invoke()
        } else {
            onConfirm.invoke(binding.edRename.text.toString())
        }
    }
}
