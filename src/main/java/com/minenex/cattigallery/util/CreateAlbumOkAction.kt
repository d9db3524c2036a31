/*
 * Confirms album creation: calls hideKeyboard on view, dismisses the dialog, then passes the
 * edName text to onOk exactly as typed, including empty input.
 */
package com.minenex.cattigallery.util

import android.app.Dialog
import android.view.View
import com.minenex.cattigallery.databinding.DialogCreateNewAlbumBinding

internal class CreateAlbumOkAction(
    private val view: View,
    private val dialog: Dialog,
    private val onOk: (String) -> Unit,
    private val binding: DialogCreateNewAlbumBinding
) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onOk(binding.edName.text.toString())
    }
}
