/*
 * Gives typed access to the item_album_gallery layout: a ConstraintLayout root with a
 * RoundedImageView and two TextViewMedium views. inflate, in one- and three-argument forms, builds
 * the tree and calls bind. bind looks up the three children in order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id not found.
 */
package com.minenex.cattigallery.databinding;

import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewMedium;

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
    * tvSizeAlbum comes before tvTitleAlbum and both are TextViewMedium, so swapping them compiles
    * yet puts each field on the other's view.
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
     // Returns the ConstraintLayout root typed as View.
     return rootView;
   }

  @NonNull
  public static ItemAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; addView runs only when attachToParent is
    // true and then requires a parent.
    View root = inflater.inflate(R.layout.item_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each break keeps id at the lookup that failed; with imvItem and tvSizeAlbum found but
    // tvTitleAlbum missing, the message names tvTitleAlbum.
    missingId: {
      id = R.id.imvItem;
      RoundedImageView imvItem = ViewBindings.findChildViewById(rootView, id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.tvSizeAlbum;
      TextViewMedium tvSizeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeAlbum == null) {
        break missingId;
      }

      id = R.id.tvTitleAlbum;
      TextViewMedium tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast, after all three children were found.
      return new ItemAlbumGalleryBinding((ConstraintLayout) rootView, imvItem, tvSizeAlbum, tvTitleAlbum);
    }
    // Turns the failing id into its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
