/*
 * Wraps the consent SDK's two steps, the info update and then the form, into one call that ends in
 * nextAction.
 */
package com.admob.cmp

import androidx.appcompat.app.AppCompatActivity
import com.admob.ui.dialogs.DialogShowLoadingFormConsent
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Asks for the user's ads consent (when the consent platform requires it) before the ads load. */
object GDPRUtils {
    /**
     * Brings the consent information up to date, then loads and shows the consent form if one is
     * required (behind a loading dialog while a form is available), then runs [nextAction] whatever
     * the outcome. [isTesting] starts from no consent, as on a first run.
     */
    fun showCMP(activity: AppCompatActivity, isTesting: Boolean, nextAction: () -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        if (isTesting) consentInformation.reset()
        // Both callbacks of the update end in nextAction; the failure callback goes there directly
        // and its error is ignored.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // The dialog exists only when a form is available. The form callback dismisses it,
                // and that callback fires even when no form is required.
                val dialog = if (consentInformation.isConsentFormAvailable) {
                    DialogShowLoadingFormConsent(activity).apply { show() }
                } else null
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    // The FormError passed here is ignored, so a failed form still continues.
                    dialog?.dismiss()
                    nextAction()
                }
            },
            { nextAction() }
        )
    }
}
