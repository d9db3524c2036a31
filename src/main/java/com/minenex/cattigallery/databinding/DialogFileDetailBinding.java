/*
 * Binds a file detail dialog: six TextViewMedium fields named for closing and for file name, size,
 * format and creation, plus a plain View, under a ConstraintLayout root. bind resolves seven ids
 * in field order, and the first missing one aborts with a NullPointerException naming it. The
 * binding is built only when all of them are found.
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
 * View binding for the file detail dialog.
 */
public final class DialogFileDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium tvClose;

  /**
   * tvCreated and tvFileCreated are separate fields with separate ids, and the layout must provide
   * both.
   */
  @NonNull
  public final TextViewMedium tvCreated;

  @NonNull
  public final TextViewMedium tvFileCreated;

  @NonNull
  public final TextViewMedium tvFileFormat;

  @NonNull
  public final TextViewMedium tvFileName;

  @NonNull
  public final TextViewMedium tvFileSize;

  @NonNull
  public final View view;

  /**
   * Arguments follow field order; bind passes them in the same order.
   */
  public DialogFileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewMedium tvClose, @NonNull TextViewMedium tvCreated, @NonNull TextViewMedium tvFileCreated, @NonNull TextViewMedium tvFileFormat, @NonNull TextViewMedium tvFileName, @NonNull TextViewMedium tvFileSize, @NonNull View view) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCreated = tvCreated;
    this.tvFileCreated = tvFileCreated;
    this.tvFileFormat = tvFileFormat;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical field order, tvClose first, so that is the order in which
    // missing ids are reported. Example: if tvFileName and view are both absent, only tvFileName
    // is named.
    missingId: {
      id = R.id.tvClose;
      TextViewMedium tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextViewMedium tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvFileCreated;
      TextViewMedium tvFileCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCreated == null) {
        break missingId;
      }

      id = R.id.tvFileFormat;
      TextViewMedium tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextViewMedium tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextViewMedium tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // view is typed as View, so its lookup fails only on absence, never on class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogFileDetailBinding((ConstraintLayout) rootView, tvClose, tvCreated, tvFileCreated, tvFileFormat, tvFileName, tvFileSize, view);
    }
    // getResourceName gives the resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
