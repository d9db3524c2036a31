/*
 * Wraps the loading-import layout so callers reach its icon and number text through typed fields
 * instead of repeated lookups. Callers either inflate the layout or bind an existing view, and
 * both paths end in bind. Bind looks up each required child and fails fast with the resource name
 * of the missing id. The root view serves as both rootView and clLoading.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;

public final class LayoutLoadingImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNo;

  public LayoutLoadingImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivIcon, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivIcon = ivIcon;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingImportBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it pointing at the missing
    // child for the message below.
    missingId: {
      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clLoading = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // tvSetapp is required in the layout but not exposed as a field
      id = R.id.tvSetapp;
      TextView tvSetapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetapp == null) {
        break missingId;
      }

      return new LayoutLoadingImportBinding((ConstraintLayout) rootView, clLoading, ivIcon, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoadingImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_loading_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
