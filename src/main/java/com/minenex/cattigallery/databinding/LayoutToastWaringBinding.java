package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

/**
 * getRoot returns the ConstraintLayout passed as rootView.
 */
public final class LayoutToastWaringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootToast;

  @NonNull
  public final TextView tvContent;

  public LayoutToastWaringBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRootToast, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clRootToast = clRootToast;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastWaringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clRootToast;
      ConstraintLayout clRootToast = ViewBindings.findChildViewById(rootView, id);
      if (clRootToast == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutToastWaringBinding((ConstraintLayout) rootView, clRootToast, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
