/*
 * Binds the loading overlay layout, a ConstraintLayout root holding an inner loading container and
 * an icon. bind resolves the container and then the icon. It returns a binding of the three views,
 * or throws NullPointerException with the resource name of whichever was not found first.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ImageView ivIcon;

    public LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoading, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early is the only route to the throw below; id then holds the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast directly, so a different root type throws ClassCastException instead of
      // the missing-view error.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, clLoading, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
