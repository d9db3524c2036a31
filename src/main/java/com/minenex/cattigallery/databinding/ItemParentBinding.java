package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;

public final class ItemParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextViewMedium tvDate;

    @NonNull
    public final TextViewMedium tvDeselect;

    @NonNull
    public final TextViewMedium tvSelect;

    /**
     * rvChildren is accepted but not kept in a field, so it cannot be reached through this
     * binding. The other arguments are stored as given.
     */
    public ItemParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChildren,
            @NonNull TextViewMedium tvDate, @NonNull TextViewMedium tvDeselect,
            @NonNull TextViewMedium tvSelect) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDeselect = tvDeselect;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
