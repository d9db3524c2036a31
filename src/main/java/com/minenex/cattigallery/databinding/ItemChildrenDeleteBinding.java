package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewRegular;

/**
 * View binding for the delete-screen child item. Views are handed in and never looked up here.
 */
public final class ItemChildrenDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelect;

    @NonNull
    public final RoundedImageView imvItem;

    @NonNull
    public final ImageView imvVideo;

    @NonNull
    public final TextViewRegular tvDayLeft;

    /**
     * Every argument is non-null by contract. rootView is what getRoot returns, and clSelect is
     * kept apart from it.
     */
    public ItemChildrenDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelect,
            @NonNull RoundedImageView imvItem, @NonNull ImageView imvVideo,
            @NonNull TextViewRegular tvDayLeft) {
        this.rootView = rootView;
        this.clSelect = clSelect;
        this.imvItem = imvItem;
        this.imvVideo = imvVideo;
        this.tvDayLeft = tvDayLeft;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
