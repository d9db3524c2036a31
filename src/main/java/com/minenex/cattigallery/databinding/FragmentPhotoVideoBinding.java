/*
 * Binds eleven required entries of R.layout.fragment_photo_video, ten views and one included
 * layout, over a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * checks the ids in declaration order, wraps the included loading layout in
 * LayoutLoadingImportBinding and builds the instance. The first missing id aborts bind with a
 * NullPointerException naming it. getRoot is typed as ConstraintLayout, so callers get the root
 * without casting.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.minenex.cattigalleryos.R;

public final class FragmentPhotoVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final ConstraintLayout btnMove;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imageView;

  /**
   * Binding of an included layout rather than a View; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * ViewPager2 from AndroidX; bind only checks that the id exists and casts the view to this type.
   */
  @NonNull
  public final ViewPager2 vpMedia;

  /**
   * Assigns each argument without checking it; only bind guarantees that the values are non-null.
   */
  public FragmentPhotoVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnInfo, @NonNull ConstraintLayout btnMove, @NonNull ConstraintLayout btnShare, @NonNull TextView btnUnlock, @NonNull FrameLayout groupDialog, @NonNull ImageView imageView, @NonNull LayoutLoadingImportBinding includeLoading, @NonNull ConstraintLayout toolbar, @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnMove = btnMove;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.groupDialog = groupDialog;
    this.imageView = imageView;
    this.includeLoading = includeLoading;
    this.toolbar = toolbar;
    this.vpMedia = vpMedia;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, which Java allows for an overriding
   * method, so callers can use layout-specific methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_video, parent, false);
    // A true flag dereferences parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss breaks out with id still holding the failed lookup. Example: if only vpMedia were
    // missing, the ten earlier lookups and the include wrapping would succeed, and R.id.vpMedia
    // would be reported.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ConstraintLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMove;
      ConstraintLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      FrameLayout groupDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // The include root is looked up as a plain View, since only its presence is checked before
      // it is wrapped.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentPhotoVideoBinding((ConstraintLayout) rootView, bottomBar, btnDelete, btnInfo, btnMove, btnShare, btnUnlock, groupDialog, imageView, binding_includeLoading, toolbar, vpMedia);
    }
    // Produces the readable resource name of the failed id for the exception message, so bind
    // never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
