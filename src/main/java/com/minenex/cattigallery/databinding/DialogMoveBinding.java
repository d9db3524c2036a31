package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the move dialog. Only the root is stored as a field.
 */
public final class DialogMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnHide,
      @NonNull ConstraintLayout clCreateNewAlbum,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView group) {
    this.rootView = rootView;
  }

  /**
   * ViewBinding contract: returns the root ConstraintLayout of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
