/*
 * Exposes the views of the fragment_recent_delete layout as final typed fields, including two
 * nested binding objects for included sub-layouts. inflate creates the tree and hands its root to
 * bind. bind performs 21 lookups in field order. For the two include entries it first finds the
 * included root view by id and then wraps that view with the matching binding class. The first
 * missing id aborts the whole lookup with a NullPointerException naming it, so bind never returns
 * a binding with a null field.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.cattigalleryos.R;
import com.minenex.common.text.TextViewSemiBold;

public final class FragmentRecentDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnMove;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final RoundedImageView imvItem;

  /**
   * Holds a binding object rather than a raw View; the views inside the include are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingImportBinding includeLoading;

  @NonNull
  public final LayoutSelectAlbumBinding includeSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * The binding sets no adapter or layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final RelativeLayout toolBarChooseGuide;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextViewSemiBold tvNameAlbum;

  public FragmentRecentDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnMove, @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clGuide3, @NonNull RoundedImageView imvItem, @NonNull LayoutLoadingImportBinding includeLoading, @NonNull LayoutSelectAlbumBinding includeSelect, @NonNull ImageView ivBack, @NonNull ImageView ivGuide, @NonNull ImageView ivGuide3, @NonNull ImageView ivMore, @NonNull FrameLayout layoutAd, @NonNull LinearLayout llSelect, @NonNull RecyclerView rvParent, @NonNull ConstraintLayout toolBar, @NonNull RelativeLayout toolBarChooseGuide, @NonNull TextView tvGuide, @NonNull TextView tvGuide3, @NonNull TextViewSemiBold tvNameAlbum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMove = btnMove;
    this.btnShare = btnShare;
    this.clEmpty = clEmpty;
    this.clGuide = clGuide;
    this.clGuide3 = clGuide3;
    this.imvItem = imvItem;
    this.includeLoading = includeLoading;
    this.includeSelect = includeSelect;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivGuide3 = ivGuide3;
    this.ivMore = ivMore;
    this.layoutAd = layoutAd;
    this.llSelect = llSelect;
    this.rvParent = rvParent;
    this.toolBar = toolBar;
    this.toolBarChooseGuide = toolBarChooseGuide;
    this.tvGuide = tvGuide;
    this.tvGuide3 = tvGuide3;
    this.tvNameAlbum = tvNameAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRecentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind requires.
    // attachToParent true with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.fragment_recent_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the final return with id still holding the id being sought, so the code
    // after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.btnDelete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clGuide3;
      ConstraintLayout clGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (clGuide3 == null) {
        break missingId;
      }

      id = R.id.imvItem;
      RoundedImageView imvItem = ViewBindings.findChildViewById(rootView, id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.includeLoading;
      // An include is found by the id on its include tag, which becomes the id of the included
      // layout's root. The null check comes first, and the view is then passed to
      // LayoutLoadingImportBinding.bind to produce the nested binding.
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingImportBinding binding_includeLoading = LayoutLoadingImportBinding.bind(includeLoading);

      id = R.id.includeSelect;
      View includeSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeSelect == null) {
        break missingId;
      }
      // Uses the same two steps as includeLoading: a null check on the included root, then the
      // nested bind, run only once the view is known to exist.
      LayoutSelectAlbumBinding binding_includeSelect = LayoutSelectAlbumBinding.bind(includeSelect);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivGuide3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarChooseGuide;
      RelativeLayout toolBarChooseGuide = ViewBindings.findChildViewById(rootView, id);
      if (toolBarChooseGuide == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      TextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tvNameAlbum;
      TextViewSemiBold tvNameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlbum == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw include views, in the includeLoading and
      // includeSelect positions. The argument order must match the constructor exactly: several
      // neighbours share a type, such as the six ConstraintLayout children in a row, so a swap
      // would still compile.
      return new FragmentRecentDeleteBinding((ConstraintLayout) rootView, btnDelete, btnMove, btnShare, clEmpty, clGuide, clGuide3, imvItem, binding_includeLoading, binding_includeSelect, ivBack, ivGuide, ivGuide3, ivMore, layoutAd, llSelect, rvParent, toolBar, toolBarChooseGuide, tvGuide, tvGuide3, tvNameAlbum);
    }
    // Converts the failing numeric id into a name like package:id/tvGuide3 so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
