/*
 * Passes "LOCK_SCREEN" to onChoose before dismissing the dialog, so the callback runs while it is
 * still shown.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class SetAsLockScreenAction(
    private val onChoose: (String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        onChoose.invoke("LOCK_SCREEN")
        dialog.dismiss()
    }
}
