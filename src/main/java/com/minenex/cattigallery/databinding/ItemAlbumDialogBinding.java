package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.cattigalleryos.R;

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

  public ItemAlbumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgAlbum, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      return new ItemAlbumDialogBinding((ConstraintLayout) rootView, imgAlbum, tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
