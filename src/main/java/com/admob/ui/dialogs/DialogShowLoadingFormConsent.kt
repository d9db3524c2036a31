/*
 * Shows a fixed layout with no interaction; BaseDialog sets the inflated binding as content, keeps
 * it non-cancelable and sizes it on show.
 */
package com.admob.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.admob.ads.databinding.DialogLoadingFormConsentBinding
import com.admob.ui.BaseDialog

class DialogShowLoadingFormConsent(context: Context) :
    BaseDialog<DialogLoadingFormConsentBinding>(context) {
    /**
     * Inflated at construction, so the root exists before BaseDialog's onCreate sets it as
     * content.
     */
    override val binding: DialogLoadingFormConsentBinding =
        DialogLoadingFormConsentBinding.inflate(LayoutInflater.from(context))

    /**
     * Empty, so nothing is wired to the layout.
     */
    override fun onViewReady() {
    }
}
