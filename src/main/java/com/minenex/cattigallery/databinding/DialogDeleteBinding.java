/*
 * Binds a delete confirmation layout: cancel and delete TextViewMedium buttons plus two plain
 * views, line and lineVertical, under a ConstraintLayout root. bind looks up the four ids in field
 * order and throws, naming the first missing one; otherwise it builds the binding.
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
 * Has the same button and line fields as DialogAlertBinding, with btnDelete instead of btnOk and
 * no title or content text views.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium btnCancel;

  @NonNull
  public final TextViewMedium btnDelete;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  /**
   * Performs no checks of its own; the non-null guarantee comes from bind.
   */
  public DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewMedium btnCancel, @NonNull TextViewMedium btnDelete, @NonNull View line, @NonNull View lineVertical) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.line = line;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is the single exit for every failed lookup; id always holds the id whose
    // lookup returned null.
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

      // line and lineVertical are plain View fields, so they fail only when absent, never on
      // class.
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

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete, line, lineVertical);
    }
    // Turns the failed id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
