package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the select-album top bar; there is no bind method, so callers build it
 * through the constructor.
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
   * Arguments are positional: the fourth one, toolBarChoose, is stored as tvCountSelect.
   */
  public LayoutSelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopSelect, @NonNull ImageView ivClose, @NonNull TextView toolBarChoose,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.clTopSelect = clTopSelect;
    this.ivClose = ivClose;
    this.tvCountSelect = toolBarChoose;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
