package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the loading overlay. clLoading is kept apart from rootView.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ImageView ivIcon;

    public LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoading, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
