/*
 * Extension actions for the settings screen, each sending one intent or one navigation: mail,
 * share, rate and policy.
 */
package com.minenex.cattigallery.framework.presentation.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.minenex.cattigallery.util.safeNavigate
import com.minenex.cattigalleryos.R

/** Opens a mail app addressed to [email] with the app's name as the subject. */
fun Fragment.sendMail(email: String) {
    // The mailto scheme narrows the choice to mail apps; the address also goes in EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    // Without a mail app the exception is swallowed and nothing visible happens.
    try {
        startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
}

/** Shares the app's store link. */
fun Context.share() {
    // The store link is built from this app's own package name.
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
}

/** Opens the app's page in the store app, or on the web when no store app is there. */
fun Context.gotoRate() {
    try {
        // The market scheme is handled only by a store app; without one the web link opens
        // instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}

/** Opens the privacy policy screen. */
fun Fragment.gotoPolicy() {
    // An unreachable destination is logged rather than thrown.
    findNavController().safeNavigate(R.id.policyFragment)
}
