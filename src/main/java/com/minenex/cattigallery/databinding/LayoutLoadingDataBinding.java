package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the data-loading overlay. clLoadingData and ivIconData are stored exactly as
 * passed.
 */
public final class LayoutLoadingDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingData;

    @NonNull
    public final ImageView ivIconData;

    public LayoutLoadingDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoadingData, @NonNull ImageView ivIconData) {
        this.rootView = rootView;
        this.clLoadingData = clLoadingData;
        this.ivIconData = ivIconData;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
