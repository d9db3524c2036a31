/*
 * Calls onClose first and then dismisses the dialog, so the callback runs while it still shows.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class SetAsCloseAction(private val onClose: () -> Unit, private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        onClose.invoke()
        dialog.dismiss()
    }
}
