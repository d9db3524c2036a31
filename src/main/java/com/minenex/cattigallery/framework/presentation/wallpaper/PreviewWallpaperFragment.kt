/*
 * Shows a full-screen preview of the media in mediaActionViewModel.mediaWallpaper and, on apply,
 * sets it as the device wallpaper. Glide loads the path for the preview. Tapping apply decodes the
 * same file, scales it to cover the display's real pixel size, centre-crops it onto a new bitmap
 * and hands that to WallpaperManager. The target screen comes from type, which is copied from the
 * view model at the end of init and read only when apply is clicked. The system back press and the
 * back icon both pop the fragment, and any failure re-enables the apply button and shows a toast.
 */
package com.minenex.cattigallery.framework.presentation.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.minenex.cattigallery.databinding.FragmentPreviewWallpaperBinding
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
class PreviewWallpaperFragment :
    Hilt_PreviewWallpaperFragment<FragmentPreviewWallpaperBinding>(FragmentPreviewWallpaperBinding::inflate) {
    /**
     * "HOME_SCREEN" sets the system wallpaper, "LOCK_SCREEN" sets the lock wallpaper, and any
     * other value sets both.
     */
    var type = "HOME_SCREEN"

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun init(view: View) {
        // The callback is registered with this fragment as lifecycle owner, so it is tied to this
        // fragment's lifecycle; any exception from popBackStack is swallowed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500) {
                try {
                    parentFragmentManager.popBackStack()
                } catch (e: Exception) {

                }
            }
        }
        // If no media is set, nothing is loaded; a failed load shows black.
        mediaActionViewModel.mediaWallpaper?.let { media ->
            Glide.with(binding.ivImage.context).load(media.path).error(R.color.black)
                .into(binding.ivImage)
        }
        binding.ivBack.setPreventDoubleClickScaleView {
            try {
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {

            }
        }
        binding.tvApply.setPreventDoubleClickScaleView {
            // A null media or path makes the click do nothing.
            mediaActionViewModel.mediaWallpaper?.path?.let { path ->
                try {
                    val displayMetrics = DisplayMetrics()
                    // getRealMetrics includes the system bars, so the wallpaper matches the whole
                    // physical display. With no activity the sizes stay 0, and createBitmap then
                    // throws, which the outer catch handles.
                    activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    val width = displayMetrics.widthPixels

                    // decodeStream returns null for an unreadable image, and the !! turns that
                    // into an exception for the outer catch; use closes the stream either way.
                    val sourceBitmap: Bitmap = BufferedInputStream(
                        FileInputStream(
                            File(
                                path
                            )
                        )
                    ).use { BitmapFactory.decodeStream(it) }!!

                    val sourceWidth = sourceBitmap.width
                    val sourceHeight = sourceBitmap.height

                    val widthNew: Float = width.toFloat()
                    val heightNew: Float = height.toFloat()

                    // Scale the image to cover the whole screen, centred
                    val scaleFactor = maxOf(widthNew / sourceWidth, heightNew / sourceHeight)
                    // Example: a 1080x2400 screen and a 2000x2000 source give factors 0.54 and
                    // 1.2; the max, 1.2, yields 2400x2400, so left = -660 and top = 0.
                    val scaledWidth = sourceWidth * scaleFactor
                    val scaledHeight = sourceHeight * scaleFactor

                    val left = (widthNew - scaledWidth) / 2
                    val top = (heightNew - scaledHeight) / 2

                    // The rect may reach past the canvas edges; the overflow is clipped when
                    // drawn, which performs the crop.
                    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
                    val croppedBitmap =
                        Bitmap.createBitmap(width, height, sourceBitmap.config)
                    val canvas = Canvas(croppedBitmap)
                    canvas.drawBitmap(sourceBitmap, null, targetRect, null)

                    // The source is drawn already, so its pixels can be freed before the wallpaper
                    // call; only croppedBitmap is used after this.
                    sourceBitmap.recycle()

                    if (path.isNotEmpty()) {
                        Log.d("zzzz", "initListener: $width $height ${croppedBitmap.width} ${croppedBitmap.height}")

                        val wallpaperManager = WallpaperManager.getInstance(activity)
                        try {
                            // Arguments are the bitmap, no visible crop hint, the allowBackup flag
                            // and which wallpaper to set.
                            if (type == "HOME_SCREEN") wallpaperManager.setBitmap(
                                croppedBitmap,
                                null,
                                true,
                                WallpaperManager.FLAG_SYSTEM
                            )
                            else if (type == "LOCK_SCREEN") wallpaperManager.setBitmap(
                                croppedBitmap,
                                null,
                                true,
                                WallpaperManager.FLAG_LOCK
                            )
                            else {
                                // Any other type sets both screens with backup disabled, then
                                // calls the plain setBitmap overload as well.
                                wallpaperManager.setBitmap(
                                    croppedBitmap,
                                    null,
                                    false,
                                    WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                                )
                                wallpaperManager.setBitmap(croppedBitmap)
                            }
                            // The pop and the success toast run only while the fragment still has
                            // a context.
                            context?.let {
                                try {
                                    parentFragmentManager.popBackStack()
                                } catch (e: Exception) {

                                }
                                showToast(it, getString(R.string.set_wallpaper_success))
                            }
                        } catch (e: Exception) {
                            Log.e("OutOfMemoryError", e.message.toString())
                            // Enabling the button again lets the user retry.
                            binding.tvApply.isEnabled = true
                            context?.let {
                                showToast(it, getString(R.string.not_set_wallpaper))
                            }
                            e.printStackTrace()
                        } catch (e: OutOfMemoryError) {

                            // OutOfMemoryError is an Error, not an Exception, so the catch above
                            // never receives it.
                            Log.e("OutOfMemoryError", e.message.toString())
                            binding.tvApply.isEnabled = true
                            logParams("Set_Apply_Param") {
                                param("Apply_Check", "Failed  ")
                            }
                            context?.let {
                                showToast(it, getString(R.string.not_set_wallpaper))
                            }
                            e.printStackTrace()

                        }

                    }
                } catch (e: Throwable) {
                    // An OutOfMemoryError from the decode or the scaled copy fails the same way.

                    Log.e("OutOfMemoryError", e.message.toString())
                    binding.tvApply.isEnabled = true
                    logParams("Set_Apply_Param") {
                        param("Apply_Check", "Failed")
                    }
                    context?.let {
                        showToast(it, getString(R.string.not_set_wallpaper))
                    }
                    e.printStackTrace()

                }

            }

        }
        // The click listeners run later, so they read this value and not the default.
        type = mediaActionViewModel.typeWallpaper
    }

    override fun subscribeObserver(view: View) {
    }

}
