package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the create-album dialog. It exposes the root, the name field and one extra
 * view.
 */
public final class DialogCreateNewAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final View view;

  public DialogCreateNewAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edName,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull View tvSetapp) {
    this.rootView = rootView;
    this.edName = edName;
    this.view = tvSetapp;
  }

  /**
   * ViewBinding contract: returns the outermost layout view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
