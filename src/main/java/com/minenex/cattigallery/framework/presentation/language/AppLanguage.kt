/*
 * Switches the app's language at runtime by setting the process default locale and rewriting the
 * configuration of each resources object in use.
 */
package com.minenex.cattigallery.framework.presentation.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Makes [locale] the app's language for the given context and the application's resources. */
@Suppress("DEPRECATION")
fun setAppLanguage(context: Context?, locale: Locale) {
    Locale.setDefault(locale)
    val ctx = context ?: return
    // setOf drops the duplicate when both contexts share one resources object.
    for (resources in setOf(ctx.resources, ctx.applicationContext.resources)) {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
