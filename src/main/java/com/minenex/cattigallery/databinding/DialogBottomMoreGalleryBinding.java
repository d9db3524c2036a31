package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.IconView;
import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the gallery bottom menu. Of the views passed in, only the root is stored.
 */
public final class DialogBottomMoreGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomMoreGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium btnAllMedia, @NonNull IconView btnCloseMore,
      @NonNull TextViewMedium btnImage, @NonNull TextViewMedium btnVideo,
      @NonNull TextViewMedium btnZoomIn, @NonNull TextViewMedium btnZoomOut,
      @NonNull RoundedImageView clContentMore) {
    this.rootView = rootView;
  }

  /**
   * ViewBinding contract: returns the top-level view of the inflated layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
