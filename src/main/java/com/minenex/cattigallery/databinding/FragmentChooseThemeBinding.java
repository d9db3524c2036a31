package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewSemiBold;

/**
 * View binding for the theme chooser screen. It exposes the save button, light and dark previews,
 * selection marks, back button and ad container.
 */
public final class FragmentChooseThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold btnSaveTheme;

  @NonNull
  public final RoundedImageView imgDark;

  @NonNull
  public final RoundedImageView imgLight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ImageView selectedDark;

  @NonNull
  public final ImageView selectedLight;

  public FragmentChooseThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold btnSaveTheme, @NonNull RoundedImageView gl1,
      @NonNull RoundedImageView imgDark, @NonNull ImageView imgLight, @NonNull FrameLayout ivBack,
      @NonNull ImageView layoutAd, @NonNull ImageView selectedDark) {
    // Each field is bound to the argument named on its own line, so reordering the arguments
    // changes which view each field holds.
    this.rootView = rootView;
    this.btnSaveTheme = btnSaveTheme;
    this.imgDark = gl1;
    this.imgLight = imgDark;
    this.ivBack = imgLight;
    this.layoutAd = ivBack;
    this.selectedDark = layoutAd;
    this.selectedLight = selectedDark;
  }

  /**
   * ViewBinding contract: returns the root ConstraintLayout passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
