/*
 * Binds the video-photo item: a play/pause button and a PhotoView preview inside a
 * ConstraintLayout root. bind looks up the button and then the preview, returning a binding of all
 * three views or throwing with the name of the first one missing.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import com.minenex.cattigalleryos.R;

public final class ItemVideoPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final PhotoView imgPreview;

  public ItemVideoPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlayPause, @NonNull PhotoView imgPreview) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when both children are absent the message names btnPlayPause,
    // the first one checked.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      PhotoView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout, after both
      // lookups have passed.
      return new ItemVideoPhotoBinding((ConstraintLayout) rootView, btnPlayPause, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
