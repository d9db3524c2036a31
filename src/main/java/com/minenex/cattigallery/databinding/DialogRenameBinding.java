/*
 * Binds a rename dialog: an EditText edRename, cancel and OK text views, and a plain View, under a
 * ConstraintLayout root. bind resolves the four ids in field order and either returns a fully
 * populated binding or throws, naming the first id not found.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

/**
 * View binding for the rename dialog.
 */
public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the platform EditText, so the layout may use any EditText subclass here.
   */
  @NonNull
  public final EditText edRename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view;

  /**
   * Stores its arguments without checks; bind is what guarantees they are non-null.
   */
  public DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edRename, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull View view) {
    this.rootView = rootView;
    this.edRename = edRename;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to the failed lookup, skipping the constructor.
    missingId: {
      id = R.id.edRename;
      EditText edRename = ViewBindings.findChildViewById(rootView, id);
      if (edRename == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvOk is looked up after tvCancel, so if both are missing, tvCancel is the one reported.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogRenameBinding((ConstraintLayout) rootView, edRename, tvCancel, tvOk, view);
    }
    // getResourceName converts the failed id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
