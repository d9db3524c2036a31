/*
 * Dismisses the file-detail dialog first, then runs the onClose callback.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class FileDetailCloseAction(
    private val dialog: Dialog,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onClose()
    }
}
