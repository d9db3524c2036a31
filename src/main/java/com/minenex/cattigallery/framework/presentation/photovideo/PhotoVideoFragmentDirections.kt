package com.minenex.cattigallery.framework.presentation.photovideo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.minenex.cattigalleryos.R

class PhotoVideoFragmentDirections private constructor() {
  data class ActionPhotoVideoFragmentToPreviewVideoFragment(
    val idMedia: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoVideoFragment_to_previewVideoFragment

    /**
     * A new Bundle is built on each access. The key "idMedia" must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idMedia", this.idMedia)
        return result
      }
  }
}
