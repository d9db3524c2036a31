/*
 * Rebuilds the album and media ids for the photo/video screen from a navigation Bundle, and fails
 * fast if either one is absent.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoVideoFragmentArgs(
        val IDALBUM: Int,
        val IDMEDIA: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoVideoFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = PhotoVideoFragmentArgs::class.java.classLoader
            val __ID_ALBUM : Int
            // A missing key would make getInt return 0, so presence is checked first and a missing
            // argument throws instead of becoming a silent zero.
            if (bundle.containsKey("ID_ALBUM")) {
                __ID_ALBUM = bundle.getInt("ID_ALBUM")
            } else {
                throw IllegalArgumentException("Required argument \"ID_ALBUM\" is missing and does not have an android:defaultValue")
            }
            val __ID_MEDIA : Int
            if (bundle.containsKey("ID_MEDIA")) {
                __ID_MEDIA = bundle.getInt("ID_MEDIA")
            } else {
                throw IllegalArgumentException("Required argument \"ID_MEDIA\" is missing and does not have an android:defaultValue")
            }
            return PhotoVideoFragmentArgs(__ID_ALBUM, __ID_MEDIA)
        }
    }
}
