/*
 * Gathers typed references to the required views of R.layout.fragment_main over a ConstraintLayout
 * root. Either inflate overload creates the hierarchy and ends in bind, which resolves 29 ids in
 * declaration order and passes the results to the constructor. Three of those ids are included
 * layouts, and bind wraps each in its own binding class before construction, so those three fields
 * hold bindings rather than views. The first id that cannot be found ends the process with a
 * NullPointerException naming it.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenex.cattigalleryos.R;

import com.minenex.common.BackgroundView;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;

import studio.orchard.blurview.BlurView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Type from the studio.orchard blurview package; bind casts the view with this id to it.
   */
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
  public final ImageView btnShareMain;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final FrameLayout frAlbum;

  @NonNull
  public final FrameLayout frDetailApp;

  @NonNull
  public final FrameLayout frFavorite;

  /**
   * Holds a GalleryFragmentBinding wrapped around the view found at R.id.frGallery, so the
   * included layout's own views are reached through it.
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
   * Wrapped here as LayoutLoadingImportBinding, whereas the edit-image binding wraps its
   * includeLoading as LayoutLoadingBinding; each binding uses the wrapper type for its own
   * layout's include.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  /**
   * Second included layout, with its own wrapper type, resolved right after includeLoading.
   */
  @NonNull
  public final LayoutLoadingDataBinding includeLoadingData;

  /**
   * BackgroundView is a project class, and bind requires the view under this id to be of that
   * class.
   */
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

  /**
   * Copies all 29 arguments into fields without validation, so their non-null state depends on the
   * caller; bind supplies only values it has already checked.
   */
  public FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull RelativeLayout btnAlbum, @NonNull ImageView btnDeleteMain,
      @NonNull RelativeLayout btnFavorite, @NonNull RelativeLayout btnGallery,
      @NonNull ImageView btnOptionMain, @NonNull ImageView btnShareMain, @NonNull RelativeLayout btnSetting,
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
    this.btnShareMain = btnShareMain;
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
   * Returns the ConstraintLayout that bind was given, typed as View per ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the root detached for the caller to
   * add later.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; with true
    // it would be parent, and bind would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Because attachment is done by hand, parent is dereferenced here, so a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block is the only path to a new binding, and each break leaves id set to the
    // lookup that failed. Example: if tvSetting alone were absent, the first 27 lookups pass and
    // bind reports R.id.tvSetting.
    missingId: {
      id = R.id.blurView;
      // Searches the views under rootView for the id. Null means no descendant has it, while a
      // view of the wrong class fails at the cast to BlurView instead.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnAlbum;
      RelativeLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnDeleteMain;
      ImageView btnDeleteMain = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMain == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      RelativeLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      RelativeLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnOptionMain;
      ImageView btnOptionMain = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMain == null) {
        break missingId;
      }

      id = R.id.btnShareMain;
      ImageView btnShareMain = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMain == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.frAlbum;
      FrameLayout frAlbum = ViewBindings.findChildViewById(rootView, id);
      if (frAlbum == null) {
        break missingId;
      }

      id = R.id.frDetailApp;
      FrameLayout frDetailApp = ViewBindings.findChildViewById(rootView, id);
      if (frDetailApp == null) {
        break missingId;
      }

      id = R.id.frFavorite;
      FrameLayout frFavorite = ViewBindings.findChildViewById(rootView, id);
      if (frFavorite == null) {
        break missingId;
      }

      id = R.id.frGallery;
      // Fetched as a plain View because only its presence is tested before it is wrapped.
      View frGallery = ViewBindings.findChildViewById(rootView, id);
      if (frGallery == null) {
        break missingId;
      }
      // Wrapping happens before the next id is checked, and the constructor receives this wrapper
      // rather than the raw include root.
      GalleryFragmentBinding binding_frGallery = GalleryFragmentBinding.bind(frGallery);

      id = R.id.frGallery2;
      FrameLayout frGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (frGallery2 == null) {
        break missingId;
      }

      id = R.id.frSetting;
      FrameLayout frSetting = ViewBindings.findChildViewById(rootView, id);
      if (frSetting == null) {
        break missingId;
      }

      id = R.id.imgAlbum;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Same pattern as frGallery: found as a View, then replaced by its binding for the
      // constructor.
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.includeLoadingData;
      View includeLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingData == null) {
        break missingId;
      }
      // Second include, wrapped immediately; if its id were missing, bind would stop before this
      // line and report R.id.includeLoadingData.
      LayoutLoadingDataBinding binding_includeLoadingData = LayoutLoadingDataBinding.bind(includeLoadingData);

      id = R.id.navigationBarFullDimmer;
      BackgroundView navigationBarFullDimmer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarFullDimmer == null) {
        break missingId;
      }

      id = R.id.rlNoPermission;
      RelativeLayout rlNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPermission == null) {
        break missingId;
      }

      id = R.id.tbHome;
      FrameLayout tbHome = ViewBindings.findChildViewById(rootView, id);
      if (tbHome == null) {
        break missingId;
      }

      id = R.id.tbMainSelect;
      RelativeLayout tbMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (tbMainSelect == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextViewRegular tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextViewRegular tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextViewRegular tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextViewRegular tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSizeSelected;
      TextViewMedium tvSizeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSelected == null) {
        break missingId;
      }

      // Reached only once all 29 lookups and the three wrappings have run. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, blurView, btnAlbum,
          btnDeleteMain, btnFavorite, btnGallery, btnOptionMain, btnShareMain, btnSetting, frAlbum, frDetailApp,
          frFavorite, binding_frGallery, frGallery2, frSetting, imgAlbum, imgFavorite, imgGallery,
          imgSetting, binding_includeLoading, binding_includeLoadingData, navigationBarFullDimmer,
          rlNoPermission, tbHome, tbMainSelect, tvAlbum, tvFavorite, tvGallery, tvSetting,
          tvSizeSelected);
    }
    // Turns the id left by the failed lookup into a full resource name, such as
    // package:id/tvSetting, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps bind all-or-nothing, so bind never returns a FragmentMainBinding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
