/*
 * Binds the two buttons of the bottom delete layout, cancel and delete, to typed fields under a
 * ConstraintLayout root. bind finds both by id, cancel first, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenex.cattigalleryos.R;

import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the bottom delete dialog.
 */
public final class DialogBottomDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium btnCancel;

  @NonNull
  public final TextViewMedium btnDelete;

  public DialogBottomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium btnCancel, @NonNull TextViewMedium btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared to return View here, so callers that need the ConstraintLayout type use rootView.
    return rootView;
  }

  @NonNull
  public static DialogBottomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call.
    missingId: {
      id = R.id.btnCancel;
      TextViewMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextViewMedium btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogBottomDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete);
    }
    // The message names the id left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
