/*
 * Abstract binding for the ad_loading_view layout, exposing no views besides the root. The short
 * bind and inflate overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which fix the layout id to R.layout.ad_loading_view.
 */
package com.admob.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;

public abstract class AdLoadingViewBinding extends ViewDataBinding {
    public AdLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdLoadingViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdLoadingViewBinding bind(View view, Object obj) {
        // The cast holds because the mapper builds AdLoadingViewBindingImpl for this layout id; a
        // root tagged for another layout makes the mapper throw.
        return (AdLoadingViewBinding) bind(obj, view, R.layout.ad_loading_view);
    }

    public static AdLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ad_loading_view, root, attachToRoot, obj);
    }

    public static AdLoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdLoadingViewBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent and no attach, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ad_loading_view, null, false, obj);
    }
}
