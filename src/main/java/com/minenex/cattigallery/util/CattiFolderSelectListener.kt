/*
 * Does the same work as CattiFolderClickListener: it writes "CATTI" into the shared reference
 * cell, enables and recolours the OK control, and checks the CATTI radio button while unchecking
 * the original one.
 */
package com.minenex.cattigallery.util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.minenex.cattigallery.databinding.DialogUnlockBinding
import com.minenex.cattigalleryos.R
import kotlin.jvm.internal.Ref

internal class CattiFolderSelectListener(
    private val check: Ref.ObjectRef<String>,
    private val binding: DialogUnlockBinding,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        check.element = "CATTI"
        binding.tvOkUnlock.isEnabled = true
        binding.rbOriginalFolder.isChecked = false
        binding.rbCattiFolder.isChecked = true
        // The label colours here are the reverse of OriginalFolderSelectListener's.
        binding.tvCattiFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
    }
}
