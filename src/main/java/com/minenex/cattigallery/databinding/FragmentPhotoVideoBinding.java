package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Final references to this screen's views, fixed at construction. btnDelete, btnInfo, btnMove and
 * btnShare are ConstraintLayout containers, while btnUnlock is a TextView.
 */
public final class FragmentPhotoVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final ConstraintLayout btnMove;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is a binding for an included layout, not a view. Its views and its root come from
   * that binding.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 vpMedia;

  /**
   * Stores the twelve references as passed. Five adjacent ConstraintLayout parameters run from
   * rootView to btnShare, so swapping any two of them still compiles and binds the wrong view.
   */
  public FragmentPhotoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout btnDelete,
      @NonNull ConstraintLayout btnInfo, @NonNull ConstraintLayout btnMove,
      @NonNull ConstraintLayout btnShare, @NonNull TextView btnUnlock,
      @NonNull FrameLayout groupDialog, @NonNull ImageView imageView,
      @NonNull LayoutLoadingImportBinding includeLoading, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnMove = btnMove;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.groupDialog = groupDialog;
    this.imageView = imageView;
    this.includeLoading = includeLoading;
    this.toolbar = toolbar;
    this.vpMedia = vpMedia;
  }

  /**
   * Returns rootView unchanged on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
