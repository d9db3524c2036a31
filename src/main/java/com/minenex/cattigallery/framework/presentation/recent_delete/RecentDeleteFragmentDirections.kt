/*
 * Builds NavDirections for the two actions leaving the recent-delete screen. The private
 * constructor leaves the companion factories as the only entry points, and they return private
 * data classes. Each pairs a fixed R.id action with an arguments Bundle that is rebuilt on every
 * read.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.os.Bundle
import androidx.navigation.NavDirections
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigalleryos.R

class RecentDeleteFragmentDirections private constructor() {
  private data class ActionRecentDeleteFragmentToPhotoVideoFragment(
    val IDALBUM: Int,
    val IDMEDIA: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_recentDeleteFragment_to_photoVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // ID_ALBUM is the same key that RecentDeleteFragmentArgs.fromBundle reads.
        result.putInt("ID_ALBUM", this.IDALBUM)
        result.putInt("ID_MEDIA", this.IDMEDIA)
        return result
      }
  }

  /**
   * As a data class holding an Array, its equals compares listMedia by reference, not by contents.
   */
  private data class ActionRecentDeleteFragmentToAlbumFragment(
    val isMove: Boolean,
    val listMedia: Array<Media>
  ) : NavDirections {
    override val actionId: Int = R.id.action_recentDeleteFragment_to_albumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isMove", this.isMove)
        result.putSerializable("listMedia", this.listMedia)
        return result
      }
  }

  companion object {
    fun actionRecentDeleteFragmentToPhotoVideoFragment(idalbum: Int, idmedia: Int): NavDirections
        = ActionRecentDeleteFragmentToPhotoVideoFragment(idalbum, idmedia)

    fun actionRecentDeleteFragmentToAlbumFragment(isMove: Boolean, listMedia: Array<Media>): NavDirections
        = ActionRecentDeleteFragmentToAlbumFragment(isMove, listMedia)
  }
}
