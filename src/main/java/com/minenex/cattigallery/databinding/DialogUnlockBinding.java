/*
 * Binds an unlock dialog: two ConstraintLayout containers, two RadioButtons and two
 * TextViewRegular labels named for a Catti folder and an original folder, cancel and OK
 * TextViewMedium views, and two plain views, under a ConstraintLayout root. bind resolves ten ids
 * in field order and throws, naming the first missing one; only when all are present does it build
 * the binding.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;

/**
 * Every field is final and set once, by the constructor.
 */
public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clCattiFolder and clOriginalFolder are ConstraintLayout children, each with its own id,
   * separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clCattiFolder;

  @NonNull
  public final ConstraintLayout clOriginalFolder;

  /**
   * The two RadioButtons are held as independent fields, and this class sets no checked state on
   * either.
   */
  @NonNull
  public final RadioButton rbCattiFolder;

  @NonNull
  public final RadioButton rbOriginalFolder;

  /**
   * The cancel and OK views are TextViewMedium, while the folder labels are TextViewRegular, so
   * each id must carry its own class in the layout.
   */
  @NonNull
  public final TextViewMedium tvCancelUnlock;

  @NonNull
  public final TextViewRegular tvCattiFolder;

  @NonNull
  public final TextViewMedium tvOkUnlock;

  @NonNull
  public final TextViewRegular tvOriginalFolder;

  /**
   * view and view2 are plain View fields with separate ids; both are required.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Takes eleven arguments, the root followed by the ten children in field order; bind passes them
   * in that order.
   */
  public DialogUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCattiFolder, @NonNull ConstraintLayout clOriginalFolder, @NonNull RadioButton rbCattiFolder, @NonNull RadioButton rbOriginalFolder, @NonNull TextViewMedium tvCancelUnlock, @NonNull TextViewRegular tvCattiFolder, @NonNull TextViewMedium tvOkUnlock, @NonNull TextViewRegular tvOriginalFolder, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.clCattiFolder = clCattiFolder;
    this.clOriginalFolder = clOriginalFolder;
    this.rbCattiFolder = rbCattiFolder;
    this.rbOriginalFolder = rbOriginalFolder;
    this.tvCancelUnlock = tvCancelUnlock;
    this.tvCattiFolder = tvCattiFolder;
    this.tvOkUnlock = tvOkUnlock;
    this.tvOriginalFolder = tvOriginalFolder;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten guarded lookups. The first null leaves id set to that lookup and breaks to the error
    // path. Example: if rbOriginalFolder and view2 are both absent, the message names only
    // rbOriginalFolder.
    missingId: {
      id = R.id.clCattiFolder;
      ConstraintLayout clCattiFolder = ViewBindings.findChildViewById(rootView, id);
      if (clCattiFolder == null) {
        break missingId;
      }

      id = R.id.clOriginalFolder;
      ConstraintLayout clOriginalFolder = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalFolder == null) {
        break missingId;
      }

      // The assignment casts to RadioButton, so another class under this id raises
      // ClassCastException instead of the missing-view error.
      id = R.id.rbCattiFolder;
      RadioButton rbCattiFolder = ViewBindings.findChildViewById(rootView, id);
      if (rbCattiFolder == null) {
        break missingId;
      }

      id = R.id.rbOriginalFolder;
      RadioButton rbOriginalFolder = ViewBindings.findChildViewById(rootView, id);
      if (rbOriginalFolder == null) {
        break missingId;
      }

      id = R.id.tvCancelUnlock;
      TextViewMedium tvCancelUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUnlock == null) {
        break missingId;
      }

      id = R.id.tvCattiFolder;
      TextViewRegular tvCattiFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCattiFolder == null) {
        break missingId;
      }

      id = R.id.tvOkUnlock;
      TextViewMedium tvOkUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvOkUnlock == null) {
        break missingId;
      }

      id = R.id.tvOriginalFolder;
      TextViewRegular tvOriginalFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalFolder == null) {
        break missingId;
      }

      // view and view2 are plain View fields, so only their absence can fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogUnlockBinding((ConstraintLayout) rootView, clCattiFolder, clOriginalFolder, rbCattiFolder, rbOriginalFolder, tvCancelUnlock, tvCattiFolder, tvOkUnlock, tvOriginalFolder, view, view2);
    }
    // getResourceName gives the message the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
