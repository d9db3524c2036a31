package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the file detail dialog. It exposes the root and one extra view.
 */
public final class DialogFileDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  public DialogFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium clFileDetail, @NonNull TextViewMedium tvClose,
      @NonNull TextViewMedium tvCreated, @NonNull TextViewMedium tvFileCreated,
      @NonNull TextViewMedium tvFileFormat, @NonNull View tvFileName) {
    this.rootView = rootView;
    this.view = tvFileName;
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
