/*
 * Concrete binding for the day-content item, which maps only its root and has nothing to bind. The
 * constructor clears the root's tag, registers itself on the root and marks the binding dirty. One
 * executeBindings pass then clears the flag, and hasPendingBindings stays false until
 * invalidateAll is called again.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemContentDayBindingImpl extends ItemContentDayBinding {

    public long mDirtyFlags = -1L;

    public ItemContentDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is requested and no id map is given, so bindings[0] is the root and
        // nothing else.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemContentDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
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
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
