/*
 * Collects typed references to every required view of R.layout.fragment_edit_image so callers
 * never have to search the tree themselves. inflate builds the hierarchy, optionally adds it to a
 * parent, and always ends by calling bind. bind resolves 26 ids one after another and passes the
 * results to the constructor. A single missing id stops bind at once with a NullPointerException
 * that names it, so an instance returned by bind has every field set. The loading overlay is
 * exposed as its own nested LayoutLoadingBinding rather than as a bare view.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewSemiBold;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;
import com.minenex.cattigalleryos.R;

public final class FragmentEditImageBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the View it was given instead of looking this up, so
   * getRoot returns the caller's own object.
   */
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
   * Holds the binding of an included layout instead of a View. bind finds the include by id and
   * wraps it, so the include's inner views are reached through this object's fields.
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
   * Meets the ViewBinding contract by returning the root stored at construction, which for
   * instances made by bind is exactly the View bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes attachToRoot as false so LayoutInflater returns the layout's own root; with true it
   * would return parent, and bind would then search the wrong tree. Parent is still supplied so
   * the root's layout parameters are generated for that container.
   */
  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException; if it is false, parent may be null and the root comes
    // back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id that the inflated layout lacks surfaces here, through bind's exception, before the
    // caller gets anything back.
    return bind(root);
  }

  /**
   * Resolves the required views strictly in the written order and stores each id in id before its
   * lookup; that order is what lets the failure path below report which view was missing.
   */
  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block ends normally only by returning a complete binding, and every miss breaks out with
    // id still holding the failed id. Example: if btnCrop11 and uCropView were both absent, the
    // search stops at btnCrop11 and only that name is reported, because uCropView is never
    // reached.
    missingId: {
      id = R.id.btnCancelEdit;
      // findChildViewById looks among the descendants of rootView and returns null when none has
      // the id. The result is cast to the local's declared type, so a view of the wrong class
      // fails with ClassCastException rather than returning null.
      TextViewMedium btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnCancelRotation;
      ImageView btnCancelRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRotation == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageView btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnCrop11;
      TextViewMedium btnCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop11 == null) {
        break missingId;
      }

      id = R.id.btnCrop169;
      TextViewMedium btnCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop169 == null) {
        break missingId;
      }

      id = R.id.btnCrop32;
      TextViewMedium btnCrop32 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop32 == null) {
        break missingId;
      }

      id = R.id.btnCrop34;
      TextViewMedium btnCrop34 = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop34 == null) {
        break missingId;
      }

      id = R.id.btnCropOriginal;
      TextViewMedium btnCropOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnCropOriginal == null) {
        break missingId;
      }

      id = R.id.btnDoneEdit;
      TextViewMedium btnDoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneEdit == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnRotate90;
      ImageView btnRotate90 = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate90 == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The raw include root is replaced by its wrapper straight away, so the constructor receives
      // binding_includeLoading and never the View.
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.indicatorCrop;
      ImageView indicatorCrop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCrop == null) {
        break missingId;
      }

      id = R.id.indicatorFilter;
      ImageView indicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFilter == null) {
        break missingId;
      }

      id = R.id.indicatorRotate;
      ImageView indicatorRotate = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRotate == null) {
        break missingId;
      }

      id = R.id.layoutCrop;
      ConstraintLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutRotation;
      ConstraintLayout layoutRotation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotation == null) {
        break missingId;
      }

      id = R.id.lineTbFavorite;
      View lineTbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lineTbFavorite == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.rotateScrollWheel;
      HorizontalProgressWheelView rotateScrollWheel = ViewBindings.findChildViewById(rootView, id);
      if (rotateScrollWheel == null) {
        break missingId;
      }

      id = R.id.tvRotationProgress;
      TextViewMedium tvRotationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRotationProgress == null) {
        break missingId;
      }

      id = R.id.tvTbEditImage;
      TextViewSemiBold tvTbEditImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTbEditImage == null) {
        break missingId;
      }

      id = R.id.uCropView;
      UCropView uCropView = ViewBindings.findChildViewById(rootView, id);
      if (uCropView == null) {
        break missingId;
      }

      id = R.id.viewGoneAdsEdit;
      TextView viewGoneAdsEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewGoneAdsEdit == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The cast throws ClassCastException if
      // bind was handed a root that is not a ConstraintLayout.
      return new FragmentEditImageBinding((ConstraintLayout) rootView, btnCancelEdit, btnCancelRotation, btnCrop, btnCrop11, btnCrop169, btnCrop32, btnCrop34, btnCropOriginal, btnDoneEdit, btnFilter, btnRotate, btnRotate90, binding_includeLoading, indicatorCrop, indicatorFilter, indicatorRotate, layoutCrop, layoutFilter, layoutRotation, lineTbFavorite, rcvFilter, rotateScrollWheel, tvRotationProgress, tvTbEditImage, uCropView, viewGoneAdsEdit);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/btnCrop, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding escapes; the caller sees the failure at bind
    // time instead of finding a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
