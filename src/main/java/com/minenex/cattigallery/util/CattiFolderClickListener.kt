/*
 * Marks the CATTI folder as chosen in the unlock dialog by storing "CATTI" in a reference cell
 * shared with whatever reads check.element later.
 */
package com.minenex.cattigallery.util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.minenex.cattigallery.databinding.DialogUnlockBinding
import com.minenex.cattigalleryos.R
import kotlin.jvm.internal.Ref

internal class CattiFolderClickListener(
    private val check: Ref.ObjectRef<String>,
    private val binding: DialogUnlockBinding,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        check.element = "CATTI"
        binding.tvOkUnlock.isEnabled = true
        binding.rbOriginalFolder.isChecked = false
        binding.rbCattiFolder.isChecked = true
        // The chosen label gets color_text_blur and the other gets white, and OK is recoloured to
        // match; OriginalFolderClickListener applies the reverse colours.
        binding.tvCattiFolder.setTextColor(
            ContextCompat.getColor(context, R.color.color_text_blur)
        )
        binding.tvOriginalFolder.setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )
        binding.tvOkUnlock.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
    }
}
