/*
 * Handles the No choice of a delete dialog: it dismisses the dialog, then runs onNo.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class DeleteNoAction(
    private val dialog: Dialog,
    private val onNo: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onNo()
    }
}
