package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.IconView;
import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the bottom detail menu. Only the root is exposed.
 */
public final class DialogBottomMoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomMoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconView btnCloseMore, @NonNull TextViewMedium btnDetail,
      @NonNull TextViewMedium btnSetWallpaper, @NonNull TextViewMedium btnShareMedia) {
    this.rootView = rootView;
  }

  /**
   * ViewBinding contract: returns the layout's top-level ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
