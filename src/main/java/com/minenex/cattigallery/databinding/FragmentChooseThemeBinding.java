/*
 * Binds a theme chooser screen: a TextViewSemiBold save button, dark and light RoundedImageView
 * previews, a back ImageView, a FrameLayout layoutAd, and two ImageView markers selectedDark and
 * selectedLight, under a ConstraintLayout root. inflate builds the tree from fragment_choose_theme
 * and hands it to bind. bind resolves seven ids in field order and throws, naming the first
 * missing one.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewSemiBold;

/**
 * getRoot returns the root typed as View, so callers that need the ConstraintLayout type use
 * rootView.
 */
public final class FragmentChooseThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold btnSaveTheme;

  /**
   * imgDark and imgLight must be RoundedImageView, or a subclass of it, in the layout for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgDark;

  @NonNull
  public final RoundedImageView imgLight;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutAd is an empty FrameLayout as far as this class is concerned; it adds no children to it.
   */
  @NonNull
  public final FrameLayout layoutAd;

  /**
   * selectedDark and selectedLight are separate ImageViews, and this class sets the visibility of
   * neither.
   */
  @NonNull
  public final ImageView selectedDark;

  @NonNull
  public final ImageView selectedLight;

  /**
   * Stores its arguments without checks; the non-null guarantee comes from bind.
   */
  public FragmentChooseThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold btnSaveTheme, @NonNull RoundedImageView imgDark,
      @NonNull RoundedImageView imgLight, @NonNull ImageView ivBack, @NonNull FrameLayout layoutAd,
      @NonNull ImageView selectedDark, @NonNull ImageView selectedLight) {
    this.rootView = rootView;
    this.btnSaveTheme = btnSaveTheme;
    this.imgDark = imgDark;
    this.imgLight = imgLight;
    this.ivBack = ivBack;
    this.layoutAd = layoutAd;
    this.selectedDark = selectedDark;
    this.selectedLight = selectedLight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Only this three-argument overload exists, so callers must always pass a parent, which may be
   * null, and attachToParent.
   */
  @NonNull
  public static FragmentChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value rather than the parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_choose_theme, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failed id to the error path
    // below.
    missingId: {
      id = R.id.btnSaveTheme;
      TextViewSemiBold btnSaveTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTheme == null) {
        break missingId;
      }
      id = R.id.imgDark;
      RoundedImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }
      id = R.id.imgLight;
      RoundedImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // layoutAd is looked up after ivBack, so with both missing only ivBack is reported.
      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      id = R.id.selectedDark;
      ImageView selectedDark = ViewBindings.findChildViewById(rootView, id);
      if (selectedDark == null) {
        break missingId;
      }
      id = R.id.selectedLight;
      ImageView selectedLight = ViewBindings.findChildViewById(rootView, id);
      if (selectedLight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentChooseThemeBinding((ConstraintLayout) rootView, btnSaveTheme, imgDark, imgLight, ivBack, layoutAd, selectedDark, selectedLight);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
