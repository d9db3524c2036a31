package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dialog shown when a name already exists. Only the root is kept.
 */
public final class DialogRenameExistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogRenameExistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvQuest) {
    this.rootView = rootView;
  }

  /**
   * ViewBinding contract: returns the root ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
