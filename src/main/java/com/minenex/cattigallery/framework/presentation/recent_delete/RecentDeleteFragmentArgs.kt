/*
 * Navigation argument holder that fromBundle fills from the required ID_ALBUM int.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecentDeleteFragmentArgs(
  val IDALBUM: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecentDeleteFragmentArgs {
      bundle.classLoader = RecentDeleteFragmentArgs::class.java.classLoader
      val __IDALBUM : Int
      // The key is checked first because getInt returns 0 for a missing key, which would hide the
      // absence.
      if (bundle.containsKey("ID_ALBUM")) {
        __IDALBUM = bundle.getInt("ID_ALBUM")
      } else {
        throw IllegalArgumentException("Required argument \"ID_ALBUM\" is missing and does not have an android:defaultValue")
      }
      return RecentDeleteFragmentArgs(__IDALBUM)
    }
  }
}
