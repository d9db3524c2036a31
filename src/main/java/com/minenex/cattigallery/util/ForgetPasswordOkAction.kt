/*
 * Confirms the forget-password dialog: it dismisses the dialog, then hands onOk whatever string
 * the shared reference cell holds at tap time.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import kotlin.jvm.internal.Ref

internal class ForgetPasswordOkAction(
    private val dialog: Dialog,
    private val onOk: (String) -> Unit,
    private val check: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onOk(check.element)
    }
}
