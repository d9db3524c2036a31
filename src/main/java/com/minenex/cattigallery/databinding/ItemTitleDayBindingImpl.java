/*
 * Applies the date variable of the day-title item to its text view. setVariable stores the string,
 * sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2 instead. executeBindings
 * takes and clears the flags under the lock and writes the text when either bit is set. The
 * constructor ends with invalidateAll, so the first pass always writes the text.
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

public final class ItemTitleDayBindingImpl extends ItemTitleDayBinding {

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing inside the lock means a setVariable that lands during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String date = mDate;
        // Mask 3 covers both bits: setting only the date gives flags 1, and 1 & 3 = 1, so the text
        // is rewritten.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvDate, date);
        }
    }

    public ItemTitleDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: the root at 0 and tvDate at 1, found through their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.date == variableId) {
            mDate = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.date);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
