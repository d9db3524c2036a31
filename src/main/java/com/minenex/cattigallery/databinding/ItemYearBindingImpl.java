/*
 * Applies the year item's three variables to its views: the url loads into the image, the click
 * listener goes on the root layout and the date becomes the text. Each setVariable branch stores
 * its value, sets its own dirty bit (date 1, url 2, onClick 4) and requests a rebind.
 * invalidateAll sets bit 8, which every mask in executeBindings includes, so a full refresh redoes
 * all three. The constructor maps four slots, clears the view tags and ends with invalidateAll.
 */
package com.minenex.cattigallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager22.BR;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.cattigallery.framework.presentation.language.BindingAdapterKt;
import com.minenex.cattigalleryos.R;

public final class ItemYearBindingImpl extends ItemYearBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // viewParent is found by its id and placed in slot 3, after the root at 0, the image at 1
        // and the date at 2, hence four slots in mapBindings.
        sViewsWithIds.put(R.id.viewParent, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String date = mDate;
        String url = mUrl;
        View.OnClickListener onClick = mOnClick;
        // Mask 0xa is bits 8 and 2: setting only the url gives flags 2, and 2 & 0xa = 2, so the
        // image reloads, while the 0xc and 9 checks both fail and the listener and text are left
        // alone.
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapterKt.loadImage(imvItem, url, null, null);
        }
        // Mask 0xc is bits 8 and 4, so the root's listener changes only on a full refresh or a new
        // onClick value.
        if ((dirtyFlags & 0xcL) != 0L) {
            mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(tvDateTime, date);
        }
    }

    public ItemYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]
            , (TextView) bindings[2]);
        // The cast checks the slot's type; the reference is not kept after the constructor.
        RoundedImageView viewParent = (RoundedImageView) bindings[3];
        this.imvItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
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
        if (BR.date == variableId) {
            mDate = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.date);
            super.requestRebind();
        }
        else if (BR.url == variableId) {
            mUrl = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.url);
            super.requestRebind();
        }
        else if (BR.onClick == variableId) {
            mOnClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.onClick);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
