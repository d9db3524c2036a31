package com.minenex.cattigallery.databinding;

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

  /**
   * Stores the three references as given. Nothing checks them for null at run time or confirms
   * they share rootView.
   */
  public FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout rateView, @NonNull RecyclerView rcvMediaFavorite) {
    this.rootView = rootView;
    this.rateView = rateView;
    this.rcvMediaFavorite = rcvMediaFavorite;
  }

  /**
   * Always returns rootView typed as View. Read the field to keep the RelativeLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
