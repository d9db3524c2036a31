/*
 * Passes the key "ALL" to onChoose and only then dismisses the dialog.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class SetAsAllAction(
    private val onChoose: (String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        onChoose.invoke("ALL")
        dialog.dismiss()
    }
}
