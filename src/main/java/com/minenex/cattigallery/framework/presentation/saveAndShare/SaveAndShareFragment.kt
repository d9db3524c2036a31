/*
 * Shows a full preview of one image with buttons to go back one screen or to the gallery screen.
 * create stores the path and uri both in fields and in the arguments. init reads them back from
 * the arguments, wires the system back press and both buttons to pop the back stack, and then
 * loads the preview with Glide. The uri is used from Android Q on, and the path on older versions.
 */
package com.minenex.cattigallery.framework.presentation.saveAndShare

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewpager22.R
import com.bumptech.glide.Glide
import com.minenex.cattigallery.databinding.FragmentSaveAndShareBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigalleryos.R as AppR

class SaveAndShareFragment(prefUtil: PrefUtil
) : BaseFragment<FragmentSaveAndShareBinding>(FragmentSaveAndShareBinding::inflate) {

    /**
     * Used for the preview from Android Q on. It is set by create and set again from the arguments
     * in init.
     */
    var auri: Uri? = null
    /**
     * Used for the preview below Android Q, and set from the same two places as the uri.
     */
    var apath: String? = null

    companion object {
        fun create(
            prefUtil: PrefUtil,
            path: String?,
            uri: Uri?
        ): SaveAndShareFragment {
            val saveAndShareFragment = SaveAndShareFragment(prefUtil)
            Log.e("TAG", "create: $path")
            Log.e("TAG", "create: $uri")
            saveAndShareFragment.apath = path
            saveAndShareFragment.auri = uri
            // Also kept in the arguments, so a fragment that the system re-creates shows the same
            // image.
            saveAndShareFragment.arguments = bundleOf("path" to path, "uri" to uri)
            return saveAndShareFragment
        }
    }


    override fun init(view: View) {
        // The arguments take precedence over the fields set in create, so a re-created fragment,
        // whose fields start out null, still gets its path and uri.
        arguments?.let {
            apath = it.getString("path")
            auri = it.getParcelable("uri")
        }
        LayoutInflater.from(context).inflate(AppR.layout.layout_ads_native_large, null)
        // Because the callback is bound to this fragment as lifecycle owner, it stops handling
        // back presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500) {
                try {
                    parentFragmentManager.popBackStack()
                } catch (e: Exception) {
                }
            }
        }

        binding.ivBackHome.setPreventDoubleClickItem {
            try {
                // Pops every entry down to and including the one named PhotoVideoGalleryFragNew,
                // while ivBack pops only the top entry.
                parentFragmentManager.popBackStack("PhotoVideoGalleryFragNew", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
            }
        }

        binding.ivBack.setPreventDoubleClickItem {
            try {
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val image = binding.imgPreviewEdit
            Glide.with(image.context).asDrawable().load(auri).into(image)
        } else {
            val image = binding.imgPreviewEdit
            // Below Android Q the file path is loaded, with the black color shown if loading
            // fails.
            Glide.with(image.context).load(apath).error(R.color.black).into(image)
        }
    }

    override fun subscribeObserver(view: View) {
    }
}
