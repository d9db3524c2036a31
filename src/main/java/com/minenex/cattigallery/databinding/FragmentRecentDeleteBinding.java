package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewSemiBold;

/**
 * Besides plain views, this class holds two nested bindings, includeLoading and includeSelect.
 * Their views are reached through those objects, not through fields here.
 */
public final class FragmentRecentDeleteBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout btnDelete;

   @NonNull
   public final ConstraintLayout btnMove;

   @NonNull
   public final ConstraintLayout btnShare;

   @NonNull
   public final ConstraintLayout clEmpty;

   @NonNull
   public final ConstraintLayout clGuide;

   @NonNull
   public final ConstraintLayout clGuide3;

   @NonNull
   public final RoundedImageView imvItem;

   /**
    * This is a binding object, not a View. Use includeLoading.getRoot() to reach its root view.
    */
   @NonNull
   public final LayoutLoadingImportBinding includeLoading;

   @NonNull
   public final LayoutSelectAlbumBinding includeSelect;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivGuide;

   @NonNull
   public final ImageView ivGuide3;

   @NonNull
   public final ImageView ivMore;

   @NonNull
   public final FrameLayout layoutAd;

   @NonNull
   public final LinearLayout llSelect;

   @NonNull
   public final RecyclerView rvParent;

   @NonNull
   public final ConstraintLayout toolBar;

   @NonNull
   public final RelativeLayout toolBarChooseGuide;

   @NonNull
   public final TextView tvGuide;

   @NonNull
   public final TextView tvGuide3;

   @NonNull
   public final TextViewSemiBold tvNameAlbum;

   /**
    * Arguments are matched by position only. Seven ConstraintLayout parameters follow rootView,
    * then four ImageView and two TextView parameters. Swapping two of the same type still compiles
    * but binds the wrong view.
    */
   public FragmentRecentDeleteBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnMove,
       @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout clEmpty,
       @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clGuide3,
       @NonNull RoundedImageView imvItem, @NonNull LayoutLoadingImportBinding includeLoading,
       @NonNull LayoutSelectAlbumBinding includeSelect, @NonNull ImageView ivBack,
       @NonNull ImageView ivGuide, @NonNull ImageView ivGuide3, @NonNull ImageView ivMore,
       @NonNull FrameLayout layoutAd, @NonNull LinearLayout llSelect,
       @NonNull RecyclerView rvParent, @NonNull ConstraintLayout toolBar,
       @NonNull RelativeLayout toolBarChooseGuide, @NonNull TextView tvGuide,
       @NonNull TextView tvGuide3, @NonNull TextViewSemiBold tvNameAlbum) {
     this.rootView = rootView;
     this.btnDelete = btnDelete;
     this.btnMove = btnMove;
     this.btnShare = btnShare;
     this.clEmpty = clEmpty;
     this.clGuide = clGuide;
     this.clGuide3 = clGuide3;
     this.imvItem = imvItem;
     this.includeLoading = includeLoading;
     this.includeSelect = includeSelect;
     this.ivBack = ivBack;
     this.ivGuide = ivGuide;
     this.ivGuide3 = ivGuide3;
     this.ivMore = ivMore;
     this.layoutAd = layoutAd;
     this.llSelect = llSelect;
     this.rvParent = rvParent;
     this.toolBar = toolBar;
     this.toolBarChooseGuide = toolBarChooseGuide;
     this.tvGuide = tvGuide;
     this.tvGuide3 = tvGuide3;
     this.tvNameAlbum = tvNameAlbum;
   }

   /**
    * Returns the outer ConstraintLayout, not toolBar or either included layout's root.
    */
   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
