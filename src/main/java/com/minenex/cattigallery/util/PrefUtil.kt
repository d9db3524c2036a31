/*
 * Stores the premium flag under the "isPremium" key and writes it synchronously with commit.
 */
package com.minenex.cattigallery.util

import android.content.SharedPreferences

class PrefUtil(
    val sharedPreferences: SharedPreferences,
    val editor: SharedPreferences.Editor
) {
    fun setPremium(isPremium: Boolean) {
        editor.putBoolean(
            "isPremium", isPremium
        ).commit()
    }
}
