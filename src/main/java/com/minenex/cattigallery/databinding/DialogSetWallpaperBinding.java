package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.IconView;

/**
 * View binding for the set-wallpaper dialog. It exposes the root and one extra view.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  public DialogSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconView clSetWallpaper, @NonNull LinearLayout ivClose,
      @NonNull LinearLayout lnHomeAndLockScreen, @NonNull LinearLayout lnHomeScreen,
      @NonNull View lnLockScreen) {
    this.rootView = rootView;
    this.view = lnLockScreen;
  }

  /**
   * ViewBinding contract: returns the top-level layout view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
