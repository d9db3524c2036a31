/*
 * Builds navigation actions for the three moves out of the photo/video screen: video preview,
 * media info and album move. Each action pairs a resource action id with a Bundle that is built
 * anew on every read of arguments. Callers use the companion factories, which return plain
 * NavDirections.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigalleryos.R
import java.io.Serializable

class PhotoVideoFragmentDirections private constructor() {
  data class ActionPhotoVideoFragmentToPreviewVideoFragment(
    val idMedia: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoVideoFragment_to_previewVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "idMedia" must match the argument name the preview destination reads, and the id
        // is passed as a String.
        result.putString("idMedia", this.idMedia)
        return result
      }
  }

  /**
   * Private, like the next action, so it can only be created through its companion factory.
   */
  private data class ActionPhotoVideoFragmentToInfoPhotoVideoFragment(
    val media: Media
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoVideoFragment_to_infoPhotoVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast throws ClassCastException on navigation if the Media instance is not
        // Serializable.
        result.putSerializable("media", this.media as Serializable)
        return result
      }
  }

  private data class ActionPhotoVideoFragmentToMoveAlbumFragment(
    val idAlbum: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoVideoFragment_to_moveAlbumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("idAlbum", this.idAlbum)
        return result
      }
  }

  /**
   * Each factory wraps its single value in the matching action.
   */
  companion object {
    fun actionPhotoVideoFragmentToPreviewVideoFragment(idMedia: String): NavDirections =
        ActionPhotoVideoFragmentToPreviewVideoFragment(idMedia)

    fun actionPhotoVideoFragmentToInfoPhotoVideoFragment(media: Media): NavDirections =
        ActionPhotoVideoFragmentToInfoPhotoVideoFragment(media)

    fun actionPhotoVideoFragmentToMoveAlbumFragment(idAlbum: Int): NavDirections =
        ActionPhotoVideoFragmentToMoveAlbumFragment(idAlbum)
  }
}
