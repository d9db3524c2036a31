/*
 * Passes the key "HOME_SCREEN" to onChoose, then dismisses the dialog; sibling actions use "ALL"
 * and "LOCK_SCREEN".
 */
package com.minenex.cattigallery.util

import android.app.Dialog

internal class SetAsHomeScreenAction(
    private val onChoose: (String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        onChoose.invoke("HOME_SCREEN")
        dialog.dismiss()
    }
}
