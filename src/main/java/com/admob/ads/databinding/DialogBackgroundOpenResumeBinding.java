/*
 * Abstract binding for dialog_background_open_resume, exposing its progress indicator and title
 * text view as public final fields set once in the constructor. The short bind and inflate
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which fix
 * the layout id to R.layout.dialog_background_open_resume.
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

public abstract class DialogBackgroundOpenResumeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final TextView tvTitle;

    /**
     * The Impl subclass passes the views it mapped from the layout in this parameter order, with
     * _localFieldCount 0.
     */
    public DialogBackgroundOpenResumeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressCircular, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBackgroundOpenResumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBackgroundOpenResumeBinding bind(View view, Object obj) {
        // The cast relies on the mapper building DialogBackgroundOpenResumeBindingImpl for this
        // layout id; a root tagged for another layout makes it throw.
        return (DialogBackgroundOpenResumeBinding) bind(obj, view, R.layout.dialog_background_open_resume);
    }

    @NonNull
    public static DialogBackgroundOpenResumeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBackgroundOpenResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBackgroundOpenResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_background_open_resume, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static DialogBackgroundOpenResumeBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflated with no parent and no attach, so the caller places the root in a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_background_open_resume, null, false, obj);
    }
}
