/*
 * Resolves layout resource ids and root view tags to the concrete binding classes of six ad dialog
 * layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the matching Impl. getLayoutId works the
 * other way, from tag string to resource id through InnerLayoutIdLookup. Ids and tags outside
 * these tables give null or 0 rather than an exception.
 */
package androidx.viewpager22;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.admob.ads.databinding.AdLoadingViewBindingImpl;
import com.admob.ads.databinding.DialogBackgroundOpenResumeBindingImpl;
import com.admob.ads.databinding.DialogLoadingFormConsentBindingImpl;
import com.admob.ads.databinding.DialogLoadingInterBindingImpl;
import com.admob.ads.databinding.DialogWelcomeBackResumeBindingImpl;
import com.admob.ads.databinding.LayoutNativeDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id with values 1 to 6; SparseIntArray.get returns 0 for an absent
     * key, so 0 means the layout is not one of these six.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    private static final int LAYOUT_ADLOADINGVIEW = 1;
    private static final int LAYOUT_DIALOGBACKGROUNDOPENRESUME = 2;
    private static final int LAYOUT_DIALOGLOADINGFORMCONSENT = 3;
    private static final int LAYOUT_DIALOGLOADINGINTER = 4;
    private static final int LAYOUT_DIALOGWELCOMEBACKRESUME = 5;
    private static final int LAYOUT_LAYOUTNATIVEDEMO = 6;

    public static class InnerBrLookup {
        /**
         * Variable id to name; it holds only id 0, so convertBrIdToString yields null for any
         * other id.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag string to layout resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP; the "_0"
         * suffix is part of each key, so a tag must match exactly.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/ad_loading_view_0", Integer.valueOf(R.layout.ad_loading_view));
            sKeys.put("layout/dialog_background_open_resume_0", Integer.valueOf(R.layout.dialog_background_open_resume));
            sKeys.put("layout/dialog_loading_form_consent_0", Integer.valueOf(R.layout.dialog_loading_form_consent));
            sKeys.put("layout/dialog_loading_inter_0", Integer.valueOf(R.layout.dialog_loading_inter));
            sKeys.put("layout/dialog_welcome_back_resume_0", Integer.valueOf(R.layout.dialog_welcome_back_resume));
            sKeys.put("layout/layout_native_demo_0", Integer.valueOf(R.layout.layout_native_demo));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_loading_view, LAYOUT_ADLOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_background_open_resume, LAYOUT_DIALOGBACKGROUNDOPENRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_form_consent, LAYOUT_DIALOGLOADINGFORMCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_inter, LAYOUT_DIALOGLOADINGINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_back_resume, LAYOUT_DIALOGWELCOMEBACKRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_demo, LAYOUT_LAYOUTNATIVEDEMO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper as a dependency alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_loading_inter maps to 4; an id outside the table gives 0, skips
        // this block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag fails here instead of falling through to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ADLOADINGVIEW:
                    // equals is called on the literal, so a tag that is not a String fails the
                    // match and reaches the throw below.
                    if ("layout/ad_loading_view_0".equals(tag)) {
                        return new AdLoadingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_loading_view is invalid. Received: " + tag);
                case LAYOUT_DIALOGBACKGROUNDOPENRESUME:
                    if ("layout/dialog_background_open_resume_0".equals(tag)) {
                        return new DialogBackgroundOpenResumeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_background_open_resume is invalid. Received: " + tag);
                case LAYOUT_DIALOGLOADINGFORMCONSENT:
                    if ("layout/dialog_loading_form_consent_0".equals(tag)) {
                        return new DialogLoadingFormConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_form_consent is invalid. Received: " + tag);
                case LAYOUT_DIALOGLOADINGINTER:
                    if ("layout/dialog_loading_inter_0".equals(tag)) {
                        return new DialogLoadingInterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_inter is invalid. Received: " + tag);
                case LAYOUT_DIALOGWELCOMEBACKRESUME:
                    if ("layout/dialog_welcome_back_resume_0".equals(tag)) {
                        return new DialogWelcomeBackResumeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_welcome_back_resume is invalid. Received: " + tag);
                case LAYOUT_LAYOUTNATIVEDEMO:
                    if ("layout/layout_native_demo_0".equals(tag)) {
                        return new LayoutNativeDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_native_demo is invalid. Received: " + tag);
            }
        }
        // Also reached if localizedLayoutId were positive but matched no case, which the table's
        // values 1 to 6 rule out.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every path here returns null or throws: null or empty arrays, unknown layouts and a
        // tagged first view give null, while a known layout whose first view has no tag throws, so
        // no multi-root binding comes from these six layouts.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
