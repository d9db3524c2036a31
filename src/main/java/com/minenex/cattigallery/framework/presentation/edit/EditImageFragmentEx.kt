/*
 * Extension functions that run EditImageFragment's editing screen. They switch the crop, filter
 * and rotation panels from menuType, apply the ratio in menuTypeCrop to mGestureCropImageView, and
 * save the result. Saving crops, then applies the optional currentFilter, writes the file and
 * opens SaveAndShareFragment with the saved path and URI. A loading overlay covers the screen from
 * the start of a save; the success path hides it, and every error path hides it through
 * saveImageError's alert. Leaving goes through a confirmation dialog.
 */
package com.minenex.cattigallery.framework.presentation.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.commit
import com.minenex.cattigallery.databinding.FragmentEditImageBinding
import com.minenex.cattigallery.framework.presentation.edit.menu.MenuCrop
import com.minenex.cattigallery.framework.presentation.edit.menu.MenuEdit
import com.minenex.cattigallery.framework.presentation.saveAndShare.SaveAndShareFragment
import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigallery.util.FileUtils
import com.minenex.cattigallery.util.FilterUtils
import com.minenex.cattigallery.util.animRotation
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R
import com.yalantis.ucrop.callback.BitmapCropCallback

/**
 * Asks for confirmation before leaving; only the confirm button pops this fragment off the back
 * stack.
 */
fun EditImageFragment.onBackPressEdit() {
    // Without a context, as when the fragment is detached, no dialog appears and the fragment
    // stays.
    this.context?.let {
        DialogUtils.showDialogConfirm(it,
            getString(R.string.cancel_change),
            "",
            onNo = {},
            onYes = {
                try {
                    // popBackStack only queues the pop; any exception it throws is caught and
                    // ignored.
                    parentFragmentManager.popBackStack()
                } catch (e: Exception) {

                }
            })
    }
}

/**
 * Hides all three indicators and panels, then shows the one for menuType, so exactly one panel is
 * visible at a time.
 */
fun EditImageFragment.onClickMenu() {
    binding.indicatorCrop.gone()
    binding.indicatorFilter.gone()
    binding.indicatorRotate.gone()
    binding.layoutCrop.gone()
    binding.layoutFilter.gone()
    binding.layoutRotation.gone()
    // A menuType other than these three leaves every panel hidden and the toolbar title unchanged.
    when (menuType) {
        MenuEdit.CROP -> {
            binding.indicatorCrop.show()
            binding.layoutCrop.show()
            binding.tvTbEditImage.text = getString(R.string.crop)
        }
        MenuEdit.FILTER -> {
            binding.indicatorFilter.show()
            binding.layoutFilter.show()
            binding.tvTbEditImage.text = getString(R.string.filter)
        }
        MenuEdit.ROTATION -> {
            binding.indicatorRotate.show()
            binding.layoutRotation.show()
            binding.tvTbEditImage.text = getString(R.string.rotation)
        }
    }
}


/**
 * Resets every ratio button to the plain colour, then highlights the one matching menuTypeCrop.
 */
fun EditImageFragment.onCrop() {
    // #f2f2f2 is the unselected colour; each branch below repaints its own button #F2C94C.
    binding.btnCrop11.setTextColor(Color.parseColor("#f2f2f2"))
    binding.btnCrop32.setTextColor(Color.parseColor("#f2f2f2"))
    binding.btnCropOriginal.setTextColor(Color.parseColor("#f2f2f2"))
    binding.btnCrop34.setTextColor(Color.parseColor("#f2f2f2"))
    binding.btnCrop169.setTextColor(Color.parseColor("#f2f2f2"))

    // A value outside these cases leaves all five buttons in the plain colour and the ratio as it
    // was.
    when (menuTypeCrop) {
        MenuCrop.CROP_1_1 -> {
            binding.btnCrop11.setTextColor(Color.parseColor("#F2C94C"))
            // 1f makes the crop area square.
            mGestureCropImageView?.setTargetAspectRatio(1f)
            // Animates the image so it again covers the crop area after the ratio changes.
            mGestureCropImageView!!.setImageToWrapCropBounds(true)
        }
        MenuCrop.CROP_3_2 -> {
            binding.btnCrop32.setTextColor(Color.parseColor("#F2C94C"))
            // 3f / 2 = 1.5, wider than tall; the float literal keeps this from being integer
            // division.
            mGestureCropImageView?.setTargetAspectRatio(3f / 2)
            mGestureCropImageView!!.setImageToWrapCropBounds(true)
        }
        MenuCrop.CROP_ORIGINAL -> {
            binding.btnCropOriginal.setTextColor(Color.parseColor("#F2C94C"))
            // In uCrop, a ratio of 0 makes the crop area follow the image's own aspect ratio.
            mGestureCropImageView?.setTargetAspectRatio(0f)
            mGestureCropImageView!!.setImageToWrapCropBounds(true)
        }
        MenuCrop.CROP_3_4 -> {
            binding.btnCrop34.setTextColor(Color.parseColor("#F2C94C"))
            // 3f / 4 = 0.75, taller than wide.
            mGestureCropImageView?.setTargetAspectRatio(3f / 4)
            mGestureCropImageView!!.setImageToWrapCropBounds(true)
        }
        MenuCrop.CROP_16_9 -> {
            binding.btnCrop169.setTextColor(Color.parseColor("#F2C94C"))
            // 16f / 9 is about 1.78.
            mGestureCropImageView?.setTargetAspectRatio(16f / 9)
            mGestureCropImageView!!.setImageToWrapCropBounds(true)
        }
    }
}


