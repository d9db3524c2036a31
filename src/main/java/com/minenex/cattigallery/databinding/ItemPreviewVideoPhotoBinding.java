package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the root and a single preview image.
 */
public final class ItemPreviewVideoPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPreview;

    public ItemPreviewVideoPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgPreview) {
        this.rootView = rootView;
        this.imgPreview = imgPreview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
