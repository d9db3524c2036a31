package com.admob.cmp

import androidx.appcompat.app.AppCompatActivity
import com.admob.ui.dialogs.DialogShowLoadingFormConsent
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Asks for the user's ads consent (when the consent platform requires it) before the ads load. */
object GDPRUtils {
    /**
     * Brings the consent information up to date and shows the consent form if it is required, behind
     * a loading dialog, then runs [nextAction] whatever the outcome. [isTesting] starts from no
     * consent, as on a first run.
     */
    fun showCMP(activity: AppCompatActivity, isTesting: Boolean, nextAction: () -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        if (isTesting) consentInformation.reset()
        val dialog = DialogShowLoadingFormConsent(activity)
        dialog.show()
        val finish = {
            if (dialog.isShowing) dialog.dismiss()
            nextAction()
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { finish() } },
            { finish() }
        )
    }
}
