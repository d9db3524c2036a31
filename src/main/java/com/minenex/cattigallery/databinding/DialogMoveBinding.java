/*
 * Binds a move dialog: three ConstraintLayout children (btnHide, clCreateNewAlbum and
 * constraintLayout) and a RecyclerView rvAlbum, under a ConstraintLayout root. bind finds the four
 * ids in field order and throws, naming the first missing one; otherwise it returns the binding
 * with getRoot typed as ConstraintLayout.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

/**
 * View binding for the move dialog.
 */
public final class DialogMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnHide is a ConstraintLayout, not a button widget, so the layout must use that class under
   * this id.
   */
  @NonNull
  public final ConstraintLayout btnHide;

  @NonNull
  public final ConstraintLayout clCreateNewAlbum;

  /**
   * constraintLayout is a child found by its own id and is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This class sets no adapter or layout manager on rvAlbum.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  public DialogMoveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnHide, @NonNull ConstraintLayout clCreateNewAlbum, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.clCreateNewAlbum = clCreateNewAlbum;
    this.constraintLayout = constraintLayout;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before searching, so a break carries the failed id to the error
    // below.
    missingId: {
      id = R.id.btnHide;
      ConstraintLayout btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.clCreateNewAlbum;
      ConstraintLayout clCreateNewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clCreateNewAlbum == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      // The assignment casts to RecyclerView, so a different class under rvAlbum raises
      // ClassCastException.
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new DialogMoveBinding((ConstraintLayout) rootView, btnHide, clCreateNewAlbum, constraintLayout, rvAlbum);
    }
    // The message uses the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
