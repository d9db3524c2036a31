/*
 * Concrete binding for item_category_day with no variables or expressions. The constructor maps
 * the layout's views into an array, passes the two named ones to the base class and marks
 * everything dirty. The only state is a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minenex.cattigalleryos.R;

public final class ItemCategoryDayBindingImpl extends ItemCategoryDayBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the RecyclerView
     * lands at 1 and the TextView at 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvChildrenDay, 1);
        sViewsWithIds.put(R.id.tvDateTime, 2);
    }

    /**
     * Starts at -1, with every bit set, meaning fully dirty; invalidateAll narrows it to bit 0 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemCategoryDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 holds the root, and
        // indexes 1 and 2 are found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCategoryDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups on that view return this object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written while holding this object's lock, so hasPendingBindings
        // and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is returned whatever id is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
