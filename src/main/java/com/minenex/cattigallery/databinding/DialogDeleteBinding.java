package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the delete confirmation dialog. Fields are final and non-null.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  public DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewMedium btnCancel,
      @NonNull TextViewMedium btnDelete, @NonNull View clDelete, @NonNull View line) {
    this.rootView = rootView;
    this.line = clDelete;
    this.lineVertical = line;
  }

  /**
   * ViewBinding contract: returns the root ConstraintLayout passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
