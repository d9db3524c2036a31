/*
 * Dismisses the dialog, then hands onOk the string held in a shared Ref.
 */
package com.minenex.cattigallery.util

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal class UnlockOkAction(private val dialog: Dialog, private val onOk: (String) -> Unit,
                              private val check: Ref.ObjectRef<String>) : () ->Unit {
    override fun invoke() {
        dialog.dismiss()
        // The string is read from check when invoked, not when built, so onOk gets whatever was
        // last stored in the shared Ref.
        onOk.invoke(check.element)
    }
}
