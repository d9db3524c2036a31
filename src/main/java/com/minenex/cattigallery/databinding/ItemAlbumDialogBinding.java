/*
 * Provides typed access to the item_album_dialog layout: a ConstraintLayout root with a
 * RoundedImageView and a TextView. Both inflate forms end in bind, which checks the two children
 * in order and throws a NullPointerException naming the first missing id. bind on its own can also
 * wrap a tree that was inflated elsewhere.
 */
package com.minenex.cattigallery.databinding;

import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAlbumDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RoundedImageView imgAlbum;

   @NonNull
   public final TextView tvAlbumName;

   /**
    * Stores the three references unchanged; bind is what ensures none of them is null.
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
     // Returns the ConstraintLayout root typed as View.
     return rootView;
   }

  @NonNull
  public static ItemAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, the form used when the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root, and attaches only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDialogBinding bind(@NonNull View rootView) {
    int id;
    // If imgAlbum is present but tvAlbumName is not, the second break fires and the error names
    // tvAlbumName.
    missingId: {
      id = R.id.imgAlbum;
      RoundedImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; both children are already known to
      // exist.
      return new ItemAlbumDialogBinding((ConstraintLayout) rootView, imgAlbum, tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
