package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding for a media page. imgPreview is a zoomable PhotoView with a separate play/pause
 * button.
 */
public final class ItemVideoPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final PhotoView imgPreview;

    public ItemVideoPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlayPause
    , @NonNull PhotoView imgPreview) {
        this.rootView = rootView;
        this.btnPlayPause = btnPlayPause;
        this.imgPreview = imgPreview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
