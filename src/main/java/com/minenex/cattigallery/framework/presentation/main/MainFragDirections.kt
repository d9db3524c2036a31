/*
 * Builds the navigation actions that leave the main screen: the recently deleted screen receives
 * an album id in its argument bundle, while the media and image pager screens take no arguments.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.minenex.cattigalleryos.R

/**
 * Only the companion factories create these.
 */
class MainFragDirections private constructor() {
  private data class ActionMainFragmentToRecentDeleteFragment(
    val IDALBUM: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_recentDeleteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the target destination reads.
        result.putInt("ID_ALBUM", this.IDALBUM)
        return result
      }
  }

  companion object {
    fun actionMainFragmentToRecentDeleteFragment(idalbum: Int): NavDirections =
        ActionMainFragmentToRecentDeleteFragment(idalbum)

    fun actionMainFragmentToMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_mediaFragment)

    fun actionMainFragmentToImagePagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_imagePagerFragment)
  }
}
