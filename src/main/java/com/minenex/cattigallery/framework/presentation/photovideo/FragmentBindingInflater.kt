/*
 * Builds FragmentPhotoVideoGalleryBinding by hand. It inflates fragment_photo_video_gallery and
 * looks up every required child by id in a fixed order. It then either returns a filled binding or
 * throws, naming the first child it could not find. The shared id variable carries the last id
 * tried from the lookup block to the error path.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.minenex.cattigalleryos.R
import com.minenex.cattigallery.custom_view.SnappyRecyclerView
import com.minenex.cattigallery.databinding.FragmentPhotoVideoGalleryBinding
import com.minenex.cattigallery.databinding.LayoutLoadingImportBinding
import com.minenex.cattigallery.framework.presentation.newcode.VerticalDragLayout
import com.minenex.common.BackgroundView
import com.minenex.common.text.TextViewMedium
import com.minenex.common.text.TextViewRegular
import com.minenex.common.text.TextViewSemiBold

internal object FragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPhotoVideoGalleryBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPhotoVideoGalleryBinding {
        // Inflated with attachToParent set to false so the view is added by hand below. When
        // attachToParent is true, the addView call needs a non-null parent, or the !! throws.
        val view = inflater.inflate(R.layout.fragment_photo_video_gallery, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the view currently looked up, reported if it is missing
        var id = R.id.backgroundColorView
        // Each lookup stores its id before searching, so a null result leaves id pointing at the
        // missing view and return@run jumps to the throw. For example, if btnDelete is absent, the
        // block stops at that lookup and the message names btnDelete's resource.
        run {
            val backgroundColorView = ViewBindings.findChildViewById<BackgroundView>(view, id) ?: return@run
            id = R.id.bottomBar
            val bottomBar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.bottomBarPhoto
            val bottomBarPhoto = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnDelete
            val btnDelete = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnEdit
            val btnEdit = ViewBindings.findChildViewById<TextViewSemiBold>(view, id) ?: return@run
            id = R.id.btnFavorite
            val btnFavorite = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnOption
            val btnOption = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.dragLayout
            val dragLayout = ViewBindings.findChildViewById<VerticalDragLayout>(view, id) ?: return@run
            id = R.id.groupDialog
            val groupDialog = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.imgPreViewPhoto
            val imgPreViewPhoto = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.includeLoading
            // The loading overlay is found as a plain View and wrapped by
            // LayoutLoadingImportBinding.bind rather than stored directly.
            val includeLoadingView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val includeLoading = LayoutLoadingImportBinding.bind(includeLoadingView)
            id = R.id.rvPreViewMedia
            val rvPreViewMedia = ViewBindings.findChildViewById<SnappyRecyclerView>(view, id) ?: return@run
            id = R.id.toolbarPhoto
            val toolbarPhoto = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.tvDateMedia
            val tvDateMedia = ViewBindings.findChildViewById<TextViewMedium>(view, id) ?: return@run
            id = R.id.tvTimeMedia
            val tvTimeMedia = ViewBindings.findChildViewById<TextViewRegular>(view, id) ?: return@run
            id = R.id.vSelect
            val vSelect = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewEdit
            val viewEdit = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.vpMedia
            val vpMedia = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            // Because run is inline, this return leaves invoke itself. The root must be a
            // RelativeLayout for the cast to succeed, and the arguments follow the binding
            // constructor's parameter order.
            return FragmentPhotoVideoGalleryBinding(
                view as RelativeLayout,
                backgroundColorView, bottomBar, bottomBarPhoto, btnBack, btnDelete,
                btnEdit, btnFavorite, btnOption, dragLayout, groupDialog,
                imgPreViewPhoto, includeLoading, rvPreViewMedia, toolbarPhoto, tvDateMedia,
                tvTimeMedia, vSelect, viewEdit, vpMedia
            )
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
