package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds a ConstraintLayout root with a RoundedImageView and a TextView.
 */
public final class ItemAlbumDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RoundedImageView imgAlbum;

   @NonNull
   public final TextView tvAlbumName;

   /**
    * Stores the references as given; nothing is checked at runtime.
    */
   public ItemAlbumDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull RoundedImageView imgAlbum, @NonNull TextView tvAlbumName) {
     this.rootView = rootView;
     this.imgAlbum = imgAlbum;
     this.tvAlbumName = tvAlbumName;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
