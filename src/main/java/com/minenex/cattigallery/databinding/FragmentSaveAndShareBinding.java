package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds a ConstraintLayout root with a PhotoView preview, two ImageViews and an ad FrameLayout.
 */
public final class FragmentSaveAndShareBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final PhotoView imgPreviewEdit;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivBackHome;

   @NonNull
   public final FrameLayout layoutAd;

   /**
    * ivBack and ivBackHome are both ImageView, so swapping them compiles silently. Keep the
    * positional order.
    */
   public FragmentSaveAndShareBinding(@NonNull ConstraintLayout rootView,
       @NonNull PhotoView imgPreviewEdit, @NonNull ImageView ivBack, @NonNull ImageView ivBackHome,
       @NonNull FrameLayout layoutAd) {
     this.rootView = rootView;
     this.imgPreviewEdit = imgPreviewEdit;
     this.ivBack = ivBack;
     this.ivBackHome = ivBackHome;
     this.layoutAd = layoutAd;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
