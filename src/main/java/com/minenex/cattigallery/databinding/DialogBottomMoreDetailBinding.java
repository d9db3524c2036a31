/*
 * Binds the views of a detail menu: a close IconView and three TextViewMedium buttons named for
 * detail, wallpaper and sharing, under a ConstraintLayout root. bind checks the four ids in field
 * order and returns a binding only when all of them exist; otherwise it throws, naming the first
 * absent id. getRoot returns the root with its concrete ConstraintLayout type.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.IconView;
import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the bottom detail menu.
 */
public final class DialogBottomMoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnCloseMore is an IconView rather than a text view, so the layout must use that class under
   * this id for the assignment in bind to succeed.
   */
  @NonNull
  public final IconView btnCloseMore;

  @NonNull
  public final TextViewMedium btnDetail;

  @NonNull
  public final TextViewMedium btnSetWallpaper;

  @NonNull
  public final TextViewMedium btnShareMedia;

  public DialogBottomMoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull IconView btnCloseMore, @NonNull TextViewMedium btnDetail, @NonNull TextViewMedium btnSetWallpaper, @NonNull TextViewMedium btnShareMedia) {
    this.rootView = rootView;
    this.btnCloseMore = btnCloseMore;
    this.btnDetail = btnDetail;
    this.btnSetWallpaper = btnSetWallpaper;
    this.btnShareMedia = btnShareMedia;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any null lookup jump straight to the error path with id still set to the
    // failed lookup. Example: if btnDetail and btnShareMedia are both missing, the message names
    // only btnDetail, since it is checked first.
    missingId: {
      id = R.id.btnCloseMore;
      IconView btnCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMore == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextViewMedium btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      TextViewMedium btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.btnShareMedia;
      TextViewMedium btnShareMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMedia == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout.
      return new DialogBottomMoreDetailBinding((ConstraintLayout) rootView, btnCloseMore, btnDetail, btnSetWallpaper, btnShareMedia);
    }
    // Reached only through a break, so id is always the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
