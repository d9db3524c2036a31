/*
 * Holds the one required idMedia argument. fromBundle rebuilds it from a bundle and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import android.os.Bundle

import androidx.navigation.NavArgs

data class PreviewVideoFragmentArgs(
    val idMedia: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewVideoFragmentArgs {
            // Sets the class loader before any values are read from the bundle.
            bundle.classLoader = PreviewVideoFragmentArgs::class.java.classLoader
            val __idMedia : String?
            if (bundle.containsKey("idMedia")) {
                __idMedia = bundle.getString("idMedia")
                // A present key with a null value is rejected just like a missing key.
                if (__idMedia == null) {
                    throw IllegalArgumentException("Argument \"idMedia\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idMedia\" is missing and does not have an android:defaultValue")
            }
            return PreviewVideoFragmentArgs(__idMedia)
        }
    }
}
