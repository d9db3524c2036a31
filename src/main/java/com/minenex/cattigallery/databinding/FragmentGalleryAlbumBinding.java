/*
 * Gives typed access to the sixteen required children of R.layout.fragment_gallery_album together
 * with its RelativeLayout root. Either inflate overload feeds the inflated tree into bind, which
 * looks up each id in declaration order and passes the complete set to the constructor. The
 * lookups stop at the first id absent from the tree, and bind reports that id by resource name in
 * a NullPointerException, so it returns no instance with a missing view. Every field apart from
 * the root comes from a direct lookup; no included layout is wrapped here.
 */
package com.minenex.cattigallery.databinding;

import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.IconView;
import com.minenex.common.text.TextViewBold;
import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;

public final class FragmentGalleryAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnHide;

  @NonNull
  public final RelativeLayout btnPhoto;

  @NonNull
  public final RelativeLayout btnRecentDelete;

  @NonNull
  public final RelativeLayout btnVideo;

  /**
   * Declared as the project's IconView, so the view with this id must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IconView lineTbAlbum;

  @NonNull
  public final RelativeLayout lnDetailAlbum;

  @NonNull
  public final NestedScrollView nestedScrollAlbum;

  @NonNull
  public final RecyclerView rcvAlbumGallery;

  @NonNull
  public final RecyclerView rcvMediaGallery;

  @NonNull
  public final RelativeLayout tbAlbumGallery;

  @NonNull
  public final TextViewRegular tvSizePhoto;

  @NonNull
  public final TextViewRegular tvSizeRecentDelete;

  @NonNull
  public final TextViewRegular tvSizeVideo;

  @NonNull
  public final TextViewBold tvTbAlbum;

  @NonNull
  public final TextViewMedium tvTitleAlbum;

  /**
   * Plain field assignment that checks none of the arguments, so the non-null promise rests on
   * bind having found each view first.
   */
  public FragmentGalleryAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnHide, @NonNull RelativeLayout btnPhoto,
      @NonNull RelativeLayout btnRecentDelete, @NonNull RelativeLayout btnVideo,
      @NonNull IconView lineTbAlbum, @NonNull RelativeLayout lnDetailAlbum,
      @NonNull NestedScrollView nestedScrollAlbum, @NonNull RecyclerView rcvAlbumGallery,
      @NonNull RecyclerView rcvMediaGallery, @NonNull RelativeLayout tbAlbumGallery,
      @NonNull TextViewRegular tvSizePhoto, @NonNull TextViewRegular tvSizeRecentDelete,
      @NonNull TextViewRegular tvSizeVideo, @NonNull TextViewBold tvTbAlbum,
      @NonNull TextViewMedium tvTitleAlbum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHide = btnHide;
    this.btnPhoto = btnPhoto;
    this.btnRecentDelete = btnRecentDelete;
    this.btnVideo = btnVideo;
    this.lineTbAlbum = lineTbAlbum;
    this.lnDetailAlbum = lnDetailAlbum;
    this.nestedScrollAlbum = nestedScrollAlbum;
    this.rcvAlbumGallery = rcvAlbumGallery;
    this.rcvMediaGallery = rcvMediaGallery;
    this.tbAlbumGallery = tbAlbumGallery;
    this.tvSizePhoto = tvSizePhoto;
    this.tvSizeRecentDelete = tvSizeRecentDelete;
    this.tvSizeVideo = tvSizeVideo;
    this.tvTbAlbum = tvTbAlbum;
    this.tvTitleAlbum = tvTitleAlbum;
  }

  /**
   * Returns the RelativeLayout that bind received, typed as View to match ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false: the root is
   * returned unattached for the caller to place.
   */
  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the container;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_gallery_album, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a search returns null the break carries that
    // id out of the block. Example: a layout lacking only tvSizeVideo passes the first thirteen
    // checks and exits at the fourteenth with id equal to R.id.tvSizeVideo.
    missingId: {
      id = R.id.btnBack;
      // The search covers the views beneath rootView and yields null when the id is absent; the
      // returned view is cast to ImageView on assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHide;
      RelativeLayout btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      RelativeLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnRecentDelete;
      RelativeLayout btnRecentDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentDelete == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      RelativeLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.lineTbAlbum;
      IconView lineTbAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineTbAlbum == null) {
        break missingId;
      }

      id = R.id.lnDetailAlbum;
      RelativeLayout lnDetailAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailAlbum == null) {
        break missingId;
      }

      id = R.id.nestedScrollAlbum;
      NestedScrollView nestedScrollAlbum = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAlbum == null) {
        break missingId;
      }

      id = R.id.rcvAlbumGallery;
      RecyclerView rcvAlbumGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumGallery == null) {
        break missingId;
      }

      id = R.id.rcvMediaGallery;
      RecyclerView rcvMediaGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcvMediaGallery == null) {
        break missingId;
      }

      id = R.id.tbAlbumGallery;
      RelativeLayout tbAlbumGallery = ViewBindings.findChildViewById(rootView, id);
      if (tbAlbumGallery == null) {
        break missingId;
      }

      id = R.id.tvSizePhoto;
      TextViewRegular tvSizePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSizePhoto == null) {
        break missingId;
      }

      id = R.id.tvSizeRecentDelete;
      TextViewRegular tvSizeRecentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeRecentDelete == null) {
        break missingId;
      }

      id = R.id.tvSizeVideo;
      TextViewRegular tvSizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeVideo == null) {
        break missingId;
      }

      id = R.id.tvTbAlbum;
      TextViewBold tvTbAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTbAlbum == null) {
        break missingId;
      }

      id = R.id.tvTitleAlbum;
      TextViewMedium tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The root itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentGalleryAlbumBinding((RelativeLayout) rootView, btnBack, btnHide, btnPhoto, btnRecentDelete, btnVideo, lineTbAlbum, lnDetailAlbum, nestedScrollAlbum, rcvAlbumGallery, rcvMediaGallery, tbAlbumGallery, tvSizePhoto, tvSizeRecentDelete, tvSizeVideo, tvTbAlbum, tvTitleAlbum);
    }
    // Resolves the failed id to its full resource name so the exception message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind all-or-nothing: the caller gets either a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
