/*
 * Binds a set-wallpaper dialog: a close IconView, three LinearLayout rows named for home screen,
 * lock screen and both, and a plain View, under a ConstraintLayout root. bind checks the five ids
 * in field order and throws, naming the first missing one. Otherwise it returns the binding, whose
 * getRoot is typed as ConstraintLayout.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.IconView;

/**
 * View binding for the set-wallpaper dialog.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivClose must be an IconView in the layout, or the assignment in bind raises
   * ClassCastException.
   */
  @NonNull
  public final IconView ivClose;

  /**
   * The three rows are LinearLayout containers, so any click handling on them applies to the whole
   * row.
   */
  @NonNull
  public final LinearLayout lnHomeAndLockScreen;

  @NonNull
  public final LinearLayout lnHomeScreen;

  @NonNull
  public final LinearLayout lnLockScreen;

  @NonNull
  public final View view;

  public DialogSetWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull IconView ivClose, @NonNull LinearLayout lnHomeAndLockScreen, @NonNull LinearLayout lnHomeScreen, @NonNull LinearLayout lnLockScreen, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnHomeAndLockScreen = lnHomeAndLockScreen;
    this.lnHomeScreen = lnHomeScreen;
    this.lnLockScreen = lnLockScreen;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so the break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivClose;
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lnHomeAndLockScreen;
      LinearLayout lnHomeAndLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lnHomeAndLockScreen == null) {
        break missingId;
      }

      id = R.id.lnHomeScreen;
      LinearLayout lnHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (lnHomeScreen == null) {
        break missingId;
      }

      id = R.id.lnLockScreen;
      LinearLayout lnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lnLockScreen == null) {
        break missingId;
      }

      // view is a plain View, so only its absence can fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogSetWallpaperBinding((ConstraintLayout) rootView, ivClose, lnHomeAndLockScreen, lnHomeScreen, lnLockScreen, view);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
