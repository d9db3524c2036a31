/*
 * Binds the two required children of R.layout.fragment_favorite, a FrameLayout and a RecyclerView,
 * over a RelativeLayout root. Both inflate overloads create the tree and end in bind, which checks
 * rateView and then rcvMediaFavorite and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.minenex.cattigallery.databinding;

import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout rateView;

  @NonNull
  public final RecyclerView rcvMediaFavorite;

  public FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout rateView, @NonNull RecyclerView rcvMediaFavorite) {
    this.rootView = rootView;
    this.rateView = rateView;
    this.rcvMediaFavorite = rcvMediaFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root comes back detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    // A true flag dereferences parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rateView;
      FrameLayout rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.rcvMediaFavorite;
      RecyclerView rcvMediaFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rcvMediaFavorite == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, rateView, rcvMediaFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
