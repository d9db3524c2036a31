/*
 * A loading dialog whose binding is the inflated loading layout; it needs no setup once the view
 * is ready.
 */
package com.admob.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.admob.ads.databinding.DialogLoadingInterBinding
import com.admob.ui.BaseDialog

/** Covers the screen while a full-screen ad loads; closed by code only. */
class DialogShowLoadingAds(context: Context) : BaseDialog<DialogLoadingInterBinding>(context) {
    /**
     * Inflated without a parent when the dialog is built.
     */
    override val binding: DialogLoadingInterBinding =
        DialogLoadingInterBinding.inflate(LayoutInflater.from(context))

    override fun onViewReady() {
    }
}
