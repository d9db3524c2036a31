package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewSemiBold;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Holds one final reference per view of the edit-image screen, each set once in the constructor
 * and never reassigned. Every field is a strong reference, so keeping an instance after its views
 * are dropped keeps the whole view tree reachable.
 */
public final class FragmentEditImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium btnCancelEdit;

  @NonNull
  public final ImageView btnCancelRotation;

  @NonNull
  public final ImageView btnCrop;

  @NonNull
  public final TextViewMedium btnCrop11;

  @NonNull
  public final TextViewMedium btnCrop169;

  @NonNull
  public final TextViewMedium btnCrop32;

  @NonNull
  public final TextViewMedium btnCrop34;

  @NonNull
  public final TextViewMedium btnCropOriginal;

  @NonNull
  public final TextViewMedium btnDoneEdit;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnRotate90;

  /**
   * This field is a binding for an included layout, not a view. Its own getRoot gives the included
   * view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final ImageView indicatorCrop;

  @NonNull
  public final ImageView indicatorFilter;

  @NonNull
  public final ImageView indicatorRotate;

  @NonNull
  public final ConstraintLayout layoutCrop;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutRotation;

  @NonNull
  public final View lineTbFavorite;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final HorizontalProgressWheelView rotateScrollWheel;

  @NonNull
  public final TextViewMedium tvRotationProgress;

  @NonNull
  public final TextViewSemiBold tvTbEditImage;

  @NonNull
  public final UCropView uCropView;

  @NonNull
  public final TextView viewGoneAdsEdit;

  public FragmentEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium btnCancelEdit, @NonNull ImageView btnCancelRotation,
      @NonNull ImageView btnCrop, @NonNull TextViewMedium btnCrop11,
      @NonNull TextViewMedium btnCrop169, @NonNull TextViewMedium btnCrop32,
      @NonNull TextViewMedium btnCrop34, @NonNull TextViewMedium btnCropOriginal,
      @NonNull TextViewMedium btnDoneEdit, @NonNull ImageView btnFilter,
      @NonNull ImageView btnRotate, @NonNull ImageView btnRotate90,
      @NonNull LayoutLoadingBinding includeLoading, @NonNull ImageView indicatorCrop,
      @NonNull ImageView indicatorFilter, @NonNull ImageView indicatorRotate,
      @NonNull ConstraintLayout layoutCrop, @NonNull ConstraintLayout layoutFilter,
      @NonNull ConstraintLayout layoutRotation, @NonNull View lineTbFavorite,
      @NonNull RecyclerView rcvFilter, @NonNull HorizontalProgressWheelView rotateScrollWheel,
      @NonNull TextViewMedium tvRotationProgress, @NonNull TextViewSemiBold tvTbEditImage,
      @NonNull UCropView uCropView, @NonNull TextView viewGoneAdsEdit) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnCancelRotation = btnCancelRotation;
    this.btnCrop = btnCrop;
    this.btnCrop11 = btnCrop11;
    this.btnCrop169 = btnCrop169;
    this.btnCrop32 = btnCrop32;
    this.btnCrop34 = btnCrop34;
    this.btnCropOriginal = btnCropOriginal;
    this.btnDoneEdit = btnDoneEdit;
    this.btnFilter = btnFilter;
    this.btnRotate = btnRotate;
    this.btnRotate90 = btnRotate90;
    this.includeLoading = includeLoading;
    this.indicatorCrop = indicatorCrop;
    this.indicatorFilter = indicatorFilter;
    this.indicatorRotate = indicatorRotate;
    this.layoutCrop = layoutCrop;
    this.layoutFilter = layoutFilter;
    this.layoutRotation = layoutRotation;
    this.lineTbFavorite = lineTbFavorite;
    this.rcvFilter = rcvFilter;
    this.rotateScrollWheel = rotateScrollWheel;
    this.tvRotationProgress = tvRotationProgress;
    this.tvTbEditImage = tvTbEditImage;
    this.uCropView = uCropView;
    this.viewGoneAdsEdit = viewGoneAdsEdit;
  }

  /**
   * Returns the same rootView field on every call. Callers that need it as a ConstraintLayout can
   * read the field instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
