/*
 * Abstract binding for dialog_loading_form_consent, exposing only its progress indicator as a
 * public final field set in the constructor. The short bind and inflate overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which fix the layout id
 * to R.layout.dialog_loading_form_consent.
 */
package com.admob.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;

public abstract class DialogLoadingFormConsentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressCircular;

    /**
     * Receives the progress bar the Impl subclass mapped into slot 1.
     */
    public DialogLoadingFormConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressCircular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
    }

    @NonNull
    public static DialogLoadingFormConsentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingFormConsentBinding bind(View view, Object obj) {
        // The cast holds because the mapper builds DialogLoadingFormConsentBindingImpl for this
        // layout id and throws on a mismatched tag.
        return (DialogLoadingFormConsentBinding) bind(obj, view, R.layout.dialog_loading_form_consent);
    }

    @NonNull
    public static DialogLoadingFormConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingFormConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingFormConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_form_consent, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static DialogLoadingFormConsentBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent and no attach, so adding the root to a hierarchy is left to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_form_consent, null, false, obj);
    }
}
