package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.BackgroundView;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;

import studio.orchard.blurview.BlurView;

/**
 * Final references to the main screen's views, all set once in the constructor. Holding an
 * instance past the screen's life keeps the entire view tree reachable, including the views of the
 * three nested bindings.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout btnAlbum;

  @NonNull
  public final ImageView btnDeleteMain;

  @NonNull
  public final RelativeLayout btnFavorite;

  @NonNull
  public final RelativeLayout btnGallery;

  @NonNull
  public final ImageView btnOptionMain;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final FrameLayout frAlbum;

  @NonNull
  public final FrameLayout frDetailApp;

  @NonNull
  public final FrameLayout frFavorite;

  /**
   * Unlike frGallery2 and the other fr fields, this is a binding for an included layout, not a
   * FrameLayout. Reach its views through its own fields and its getRoot.
   */
  @NonNull
  public final GalleryFragmentBinding frGallery;

  @NonNull
  public final FrameLayout frGallery2;

  @NonNull
  public final FrameLayout frSetting;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgSetting;

  /**
   * includeLoading and includeLoadingData are different binding types, so one cannot be passed in
   * place of the other.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final LayoutLoadingDataBinding includeLoadingData;

  @NonNull
  public final BackgroundView navigationBarFullDimmer;

  @NonNull
  public final RelativeLayout rlNoPermission;

  @NonNull
  public final FrameLayout tbHome;

  @NonNull
  public final RelativeLayout tbMainSelect;

  @NonNull
  public final TextViewRegular tvAlbum;

  @NonNull
  public final TextViewRegular tvFavorite;

  @NonNull
  public final TextViewRegular tvGallery;

  @NonNull
  public final TextViewRegular tvSetting;

  @NonNull
  public final TextViewMedium tvSizeSelected;

  public FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull RelativeLayout btnAlbum, @NonNull ImageView btnDeleteMain,
      @NonNull RelativeLayout btnFavorite, @NonNull RelativeLayout btnGallery,
      @NonNull ImageView btnOptionMain, @NonNull RelativeLayout btnSetting,
      @NonNull FrameLayout frAlbum, @NonNull FrameLayout frDetailApp,
      @NonNull FrameLayout frFavorite, @NonNull GalleryFragmentBinding frGallery,
      @NonNull FrameLayout frGallery2, @NonNull FrameLayout frSetting,
      @NonNull ImageView imgAlbum, @NonNull ImageView imgFavorite, @NonNull ImageView imgGallery,
      @NonNull ImageView imgSetting, @NonNull LayoutLoadingImportBinding includeLoading,
      @NonNull LayoutLoadingDataBinding includeLoadingData,
      @NonNull BackgroundView navigationBarFullDimmer, @NonNull RelativeLayout rlNoPermission,
      @NonNull FrameLayout tbHome, @NonNull RelativeLayout tbMainSelect,
      @NonNull TextViewRegular tvAlbum, @NonNull TextViewRegular tvFavorite,
      @NonNull TextViewRegular tvGallery, @NonNull TextViewRegular tvSetting,
      @NonNull TextViewMedium tvSizeSelected) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnAlbum = btnAlbum;
    this.btnDeleteMain = btnDeleteMain;
    this.btnFavorite = btnFavorite;
    this.btnGallery = btnGallery;
    this.btnOptionMain = btnOptionMain;
    this.btnSetting = btnSetting;
    this.frAlbum = frAlbum;
    this.frDetailApp = frDetailApp;
    this.frFavorite = frFavorite;
    this.frGallery = frGallery;
    this.frGallery2 = frGallery2;
    this.frSetting = frSetting;
    this.imgAlbum = imgAlbum;
    this.imgFavorite = imgFavorite;
    this.imgGallery = imgGallery;
    this.imgSetting = imgSetting;
    this.includeLoading = includeLoading;
    this.includeLoadingData = includeLoadingData;
    this.navigationBarFullDimmer = navigationBarFullDimmer;
    this.rlNoPermission = rlNoPermission;
    this.tbHome = tbHome;
    this.tbMainSelect = tbMainSelect;
    this.tvAlbum = tvAlbum;
    this.tvFavorite = tvFavorite;
    this.tvGallery = tvGallery;
    this.tvSetting = tvSetting;
    this.tvSizeSelected = tvSizeSelected;
  }

  /**
   * Returns rootView as a plain View. Read the field to keep the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
