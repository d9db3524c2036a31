/*
 * Binds the select-album top bar views from an already inflated root. It checks the four children
 * in declaration order and stops at the first one that is absent. Only once all four are found is
 * the root cast to ConstraintLayout and the binding built; otherwise the exception message carries
 * the missing view's resource name.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

/**
 * Holds the views of the select-album top bar.
 */
public final class LayoutSelectAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountSelect;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Stores the references exactly as given; bind is the path that checks each one exists.
   */
  public LayoutSelectAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopSelect, @NonNull ImageView ivClose, @NonNull TextView tvCountSelect, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.clTopSelect = clTopSelect;
    this.ivClose = ivClose;
    this.tvCountSelect = tvCountSelect;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clTopSelect;
      ConstraintLayout clTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (clTopSelect == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountSelect;
      TextView tvCountSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelect == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds, so a root of another type yields
      // ClassCastException rather than the missing-view message.
      return new LayoutSelectAlbumBinding((ConstraintLayout) rootView, clTopSelect, ivClose, tvCountSelect, tvUnlock);
    }
    // Reached only by a break, with id still set to the child just found null; a layout lacking
    // ivClose, for example, reports the resource name of R.id.ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