/**
 * Crops the current view state to PNG on a background thread. On success it saves the image and
 * opens the share screen; on any failure it shows the error dialog.
 */
fun EditImageFragment.savedImage() {
    // The overlay goes up before any work, so the screen is covered while the crop runs.
    showViewLoading(true)
    val gestureCropImageView = mGestureCropImageView!!
    // The crop cuts from the view's bitmap, so any filter already shown in the view is part of it.
    val compressFormat = Bitmap.CompressFormat.PNG
    // Receives the outcome of cropAndSaveImage below: onBitmapCropped with the URI of the written
    // crop, or onCropFailure.
    val cropCallback: BitmapCropCallback = object : BitmapCropCallback {
        override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
            Log.e("TAG", "onCropped: $resultUri")
            context?.let {
                try {
                    // Opened read-only on the cropped file and closed as soon as the bitmap is
                    // decoded, since the decoded pixels no longer need it.
                    val parcelFileDescriptor =
                        it.contentResolver.openFileDescriptor(resultUri, "r")
                    // If decoding yields null, assigning it to this non-null Bitmap throws, and
                    // the catch below shows the error dialog.
                    var image: Bitmap =
                        BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
                    parcelFileDescriptor?.close()
                    // With a filter chosen, the cropped image is scaled to its own size, flipped
                    // and run through that filter before saving.
                    if (currentFilter != null) {
                        val scale = Bitmap.createScaledBitmap(
                            image,
                            image.width,
                            image.height,
                            true
                        )
                        image = FilterUtils.createFlippedBitmap(scale)
                        // The flipped copy, not the original, is what the filter processes and
                        // what gets saved.
                        image = FilterUtils.filterBitmap(it, image, currentFilter!!)
                    }
                    // The success callback receives the saved path and URI, which are handed to
                    // the share screen.
                    FileUtils.savBitmapToExternal(it, image,
                        { path, uri ->
                            imageViewModel.getAllImageAndVideoNew(-1)
                            // Hidden before navigating, so the overlay is gone when the share
                            // screen appears.
                            showViewLoading(false)
                            // The context is looked up again here; without one, the image stays
                            // saved but no share screen opens.
                            context?.let { ctx ->
                                val connMgr = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                // Null when there is no active network, which sends the flow to
                                // the immediate branch below.
                                val networkInfo = connMgr.activeNetworkInfo
                                // With an active connection the share screen opens after 100 ms;
                                // otherwise it opens at once.
                                if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // Replaces the content of frDetailApp and records the
                                        // change on the back stack as "SaveAndShareFragment", so
                                        // Back restores what the container held before.
                                        parentFragmentManager.commit {
                                            replace(
                                                R.id.frDetailApp,
                                                SaveAndShareFragment.create(prefUtil, path, uri)
                                            )
                                            addToBackStack("SaveAndShareFragment")
                                        }
                                    }, 100)
                                } else {
                                    // Same transaction as the delayed branch, committed without
                                    // waiting.
                                    parentFragmentManager.commit {
                                        replace(
                                            R.id.frDetailApp,
                                            SaveAndShareFragment.create(prefUtil, path, uri)
                                        )
                                        addToBackStack("SaveAndShareFragment")
                                    }
                                }
                            }
                        },
                        {
                            // Failure reported by the save call; the alert is shown and the cause
                            // is logged.
                            saveImageError()
                            Log.e("TAG", "onBitmapCropped: $it")
                        }
                    )
                } catch (e: Exception) {
                    // Covers failures while opening, decoding, filtering or starting the save.
                    saveImageError()
                    e.printStackTrace()
                }
            }
        }

        override fun onCropFailure(t: Throwable) {
            // A crop that uCrop itself could not complete ends in the same alert.
            saveImageError()
            Log.e("TAG", "onCropFailureonCropFailure: ${t.message}")
        }
    }

    // Stops any running zoom or wrap animation so the state captured below does not change
    // mid-read.
    gestureCropImageView.cancelAllAnimations()

    // Snaps the image to cover the crop bounds without animating, so the crop rect is fully
    // covered when the state is captured.
    gestureCropImageView.setImageToWrapCropBounds(false)

    // Crops the current view state (crop rect, image corners, scale and angle) off the main
    // thread; the result arrives through cropCallback.
    gestureCropImageView.cropAndSaveImage(compressFormat, 100, cropCallback)

}

/**
 * The analytics event is logged only when the loading view is shown; hiding it also stops the
 * icon's rotation.
 */
fun EditImageFragment.showViewLoading(isShow: Boolean) {
    if (isShow) {
        logEvent("EditImageFragment_Processing_dia_show")
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        // animRotation starts the spinning that clearAnimation ends in the hide branch.
        animRotation(binding.includeLoading.ivIcon)
    } else {
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}

/**
 * Hides the loading view first so the alert is not left under the overlay.
 */
fun EditImageFragment.saveImageError() {
    showViewLoading(false)
    // Without a context, only the overlay is hidden and no alert is shown.
    this.context?.let {
        DialogUtils.showDialogConfirm(it,
            getString(R.string.txt_alert),
            getString(R.string.save_image_error),
            onNo = {},
            onYes = {})
    }

}
