/*
 * Wraps navigate so an IllegalArgumentException, which the Navigation component raises for an
 * action or id the current destination does not know, becomes a log line instead of a crash.
 */
package com.minenex.cattigallery.util

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates by an action or destination id; an id the current destination cannot reach is logged. */
fun NavController.safeNavigate(resId: Int) {
    try {
        navigate(resId)
    } catch (e: IllegalArgumentException) {
        Log.e("safeNavigate", "${e.message}")
    }
}

fun NavController.safeNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Log.e("safeNavigate", "${e.message}")
    }
}
