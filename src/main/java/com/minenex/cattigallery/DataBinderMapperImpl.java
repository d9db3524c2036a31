/*
 * Tells the data binding runtime which generated binding class belongs to each of eight item
 * layouts. A static block maps every R.layout id to a local id from 1 to 8. getDataBinder turns
 * the layout id into that local id, checks that the root view's tag is the expected
 * "layout/<name>_0" string and only then builds the matching binding. getLayoutId goes the other
 * way, from tag string to layout id, convertBrIdToString turns a BR index into a property name,
 * and collectDependencies returns the mappers of three libraries.
 */
package com.minenex.cattigallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minenex.cattigallery.databinding.ItemCategoryDayBindingImpl;
import com.minenex.cattigallery.databinding.ItemCategoryMonthBindingImpl;
import com.minenex.cattigallery.databinding.ItemChildrenBindingImpl;
import com.minenex.cattigallery.databinding.ItemContentDayBindingImpl;
import com.minenex.cattigallery.databinding.ItemLanguageBindingImpl;
import com.minenex.cattigallery.databinding.ItemTitleDayBindingImpl;
import com.minenex.cattigallery.databinding.ItemTotalMediaBindingImpl;
import com.minenex.cattigallery.databinding.ItemYearBindingImpl;
import com.minenex.cattigalleryos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means the
     * layout is not one of these.
     */
    private static final int LAYOUT_ITEMCATEGORYDAY = 1;
    private static final int LAYOUT_ITEMCATEGORYMONTH = 2;
    private static final int LAYOUT_ITEMCHILDREN = 3;
    private static final int LAYOUT_ITEMCONTENTDAY = 4;
    private static final int LAYOUT_ITEMLANGUAGE = 5;
    private static final int LAYOUT_ITEMTITLEDAY = 6;
    private static final int LAYOUT_ITEMTOTALMEDIA = 7;
    private static final int LAYOUT_ITEMYEAR = 8;
    /**
     * Keyed by R.layout id and sized for the eight entries the static block adds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    public static final class InnerBrLookup {
        /**
         * Index 0 is "_all" and 1 to 12 are the bindable property names in alphabetical order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "date");
            sKeys.put(2, "flagRes");
            sKeys.put(3, "isChecked");
            sKeys.put(4, "isDefault");
            sKeys.put(5, "isSelected");
            sKeys.put(6, "isVideo");
            sKeys.put(7, "lang");
            sKeys.put(8, "onCheckPress");
            sKeys.put(9, "onClick");
            sKeys.put(10, "onLongClick");
            sKeys.put(11, "text");
            sKeys.put(12, "url");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Maps each root tag string to its R.layout id; getLayoutId reads it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(8);

        static {
            sKeys.put("layout/item_category_day_0", Integer.valueOf(R.layout.item_category_day));
            sKeys.put("layout/item_category_month_0", Integer.valueOf(R.layout.item_category_month));
            sKeys.put("layout/item_children_0", Integer.valueOf(R.layout.item_children));
            sKeys.put("layout/item_content_day_0", Integer.valueOf(R.layout.item_content_day));
            sKeys.put("layout/item_language_0", Integer.valueOf(R.layout.item_language));
            sKeys.put("layout/item_title_day_0", Integer.valueOf(R.layout.item_title_day));
            sKeys.put("layout/item_total_media_0", Integer.valueOf(R.layout.item_total_media));
            sKeys.put("layout/item_year_0", Integer.valueOf(R.layout.item_year));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_day, LAYOUT_ITEMCATEGORYDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_month, LAYOUT_ITEMCATEGORYMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children, LAYOUT_ITEMCHILDREN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_day, LAYOUT_ITEMCONTENTDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_day, LAYOUT_ITEMTITLEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_media, LAYOUT_ITEMTOTALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year, LAYOUT_ITEMYEAR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with fresh mapper instances is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new androidx.viewpager22.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.item_year gives 8, while a layout id missing from the lookup gives
        // 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A tagless root cannot be matched to a layout, so it fails with RuntimeException
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMCATEGORYDAY:
                    // The tag must equal the exact string. For item_category_day with tag
                    // "layout/item_category_day_0" this returns ItemCategoryDayBindingImpl, and
                    // any other tag throws IllegalArgumentException quoting the tag received. The
                    // remaining cases follow the same pattern.
                    if ("layout/item_category_day_0".equals(tag)) {
                        return new ItemCategoryDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_day is invalid. Received: " + tag);
                case LAYOUT_ITEMCATEGORYMONTH:
                    if ("layout/item_category_month_0".equals(tag)) {
                        return new ItemCategoryMonthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_month is invalid. Received: " + tag);
                case LAYOUT_ITEMCHILDREN:
                    if ("layout/item_children_0".equals(tag)) {
                        return new ItemChildrenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_children is invalid. Received: " + tag);
                case LAYOUT_ITEMCONTENTDAY:
                    if ("layout/item_content_day_0".equals(tag)) {
                        return new ItemContentDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_day is invalid. Received: " + tag);
                case LAYOUT_ITEMLANGUAGE:
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                case LAYOUT_ITEMTITLEDAY:
                    if ("layout/item_title_day_0".equals(tag)) {
                        return new ItemTitleDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_day is invalid. Received: " + tag);
                case LAYOUT_ITEMTOTALMEDIA:
                    if ("layout/item_total_media_0".equals(tag)) {
                        return new ItemTotalMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_total_media is invalid. Received: " + tag);
                case LAYOUT_ITEMYEAR:
                    if ("layout/item_year_0".equals(tag)) {
                        return new ItemYearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
                // Only 1 to 8 are stored, so this branch just leads to the null result.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null) {
            // Only the first view's tag is checked, and only for layouts in the lookup; a null or
            // empty array skips the check. Every path then returns null.
            if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same not-found value the layout lookup uses.
        if (tag == null) {
            return 0;
        }
        // For example "layout/item_year_0" gives R.layout.item_year.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 12.
        return InnerBrLookup.sKeys.get(localId);
    }
}
