/*
 * Concrete binding for the welcome-back dialog. It maps the views of an already inflated tree into
 * a two-slot array. Slot 0 is the root LinearLayout, kept locally. Slot 1 is the TextView handed
 * to the parent class. The class has no variables and no observed fields, so a binding pass only
 * clears the dirty flag.
 */
package com.admob.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;

public class DialogWelcomeBackResumeBindingImpl extends DialogWelcomeBackResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnGotoApp goes to slot 1 because slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.btnGotoApp, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWelcomeBackResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must be at least the highest slot in sViewsWithIds plus one. Here that is
        // slot 1 plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogWelcomeBackResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never driven by observed objects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding has no variables, so a single bit covers every pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding has nothing to write to the views. Clearing the flags makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
