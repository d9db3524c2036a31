/*
 * Abstract binding for dialog_loading_inter, exposing its progress indicator and two text views,
 * title and content, as public final fields assigned once in the constructor. The short bind and
 * inflate overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which fix the layout id to R.layout.dialog_loading_inter.
 */
package com.admob.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;

public abstract class DialogLoadingInterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is progress bar, content, title, which differs from the slot order the Impl
     * uses, so the Impl reorders its array when calling this.
     */
    public DialogLoadingInterBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressCircular, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLoadingInterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingInterBinding bind(View view, Object obj) {
        // The cast relies on the mapper building DialogLoadingInterBindingImpl for this layout id;
        // a mismatched tag throws instead.
        return (DialogLoadingInterBinding) bind(obj, view, R.layout.dialog_loading_inter);
    }

    @NonNull
    public static DialogLoadingInterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingInterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingInterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_inter, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static DialogLoadingInterBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent and no attach; the caller adds the returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_inter, null, false, obj);
    }
}
