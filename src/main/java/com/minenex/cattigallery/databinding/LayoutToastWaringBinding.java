package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root; getRoot returns the ConstraintLayout passed as rootView.
 */
public final class LayoutToastWaringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutToastWaringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull TextView imgDone) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
