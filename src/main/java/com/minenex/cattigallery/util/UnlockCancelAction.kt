/*
 * Dismisses the dialog first and then calls onCancel, the reverse order of the set-as actions.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class UnlockCancelAction(private val dialog: Dialog, private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onCancel.invoke()
    }
}
