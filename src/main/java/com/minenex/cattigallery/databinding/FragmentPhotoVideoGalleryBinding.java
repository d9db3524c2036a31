/*
 * Holds typed, final references to the views of a layout rooted in a RelativeLayout, including
 * several project-specific widgets and one included loading layout kept as its own binding. An
 * instance is built by passing every reference to the constructor. getRoot then returns the root,
 * so the whole hierarchy can be handed to whatever hosts it.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.minenex.cattigallery.custom_view.SnappyRecyclerView;
import com.minenex.cattigallery.framework.presentation.newcode.VerticalDragLayout;
import com.minenex.common.BackgroundView;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;
import com.minenex.common.text.TextViewSemiBold;

public final class FragmentPhotoVideoGalleryBinding implements ViewBinding {
  /**
   * The layout's outermost view, and the value that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BackgroundView backgroundColorView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout bottomBarPhoto;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextViewSemiBold btnEdit;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnOption;

  /**
   * VerticalDragLayout is a project class; this field only stores the reference passed to the
   * constructor.
   */
  @NonNull
  public final VerticalDragLayout dragLayout;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imgPreViewPhoto;

  /**
   * Binding of an included layout rather than a View; its inner views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  /**
   * SnappyRecyclerView is a project class; the reference is stored exactly as given.
   */
  @NonNull
  public final SnappyRecyclerView rvPreViewMedia;

  @NonNull
  public final RelativeLayout toolbarPhoto;

  @NonNull
  public final TextViewMedium tvDateMedia;

  @NonNull
  public final TextViewRegular tvTimeMedia;

  @NonNull
  public final View vSelect;

  @NonNull
  public final RelativeLayout viewEdit;

  @NonNull
  public final ViewPager2 vpMedia;

  public FragmentPhotoVideoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull BackgroundView backgroundColorView, @NonNull LinearLayout bottomBar,
      @NonNull RelativeLayout bottomBarPhoto, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextViewSemiBold btnEdit,
      @NonNull ImageView btnFavorite, @NonNull ImageView btnOption,
      @NonNull VerticalDragLayout dragLayout, @NonNull FrameLayout groupDialog,
      @NonNull ImageView imgPreViewPhoto, @NonNull LayoutLoadingImportBinding includeLoading,
      @NonNull SnappyRecyclerView rvPreViewMedia, @NonNull RelativeLayout toolbarPhoto,
      @NonNull TextViewMedium tvDateMedia, @NonNull TextViewRegular tvTimeMedia,
      @NonNull View vSelect, @NonNull RelativeLayout viewEdit, @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.backgroundColorView = backgroundColorView;
    this.bottomBar = bottomBar;
    this.bottomBarPhoto = bottomBarPhoto;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFavorite = btnFavorite;
    this.btnOption = btnOption;
    this.dragLayout = dragLayout;
    this.groupDialog = groupDialog;
    this.imgPreViewPhoto = imgPreViewPhoto;
    this.includeLoading = includeLoading;
    this.rvPreViewMedia = rvPreViewMedia;
    this.toolbarPhoto = toolbarPhoto;
    this.tvDateMedia = tvDateMedia;
    this.tvTimeMedia = tvTimeMedia;
    this.vSelect = vSelect;
    this.viewEdit = viewEdit;
    this.vpMedia = vpMedia;
  }

  /**
   * Exposes the stored RelativeLayout as a View to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
