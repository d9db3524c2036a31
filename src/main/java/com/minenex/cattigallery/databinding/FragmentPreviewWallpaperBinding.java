package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;

public final class FragmentPreviewWallpaperBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivImage;

   @NonNull
   public final TextViewMedium tvApply;

   @NonNull
   public final View viewLine;

   public FragmentPreviewWallpaperBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull TextViewMedium tvApply,
       @NonNull View viewLine) {
     this.rootView = rootView;
     this.ivBack = ivBack;
     this.ivImage = ivImage;
     this.tvApply = tvApply;
     this.viewLine = viewLine;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
