/*
 * Holds the views of the delete-screen child item and builds them from an inflated root. bind
 * looks up four required children in a fixed order and either returns a binding holding them with
 * the root, or throws naming the first one it could not find. The constructor just stores what it
 * is given, so every field is set once and never changes.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.cattigalleryos.R;
import com.minenex.common.text.TextViewRegular;

/**
 * View binding for the delete-screen child item.
 */
public final class ItemChildrenDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final RoundedImageView imvItem;

  @NonNull
  public final ImageView imvVideo;

  @NonNull
  public final TextViewRegular tvDayLeft;

  public ItemChildrenDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelect, @NonNull RoundedImageView imvItem, @NonNull ImageView imvVideo, @NonNull TextViewRegular tvDayLeft) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.imvItem = imvItem;
    this.imvVideo = imvVideo;
    this.tvDayLeft = tvDayLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing view breaks out of this labelled block with id still holding the id that
    // failed; reaching the end of the block means all four were found.
    missingId: {
      id = R.id.clSelect;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.imvItem;
      RoundedImageView imvItem = ViewBindings.findChildViewById(rootView, id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      ImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextViewRegular tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      return new ItemChildrenDeleteBinding((ConstraintLayout) rootView, clSelect, imvItem, imvVideo, tvDayLeft);
    }
    // Example: if clSelect and imvItem resolve but imvVideo does not, id is R.id.imvVideo and the
    // message ends with its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
