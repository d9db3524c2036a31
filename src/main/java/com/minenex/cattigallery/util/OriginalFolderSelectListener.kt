/*
 * Has the same effect as OriginalFolderClickListener: it writes "ORIGINAL" into the shared
 * reference cell, enables and recolours the OK control, and checks only the original-folder radio
 * button.
 */
package com.minenex.cattigallery.util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.minenex.cattigallery.databinding.DialogUnlockBinding
import com.minenex.cattigalleryos.R
import kotlin.jvm.internal.Ref

internal class OriginalFolderSelectListener(
    private val check: Ref.ObjectRef<String>,
    private val binding: DialogUnlockBinding,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        check.element = "ORIGINAL"
        binding.tvOkUnlock.isEnabled = true
        binding.rbOriginalFolder.isChecked = true
        binding.rbCattiFolder.isChecked = false
        // The label colours here are the reverse of CattiFolderSelectListener's.
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
        binding.tvCattiFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
    }
}
