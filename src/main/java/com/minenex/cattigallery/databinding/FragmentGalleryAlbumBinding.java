package com.minenex.cattigallery.databinding;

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

/**
 * Final references to the album screen's views, all fixed at construction. btnHide, btnPhoto,
 * btnRecentDelete and btnVideo are RelativeLayout containers, not button widgets, so click
 * handling attaches to the layout itself.
 */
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
   * Typed as IconView, so only an IconView or a subclass can be passed for it.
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
   * Returns rootView unchanged on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
