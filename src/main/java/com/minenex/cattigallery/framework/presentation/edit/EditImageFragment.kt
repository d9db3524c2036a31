/*
 * Sets up an image editor: the chosen media file is loaded into a uCrop gesture view, and a
 * loading overlay stays up until that view reports success or failure. init connects every button,
 * the crop-ratio buttons, the rotation wheel and a horizontal filter list to small action objects.
 * Each action object is given this fragment. Glide separately decodes the same file to a bitmap
 * and hands it to InitUCropRequestListener. Editing state lives in public mutable fields, so the
 * action objects holding the fragment can read and change it.
 */
package com.minenex.cattigallery.framework.presentation.edit

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Filter
import com.minenex.cattigallery.databinding.FragmentEditImageBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.edit.adapter.FilterAdapter
import com.minenex.cattigallery.framework.presentation.edit.menu.MenuCrop
import com.minenex.cattigallery.framework.presentation.edit.menu.MenuEdit
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigallery.util.showToast
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import java.util.Locale

class EditImageFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentEditImageBinding>(FragmentEditImageBinding::inflate) {
    /**
     * bitmapEdit and currentFilter start null and nothing here assigns them, so any code reading
     * them must handle null.
     */
    var bitmapEdit: Bitmap? = null
    var currentFilter: Filter? = null
    var menuType: MenuEdit = MenuEdit.FILTER
    var menuTypeCrop: MenuCrop = MenuCrop.CROP_ORIGINAL
    lateinit var adapterFilter: FilterAdapter
    val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42
    /**
     * Stays null until init assigns it from uCropView.
     */
    var mGestureCropImageView: GestureCropImageView? = null
    /**
     * Declared as a val, so the list reference is never replaced; only its contents can change.
     */
    val arrFilter = arrayListOf<Filter>()

    /**
     * Attached in init before setImageUri, so the load callbacks below reach this object.
     */
    private val transformImageListener = object : TransformImageView.TransformImageListener {
        override fun onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms, then hides the loading overlay.
            _binding!!.uCropView.animate().alpha(1f).setDuration(300L)
                .setInterpolator(AccelerateInterpolator())
            showViewLoading(false)
        }

        // A failed load hides the loading view and says so.
        override fun onLoadFailure(e: Exception) {
            Log.e("TAG", "onLoadFailure: ${e.message}")
            showViewLoading(false)
            // If the fragment is detached, context is null and no toast is shown.
            context?.showToast()
        }

        override fun onRotate(currentAngle: Float) {
            // Shows the angle to one decimal place, e.g. 12.345 becomes "12.3°". The default
            // locale picks the decimal separator, so some devices show "12,3°".
            _binding!!.tvRotationProgress.text =
                String.format(Locale.getDefault(), "%.1f°", currentAngle)
        }

        // Scale changes are ignored; only rotation updates the UI.
        override fun onScale(currentScale: Float) {}
    }

    override fun init(view: View) {
        // The callback is tied to this fragment's lifecycle, and each back press passes through
        // checkTime(500L) before onBackPressEdit runs.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500L) { onBackPressEdit() }
        }
        _binding!!.viewGoneAdsEdit.gone()
        // Shown before loading starts; only onLoadComplete or onLoadFailure hides it again.
        showViewLoading(true)
        onClickMenu()
        // A click listener makes the overlay clickable, so it takes the taps meant for the
        // controls beneath while loading.
        _binding!!.includeLoading.clLoading.setOnClickListener(EmptyClickListener())
        _binding!!.btnCancelEdit.setPreventDoubleClickItem(action = OnClickBackPressAction(this))
        _binding!!.btnDoneEdit.setPreventDoubleClickItem(action = OnClickSaveChangeAction(this))
        _binding!!.btnCrop.setPreventDoubleClickItem(action = OnClickCropMenuAction(this))
        _binding!!.btnFilter.setPreventDoubleClickItem(action = OnClickFilterMenuAction(this))
        _binding!!.btnRotate.setPreventDoubleClickItem(action = OnClickRotationMenuAction(this))
        _binding!!.btnCancelRotation.setPreventDoubleClickItem(action = OnClickCancelRotationAction(this))
        _binding!!.btnRotate90.setPreventDoubleClickItem(action = OnClickRotateRightAction(this))
        // Must be set before the listener is attached and the image URI is given below.
        mGestureCropImageView = _binding!!.uCropView.cropImageView
        _binding!!.uCropView.overlayView
        mGestureCropImageView?.setTransformImageListener(transformImageListener)

        // When mediaEdit is null, nothing is loaded and the loading overlay stays visible.
        mediaActionViewModel.mediaEdit?.let { mediaEdit ->
            val imageUri: Uri = Uri.fromFile(File(mediaEdit.path))
            // Every edit writes to the same cache file name, replacing the previous output.
            val destinationUri: Uri = Uri.fromFile(File(activity?.cacheDir, "CATTI.png"))

            mGestureCropImageView?.setImageUri(imageUri, destinationUri)

            // Glide decodes the same file separately from the crop view; the bitmap is received
            // only through InitUCropRequestListener, because the future from submit() is not kept.
            Glide.with(context!!)
                .asBitmap()
                .load(mediaEdit.path)
                .listener(InitUCropRequestListener(this))
                .submit()
        }
        _binding!!.btnCrop11.setPreventDoubleClickItem(action = OnClickCrop11Action(this))
        _binding!!.btnCrop32.setPreventDoubleClickItem(action = OnClickCrop32Action(this))
        _binding!!.btnCropOriginal.setPreventDoubleClickItem(action = OnClickCropOriginalAction(this))
        _binding!!.btnCrop34.setPreventDoubleClickItem(action = OnClickCrop34Action(this))
        _binding!!.btnCrop169.setPreventDoubleClickItem(action = OnClickCrop169Action(this))
        _binding!!.rotateScrollWheel.setScrollingListener(RotationScrollListener(this))
        adapterFilter = FilterAdapter(FilterSelectedAction(this))
        // Any exception during list setup is swallowed, which can leave the filter list without an
        // adapter.
        try {
            _binding!!.rcvFilter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            _binding!!.rcvFilter.adapter = adapterFilter
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * No observers are registered; all updates come from the callbacks and actions set up in init.
     */
    override fun subscribeObserver(view: View) {

    }

}
