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
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import java.util.Locale

class EditImageFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentEditImageBinding>(FragmentEditImageBinding::inflate) {
    var bitmapEdit: Bitmap? = null
    var currentFilter: Filter? = null
    var menuType: MenuEdit = MenuEdit.FILTER
    var menuTypeCrop: MenuCrop = MenuCrop.CROP_ORIGINAL
    lateinit var adapterFilter: FilterAdapter
    val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42
    var mGestureCropImageView: GestureCropImageView? = null
    val arrFilter = arrayListOf<Filter>()

    private val transformImageListener = object : TransformImageView.TransformImageListener {
        // The loading view shown in init is hidden only here, once the crop view has finished
        // loading the image.
        override fun onLoadComplete() {
            _binding!!.uCropView.animate().alpha(1f).setDuration(300L)
                .setInterpolator(AccelerateInterpolator())
            showViewLoading(false)
        }

        // A failed load is only logged, so the loading view stays visible.
        override fun onLoadFailure(e: Exception) {
            Log.e("TAG", "onLoadFailure: ${e.message}")
        }

        override fun onRotate(currentAngle: Float) {
            // One decimal in the device locale, for example 12.5° or 12,5°.
            _binding!!.tvRotationProgress.text =
                String.format(Locale.getDefault(), "%.1f°", currentAngle)
        }

        override fun onScale(currentScale: Float) {}
    }

    override fun init(view: View) {
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500L) { onBackPressEdit() }
        }
        _binding!!.viewGoneAdsEdit.gone()
        showViewLoading(true)
        onClickMenu()
        _binding!!.includeLoading.clLoading.setOnClickListener(loadingClickListener)
        _binding!!.btnCancelEdit.setPreventDoubleClickItem(onCancelEditClick())
        _binding!!.btnDoneEdit.setPreventDoubleClickItem(onDoneEditClick())
        _binding!!.btnCrop.setPreventDoubleClickItem(onCropClick())
        _binding!!.btnFilter.setPreventDoubleClickItem(onFilterClick())
        _binding!!.btnRotate.setPreventDoubleClickItem(onRotateClick())
        _binding!!.btnCancelRotation.setPreventDoubleClickItem(onCancelRotationClick())
        _binding!!.btnRotate90.setPreventDoubleClickItem(onRotate90Click())
        mGestureCropImageView = _binding!!.uCropView.cropImageView
        _binding!!.uCropView.overlayView
        // The listener is attached before setImageUri so that the load callbacks below are not
        // missed.
        mGestureCropImageView?.setTransformImageListener(transformImageListener)

        // With no mediaEdit, nothing is loaded and the loading view is never hidden.
        mediaActionViewModel.mediaEdit?.let { mediaEdit ->
            val imageUri: Uri = Uri.fromFile(File(mediaEdit.path))
            // Every edit writes to the same cache file, so each crop overwrites the result of the
            // previous one.
            val destinationUri: Uri = Uri.fromFile(File(activity?.cacheDir, "CATTI.png"))

            mGestureCropImageView?.setImageUri(imageUri, destinationUri)

            // Glide decodes the same file separately from the crop view; the bitmap is received
            // only through ucropGlideListener, because the future from submit() is not kept.
            Glide.with(context!!)
                .asBitmap()
                .load(mediaEdit.path)
                .listener(ucropGlideListener)
                .submit()
        }
        _binding!!.btnCrop11.setPreventDoubleClickItem(onCrop11Click())
        _binding!!.btnCrop32.setPreventDoubleClickItem(onCrop32Click())
        _binding!!.btnCropOriginal.setPreventDoubleClickItem(onCropOriginalClick())
        _binding!!.btnCrop34.setPreventDoubleClickItem(onCrop34Click())
        _binding!!.btnCrop169.setPreventDoubleClickItem(onCrop169Click())
        _binding!!.rotateScrollWheel.setScrollingListener(rotationScrollListener)
        val filterListener = filterItemListener()
        adapterFilter = FilterAdapter(filterListener)
        try {
            _binding!!.rcvFilter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            _binding!!.rcvFilter.adapter = adapterFilter
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun subscribeObserver(view: View) {

    }

}
