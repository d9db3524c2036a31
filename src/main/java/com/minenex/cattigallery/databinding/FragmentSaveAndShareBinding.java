/*
 * Gives typed access to the fragment_save_and_share layout: a ConstraintLayout root holding a
 * PhotoView, two ImageViews and a FrameLayout. inflate builds the tree and passes it to bind. bind
 * looks up the four children in order and either constructs the binding with all of them or throws
 * a NullPointerException naming the first absent id.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.minenex.cattigalleryos.R;

public final class FragmentSaveAndShareBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * A PhotoView from the chrisbanes library; the binding stores it as found, setting no image or
    * scale.
    */
   @NonNull
   public final PhotoView imgPreviewEdit;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivBackHome;

   @NonNull
   public final FrameLayout layoutAd;

   /**
    * Stores the references without checking them; bind is the path that ensures each one is
    * non-null.
    */
   public FragmentSaveAndShareBinding(@NonNull ConstraintLayout rootView,
       @NonNull PhotoView imgPreviewEdit, @NonNull ImageView ivBack, @NonNull ImageView ivBackHome,
       @NonNull FrameLayout layoutAd) {
     this.rootView = rootView;
     this.imgPreviewEdit = imgPreviewEdit;
     this.ivBack = ivBack;
     this.ivBackHome = ivBackHome;
     this.layoutAd = layoutAd;
   }

   @Override
   @NonNull
   public final View getRoot() {
     // Declared to return View, so callers that need the ConstraintLayout type read the rootView
     // field instead.
     return rootView;
   }

  @NonNull
  public static FragmentSaveAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so bind receives the layout root. A
    // null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_save_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAndShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If imgPreviewEdit and ivBack resolve but ivBackHome does not, id holds R.id.ivBackHome when
    // the break exits, and that is the name reported.
    missingId: {
      id = R.id.imgPreviewEdit;
      PhotoView imgPreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackHome;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new FragmentSaveAndShareBinding((ConstraintLayout) rootView, imgPreviewEdit, ivBack, ivBackHome, layoutAd);
    }
    // getResourceName resolves the failing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
