/*
 * Base data binding for the day-content item, with no child views and no variables, only the root
 * handed to ViewDataBinding.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentDayBinding extends ViewDataBinding {

    public ItemContentDayBinding(@NonNull Object _bindingComponent,
            @NonNull View _root) {
        super(_bindingComponent, _root, 0);
    }
}
