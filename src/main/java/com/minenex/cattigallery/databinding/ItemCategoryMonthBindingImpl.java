/*
 * Wires the month-category item layout into a data binding whose date, url and onClick variables
 * drive no views. The constructor maps the root, the date text and the children list through
 * mapBindings, clears their tags and marks the binding dirty. executeBindings then only resets the
 * dirty flags, so hasPendingBindings turns false after one pass and true again after
 * invalidateAll. setVariable reports false for any id other than those three.
 */
package com.minenex.cattigallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager22.BR;

import com.minenex.cattigalleryos.R;

public final class ItemCategoryMonthBindingImpl extends ItemCategoryMonthBinding {

    /**
     * Maps view ids to slots in the bindings array: tvDateTime lands at index 1 and
     * rvChildrenMonth at 2, with the root at 0, which is why mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateTime, 1);
        sViewsWithIds.put(R.id.rvChildrenMonth, 2);
    }

    /**
     * Pending-change bits; the initial -1 has every bit set, and the constructor's invalidateAll
     * narrows it to 8 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemCategoryMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCategoryMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RecyclerView rvChildrenMonth = (RecyclerView) bindings[2];
        TextView tvDateTime = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups from the root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views here; clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variables are type-checked but not kept
        if (BR.date == variableId) {
            String date = (String) variable;
        }
        else if (BR.url == variableId) {
            String url = (String) variable;
        }
        else if (BR.onClick == variableId) {
            View.OnClickListener onClick = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
