/*
 * Formats a playback position in milliseconds as text.
 */
package com.minenex.cattigallery.util

import java.util.Locale

/**
 * The app's time formatter for the video controls: "mm:ss" under an hour, "h:mm:ss" from an hour.
 */
object TimeUtils {
    @JvmStatic
    fun formatMillisToTimeProgress(millis: Long): String {
        // Negatives become 0; 3_725_000 ms gives "1:02:05" and 65_000 ms gives "01:05".
        val seconds = millis.coerceAtLeast(0L) / 1000
        val h = seconds / 3600
        val m = seconds / 60 % 60
        val s = seconds % 60
        // Locale.US keeps the digits ASCII.
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
