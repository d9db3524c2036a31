package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the rename dialog. It exposes the root, the edit field and one extra view.
 */
public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edRename;

  @NonNull
  public final View view;

  public DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edRename,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull View tvSetapp) {
    this.rootView = rootView;
    this.edRename = edRename;
    this.view = tvSetapp;
  }

  /**
   * ViewBinding contract: returns the outermost view of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
