package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;
import com.minenex.common.text.TextViewSemiBold;

/**
 * View binding for the alert dialog layout. Fields are final and set once, so they always refer to
 * the same views.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  public DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewMedium btnCancel,
      @NonNull TextViewMedium btnOk, @NonNull View clConfirm, @NonNull View line,
      @NonNull TextViewRegular lineVertical, @NonNull TextViewSemiBold tvContentAlert) {
    this.rootView = rootView;
    this.line = clConfirm;
    this.lineVertical = line;
  }

  /**
   * ViewBinding contract: returns the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
