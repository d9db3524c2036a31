package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the root and the parent RecyclerView.
 */
public final class ItemSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvParent;

    public ItemSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvParent) {
        this.rootView = rootView;
        this.rvParent = rvParent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
