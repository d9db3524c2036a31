package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewMedium;

/**
 * Holds a ConstraintLayout root, a RoundedImageView and two TextViewMedium labels.
 */
public final class ItemAlbumGalleryBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RoundedImageView imvItem;

   @NonNull
   public final TextViewMedium tvSizeAlbum;

   @NonNull
   public final TextViewMedium tvTitleAlbum;

   /**
    * tvSizeAlbum and tvTitleAlbum share a type and sit next to each other. Swapping them compiles
    * but shows the text in the wrong label.
    */
   public ItemAlbumGalleryBinding(@NonNull ConstraintLayout rootView,
       @NonNull RoundedImageView imvItem, @NonNull TextViewMedium tvSizeAlbum,
       @NonNull TextViewMedium tvTitleAlbum) {
     this.rootView = rootView;
     this.imvItem = imvItem;
     this.tvSizeAlbum = tvSizeAlbum;
     this.tvTitleAlbum = tvTitleAlbum;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
