/*
 * Inflates or binds the data-loading layout, which holds a loading container and an icon under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the container and then
 * the icon and throws naming the first missing one. The short overload inflates without a parent
 * and never attaches.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingData;

    @NonNull
    public final ImageView ivIconData;

    public LayoutLoadingDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoadingData, @NonNull ImageView ivIconData) {
        this.rootView = rootView;
        this.clLoadingData = clLoadingData;
        this.ivIconData = ivIconData;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching is left to the
    // step below, so inflate always returns the new root.
    View root = inflater.inflate(R.layout.layout_loading_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLoadingData;
      ConstraintLayout clLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingData == null) {
        break missingId;
      }

      id = R.id.ivIconData;
      ImageView ivIconData = ViewBindings.findChildViewById(rootView, id);
      if (ivIconData == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutLoadingDataBinding((ConstraintLayout) rootView, clLoadingData, ivIconData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
