package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.databinding.FragmentPhotoVideoGalleryBinding
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.setPreventDoubleClick

class InitActionRunnable(private val gallery: PhotoVideoGalleryFragNew) : Runnable {
    override fun run() {
        (gallery._binding!! as FragmentPhotoVideoGalleryBinding).apply {
            btnOption.setPreventDoubleClick(500L, OptionClickAction(gallery))

            btnDelete.setPreventDoubleClick(1500L, DeleteClickAction(gallery))

            viewEdit.setPreventDoubleClick(1500L, EditClickAction(gallery)) //layout edit

            btnFavorite.setPreventDoubleClick(1000L, FavoriteClickAction(gallery)) //image favorite

            btnBack.setPreventDoubleClick(1500L, BackClickAction(gallery)) //quay lại

            includeLoading.apply {
                // Setting a listener makes the loading overlay clickable, so taps on it do not
                // reach the views underneath.
                clLoading.setOnClickListener(EmptyClickListener())
                tvNo.setPreventDoubleClick { LoadingNoClickAction(gallery).invoke() }
            }
        }
        val isShowDetailAlbum = Constants.isShowDetailAlbum
    }
}
