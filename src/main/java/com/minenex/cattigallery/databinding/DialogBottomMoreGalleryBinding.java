/*
 * Binds a gallery menu: TextViewMedium buttons for all media, image, video, zoom in and zoom out,
 * a close IconView, and a RoundedImageView preview, under a ConstraintLayout root. The inflate
 * overloads build the view tree from dialog_bottom_more_gallery and pass it to bind. bind looks up
 * the seven children by id and throws, naming the first one missing.
 */
package com.minenex.cattigallery.databinding;

import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.IconView;
import com.minenex.common.text.TextViewMedium;

/**
 * View binding for the gallery bottom menu.
 */
public final class DialogBottomMoreGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium btnAllMedia;

  @NonNull
  public final IconView btnCloseMore;

  @NonNull
  public final TextViewMedium btnImage;

  @NonNull
  public final TextViewMedium btnVideo;

  @NonNull
  public final TextViewMedium btnZoomIn;

  @NonNull
  public final TextViewMedium btnZoomOut;

  /**
   * The layout must use RoundedImageView, or a subclass of it, under this id; any other class
   * fails the assignment in bind.
   */
  @NonNull
  public final RoundedImageView imgPreviewMore;

  public DialogBottomMoreGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium btnAllMedia, @NonNull IconView btnCloseMore,
      @NonNull TextViewMedium btnImage, @NonNull TextViewMedium btnVideo,
      @NonNull TextViewMedium btnZoomIn, @NonNull TextViewMedium btnZoomOut,
      @NonNull RoundedImageView imgPreviewMore) {
    this.rootView = rootView;
    this.btnAllMedia = btnAllMedia;
    this.btnCloseMore = btnCloseMore;
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgPreviewMore = imgPreviewMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Inflates with no parent, so the root is not attached anywhere and the layout attributes on its
   * XML root get no parent to produce layout params from.
   */
  @NonNull
  public static DialogBottomMoreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMoreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true returns the
    // parent rather than the new view. Adding the view by hand keeps root as the inflated view
    // that bind needs, and passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_bottom_more_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBottomMoreGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, btnAllMedia first, and that is the order in which a missing id
    // is reported.
    missingId: {
      id = R.id.btnAllMedia;
      TextViewMedium btnAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMedia == null) {
        break missingId;
      }

      id = R.id.btnCloseMore;
      IconView btnCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMore == null) {
        break missingId;
      }

      id = R.id.btnImage;
      TextViewMedium btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextViewMedium btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      TextViewMedium btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      TextViewMedium btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.imgPreviewMore;
      RoundedImageView imgPreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewMore == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogBottomMoreGalleryBinding((ConstraintLayout) rootView, btnAllMedia, btnCloseMore, btnImage, btnVideo, btnZoomIn, btnZoomOut, imgPreviewMore);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
