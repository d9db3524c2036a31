/*
 * Writes the text variable of the total-media item into its single text view. setVariable stores
 * the string under bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * reads and resets the flags under the object lock, then calls setText when either bit is present.
 * Because the constructor calls invalidateAll, the view is written on the first pass whether or
 * not text was ever set.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager22.BR;

import com.minenex.common.text.TextViewMedium;

public final class ItemTotalMediaBindingImpl extends ItemTotalMediaBinding {

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The value is read once the flags are taken; a later setVariable adds bit 1 back, so its
        // value is written on the following pass at the latest.
        String text = mText;
        // Example: after invalidateAll alone the flags are 2, and 2 & 3 = 2, so the text is
        // written even though mText did not change.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvDate, text);
        }
    }

    public ItemTotalMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTotalMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDate comes from slot 1 of the mapped bindings and is passed up to the base class,
        // which stores it.
        super(bindingComponent, root, (TextViewMedium) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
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
        if (BR.text == variableId) {
            mText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.text);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
