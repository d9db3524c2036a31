/*
 * Binds the filter item layout: bind finds the thumbnail image under the root and returns a
 * binding, or throws naming the missing id. The root serves twice, as rootView and as itemFilter,
 * so both fields point at the same RelativeLayout.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenex.cattigalleryos.R;

public final class ItemFilterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;


    @NonNull
    public final ImageView imgThumbFilter;

    @NonNull
    public final RelativeLayout itemFilter;

    public ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbFilter,
            @NonNull RelativeLayout itemFilter) {
        this.rootView = rootView;
        this.imgThumbFilter = imgThumbFilter;
        this.itemFilter = itemFilter;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgThumbFilter;
            ImageView imgThumbFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbFilter == null) {
                break missingId;
            }

            // No lookup is needed for itemFilter because it is the root itself; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout itemFilter = (RelativeLayout) rootView;

            return new ItemFilterBinding((RelativeLayout) rootView, imgThumbFilter, itemFilter);
        }
        // Reached only when imgThumbFilter is absent, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
