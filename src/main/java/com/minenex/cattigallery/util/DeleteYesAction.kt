/*
 * Handles the Yes choice of a delete dialog: it dismisses the dialog, then runs onYes.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class DeleteYesAction(
    private val dialog: Dialog,
    private val onYes: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onYes()
    }
}
