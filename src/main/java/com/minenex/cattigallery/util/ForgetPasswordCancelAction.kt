/*
 * Cancels the forget-password dialog: it dismisses the dialog, then runs the onCancel callback.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class ForgetPasswordCancelAction(
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }
}
