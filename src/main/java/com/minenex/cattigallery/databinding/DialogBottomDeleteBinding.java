package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the bottom delete dialog. Only the root is kept as a field.
 */
public final class DialogBottomDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium btnCancel, @NonNull TextViewMedium btnDelete) {
    this.rootView = rootView;
  }

  /**
   * Returns the outermost layout view for use as the dialog's content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
