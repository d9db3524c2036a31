/*
 * Holds typed references to the views of an alert layout: title and content text views, cancel and
 * OK buttons, and two plain views, line and lineVertical, all under a ConstraintLayout root. bind
 * looks each child up by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;
import com.minenex.common.text.TextViewSemiBold;

/**
 * Every field is final. When the binding is built through bind, every field is also non-null,
 * since bind never reaches the constructor with a lookup missing.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium btnCancel;

  @NonNull
  public final TextViewMedium btnOk;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextViewRegular tvContentAlert;

  @NonNull
  public final TextViewSemiBold tvTitleAlert;

  /**
   * The constructor performs no checks; any caller other than bind must supply non-null views
   * itself.
   */
  public DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewMedium btnCancel,
      @NonNull TextViewMedium btnOk, @NonNull View line, @NonNull View lineVertical,
      @NonNull TextViewRegular tvContentAlert, @NonNull TextViewSemiBold tvTitleAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.line = line;
    this.lineVertical = lineVertical;
    this.tvContentAlert = tvContentAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. The
    // break skips the return and falls through to the error.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so this assignment casts the result. A view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      TextViewMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnOk;
      TextViewMedium btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      id = R.id.tvContentAlert;
      TextViewRegular tvContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAlert == null) {
        break missingId;
      }
      id = R.id.tvTitleAlert;
      TextViewSemiBold tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new DialogAlertBinding((ConstraintLayout) rootView, btnCancel, btnOk, line, lineVertical, tvContentAlert, tvTitleAlert);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
