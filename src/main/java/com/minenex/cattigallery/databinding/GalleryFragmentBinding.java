/*
 * Collects the views of the gallery_fragment layout into final typed fields, including a BlurView,
 * four EpoxyRecyclerViews and several TextViewSemiBold views. bind treats the layout root itself
 * as the clParent field: it casts rootView once and passes that same object as both rootView and
 * clParent. Both inflate forms only build the tree and delegate to bind, which resolves the other
 * children in order and throws naming the first missing id.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.customview.CustomBorderViewGroup;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewSemiBold;

import studio.orchard.blurview.BlurView;

public final class GalleryFragmentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Held as found; no blur source or settings are applied by the binding.
    */
   @NonNull
   public final BlurView blurViewGallery;

   @NonNull
   public final TextViewSemiBold btnAllMedia;

   @NonNull
   public final TextViewSemiBold btnDay;

   @NonNull
   public final ImageView btnGalleryMore;

   @NonNull
   public final TextViewSemiBold btnMonth;

   @NonNull
   public final TextViewMedium btnSelect;

   @NonNull
   public final TextViewSemiBold btnYear;

   /**
    * The same object as rootView: bind takes it from the root by a cast rather than by a child
    * lookup.
    */
   @NonNull
   public final ConstraintLayout clParent;

   @NonNull
   public final FrameLayout frameCategory;

   @NonNull
   public final FrameLayout mrHome;

   /**
    * The four Epoxy lists are stored without controllers, and the binding does not choose which
    * one is shown.
    */
   @NonNull
   public final EpoxyRecyclerView rcvDay;

   @NonNull
   public final EpoxyRecyclerView rcvMedia;

   @NonNull
   public final EpoxyRecyclerView rcvMonth;

   @NonNull
   public final EpoxyRecyclerView rcvYear;

   @NonNull
   public final RelativeLayout rlContentGallery;

   @NonNull
   public final RelativeLayout rlGalleryMore;

   @NonNull
   public final CustomBorderViewGroup tbCategory;

   @NonNull
   public final ConstraintLayout tbGallery;

   @NonNull
   public final TextViewSemiBold tvDateTime;

   @NonNull
   public final TextView tvHintScrollData;

   /**
    * bind passes the same instance for rootView and clParent, so a change made through one field,
    * such as its visibility, is seen through the other.
    */
   public GalleryFragmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull BlurView blurViewGallery, @NonNull TextViewSemiBold btnAllMedia,
       @NonNull TextViewSemiBold btnDay, @NonNull ImageView btnGalleryMore,
       @NonNull TextViewSemiBold btnMonth, @NonNull TextViewMedium btnSelect,
       @NonNull TextViewSemiBold btnYear, @NonNull ConstraintLayout clParent,
       @NonNull FrameLayout frameCategory, @NonNull FrameLayout mrHome,
       @NonNull EpoxyRecyclerView rcvDay, @NonNull EpoxyRecyclerView rcvMedia,
       @NonNull EpoxyRecyclerView rcvMonth, @NonNull EpoxyRecyclerView rcvYear,
       @NonNull RelativeLayout rlContentGallery, @NonNull RelativeLayout rlGalleryMore,
       @NonNull CustomBorderViewGroup tbCategory, @NonNull ConstraintLayout tbGallery,
       @NonNull TextViewSemiBold tvDateTime, @NonNull TextView tvHintScrollData) {
     this.rootView = rootView;
     this.blurViewGallery = blurViewGallery;
     this.btnAllMedia = btnAllMedia;
     this.btnDay = btnDay;
     this.btnGalleryMore = btnGalleryMore;
     this.btnMonth = btnMonth;
     this.btnSelect = btnSelect;
     this.btnYear = btnYear;
     this.clParent = clParent;
     this.frameCategory = frameCategory;
     this.mrHome = mrHome;
     this.rcvDay = rcvDay;
     this.rcvMedia = rcvMedia;
     this.rcvMonth = rcvMonth;
     this.rcvYear = rcvYear;
     this.rlContentGallery = rlContentGallery;
     this.rlGalleryMore = rlGalleryMore;
     this.tbCategory = tbCategory;
     this.tbGallery = tbGallery;
     this.tvDateTime = tvDateTime;
     this.tvHintScrollData = tvHintScrollData;
   }

   @Override
   @NonNull
   public final View getRoot() {
     // Returns the ConstraintLayout root, which is also the object stored in clParent.
     return rootView;
   }

   @NonNull
   public static GalleryFragmentBinding bind(@NonNull View rootView) {
     // Look up every required child; stop at the first one that is missing.
     int id;
     // A break from any failed check skips the return and leaves id pointing at the absent view
     // for the error message below.
     missingId: {
       id = R.id.blurViewGallery;
       BlurView blurViewGallery = ViewBindings.findChildViewById(rootView, id);
       if (blurViewGallery == null) {
         break missingId;
       }

       id = R.id.btnAllMedia;
       TextViewSemiBold btnAllMedia = ViewBindings.findChildViewById(rootView, id);
       if (btnAllMedia == null) {
         break missingId;
       }

       id = R.id.btnDay;
       TextViewSemiBold btnDay = ViewBindings.findChildViewById(rootView, id);
       if (btnDay == null) {
         break missingId;
       }

       id = R.id.btnGalleryMore;
       ImageView btnGalleryMore = ViewBindings.findChildViewById(rootView, id);
       if (btnGalleryMore == null) {
         break missingId;
       }

       id = R.id.btnMonth;
       TextViewSemiBold btnMonth = ViewBindings.findChildViewById(rootView, id);
       if (btnMonth == null) {
         break missingId;
       }

       id = R.id.btnSelect;
       TextViewMedium btnSelect = ViewBindings.findChildViewById(rootView, id);
       if (btnSelect == null) {
         break missingId;
       }

       id = R.id.btnYear;
       TextViewSemiBold btnYear = ViewBindings.findChildViewById(rootView, id);
       if (btnYear == null) {
         break missingId;
       }

       // No null check is needed because the root always exists. The cast sits mid-sequence, so a
       // root of another type throws ClassCastException after the first seven lookups and before
       // the remaining ones.
       ConstraintLayout clParent = (ConstraintLayout) rootView;

       id = R.id.frameCategory;
       FrameLayout frameCategory = ViewBindings.findChildViewById(rootView, id);
       if (frameCategory == null) {
         break missingId;
       }

       id = R.id.mrHome;
       FrameLayout mrHome = ViewBindings.findChildViewById(rootView, id);
       if (mrHome == null) {
         break missingId;
       }

       id = R.id.rcvDay;
       EpoxyRecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
       if (rcvDay == null) {
         break missingId;
       }

       id = R.id.rcvMedia;
       EpoxyRecyclerView rcvMedia = ViewBindings.findChildViewById(rootView, id);
       if (rcvMedia == null) {
         break missingId;
       }

       id = R.id.rcvMonth;
       EpoxyRecyclerView rcvMonth = ViewBindings.findChildViewById(rootView, id);
       if (rcvMonth == null) {
         break missingId;
       }

       id = R.id.rcvYear;
       EpoxyRecyclerView rcvYear = ViewBindings.findChildViewById(rootView, id);
       if (rcvYear == null) {
         break missingId;
       }

       id = R.id.rlContentGallery;
       RelativeLayout rlContentGallery = ViewBindings.findChildViewById(rootView, id);
       if (rlContentGallery == null) {
         break missingId;
       }

       id = R.id.rlGalleryMore;
       RelativeLayout rlGalleryMore = ViewBindings.findChildViewById(rootView, id);
       if (rlGalleryMore == null) {
         break missingId;
       }

       id = R.id.tbCategory;
       CustomBorderViewGroup tbCategory = ViewBindings.findChildViewById(rootView, id);
       if (tbCategory == null) {
         break missingId;
       }

       id = R.id.tbGallery;
       ConstraintLayout tbGallery = ViewBindings.findChildViewById(rootView, id);
       if (tbGallery == null) {
         break missingId;
       }

       id = R.id.tvDateTime;
       TextViewSemiBold tvDateTime = ViewBindings.findChildViewById(rootView, id);
       if (tvDateTime == null) {
         break missingId;
       }

       id = R.id.tvHintScrollData;
       TextView tvHintScrollData = ViewBindings.findChildViewById(rootView, id);
       if (tvHintScrollData == null) {
         break missingId;
       }

       // clParent fills both the root slot and the clParent slot; the other arguments follow the
       // constructor's parameter order, where neighbours of equal type would still compile if
       // swapped.
       return new GalleryFragmentBinding(clParent, blurViewGallery, btnAllMedia, btnDay,
           btnGalleryMore, btnMonth, btnSelect, btnYear, clParent, frameCategory, mrHome, rcvDay,
           rcvMedia, rcvMonth, rcvYear, rlContentGallery, rlGalleryMore, tbCategory, tbGallery,
           tvDateTime, tvHintScrollData);
     }
     // Resolves the failing id to its package:id/name string for the exception text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so addView is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root, then attaches only on request; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
