/*
 * Maps the root view of each of eight layouts in this module to a new instance of its binding
 * class, and translates between layout tags, layout resource ids and binding variable ids. A
 * caller passes a layout resource id, and layoutIdMap turns it into a local case number from 1 to
 * 8. The switch then checks the view's tag against that layout's "layout/<name>_0" string and
 * builds the matching binding. Ids not in the map give null rather than an error. The nested
 * tables serve the reverse lookups, tag to resource id and variable id to name, and all of them
 * are filled once in static initializers.
 */
package com.dallenia.dynamicform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutRes;

import app.binding.SearchBarBindingImpl;
import app.binding.ScrollFormBindingImpl;
import app.binding.SocialConnectBindingImpl;
import app.binding.ShareButtonBinding;
import app.binding.LikeButtonBinding;
import app.binding.ImageCardBinding;
import app.binding.SubmitFormBindingImpl;
import app.binding.WebContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYTIKTOKWEBVIEW = 1;

    private static final int LAYOUT_BOTTOMSHEETPHONECODES = 2;

    private static final int LAYOUT_FRAGMENTDIALOGTIKTOK = 3;

    private static final int LAYOUT_FRAGMENTDYNAMICFORM = 4;

    private static final int LAYOUT_FRAGMENTSOCIALDETAIL = 5;

    private static final int LAYOUT_ROWFIELDOPTIONS = 6;

    private static final int LAYOUT_ROWFORMFIELDOPTIONS = 7;

    private static final int LAYOUT_ROWPHONECODES = 8;

    /**
     * Keyed by layout resource id, with the case numbers above as values; it needs one entry for
     * each switch case, and DynamicFormLayoutIds must list the same layouts.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    static {
        layoutIdMap.put(LayoutRes.activity_tiktok_webview, LAYOUT_ACTIVITYTIKTOKWEBVIEW);
        layoutIdMap.put(LayoutRes.bottom_sheet_phone_codes, LAYOUT_BOTTOMSHEETPHONECODES);
        layoutIdMap.put(LayoutRes.fragment_dialog_tiktok, LAYOUT_FRAGMENTDIALOGTIKTOK);
        layoutIdMap.put(LayoutRes.fragment_dynamic_form, LAYOUT_FRAGMENTDYNAMICFORM);
        layoutIdMap.put(LayoutRes.fragment_social_detail, LAYOUT_FRAGMENTSOCIALDETAIL);
        layoutIdMap.put(LayoutRes.row_field_options, LAYOUT_ROWFIELDOPTIONS);
        layoutIdMap.put(LayoutRes.row_form_field_options, LAYOUT_ROWFORMFIELDOPTIONS);
        layoutIdMap.put(LayoutRes.row_phone_codes, LAYOUT_ROWPHONECODES);
    }

    /**
     * Handles a layout with a single root: an unregistered id gives null, and a registered one
     * needs a tagged view whose tag equals the expected literal. For example,
     * fragment_dynamic_form maps to 4, so a view tagged "layout/fragment_dynamic_form_0" yields a
     * new ScrollFormBindingImpl, while any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId reads as 0 here, skips the tag check entirely and falls through to
        // null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a registered layout a missing tag is treated as an error rather than a miss, and
            // this is checked before any case is chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTIKTOKWEBVIEW: {
                    // Because equals is called on the literal, a tag that is not a String or has
                    // another suffix fails the test without a cast error.
                    if ("layout/activity_tiktok_webview_0".equals(tag)) {
                        return new WebContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tiktok_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETPHONECODES: {
                    if ("layout/bottom_sheet_phone_codes_0".equals(tag)) {
                        return new SearchBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_phone_codes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGTIKTOK: {
                    if ("layout/fragment_dialog_tiktok_0".equals(tag)) {
                        return new SubmitFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_tiktok is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDYNAMICFORM: {
                    if ("layout/fragment_dynamic_form_0".equals(tag)) {
                        return new ScrollFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOCIALDETAIL: {
                    if ("layout/fragment_social_detail_0".equals(tag)) {
                        return new SocialConnectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_social_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFIELDOPTIONS: {
                    if ("layout/row_field_options_0".equals(tag)) {
                        return new ShareButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_field_options is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFORMFIELDOPTIONS: {
                    if ("layout/row_form_field_options_0".equals(tag)) {
                        return new LikeButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_form_field_options is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPHONECODES: {
                    if ("layout/row_phone_codes_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_phone_codes is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Handles layouts bound from several root views. Null or empty arrays give null, and a
     * registered id whose first view is untagged throws. Since no case here builds a binding, the
     * method otherwise always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks: it returns the layout resource id for a known tag, and 0 for null
     * or any unknown tag, matching the "no layout" value of layoutIdMap.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DynamicFormLayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for missing keys, so ids outside 0, 2, 3, 5 and 14 (for example
     * 1 or 4) come back as null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = DynamicFormBrNames.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list with a new instance of each of the five other mappers on every call; the
     * capacity of 5 matches the number of adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.engine.core.DataBinderMapperImpl());
        result.add(new com.pushan.recycler.DataBinderMapperImpl());
        result.add(new com.dallenia.socialconnect.DataBinderMapperImpl());
        result.add(new com.dallenia.userverification.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of the ids this module uses, numbered as in app.resources12.BindingVariables, the one
     * numbering of every mapper: "viewModel" is 14 here as in com.dallenia.flutterutils.BR.
     */
    public static class DynamicFormBrNames {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(5);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(2, "activity");
            brIdToName.put(3, "data");
            brIdToName.put(5, "group");
            brIdToName.put(14, "viewModel");
        }
    }

    /**
     * Each key is the exact tag literal that getDataBinder tests, so renaming a layout means
     * changing its string in both places.
     */
    public static class DynamicFormLayoutIds {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

        static {
            tagToLayoutId.put("layout/activity_tiktok_webview_0", LayoutRes.activity_tiktok_webview);
            tagToLayoutId.put("layout/bottom_sheet_phone_codes_0", LayoutRes.bottom_sheet_phone_codes);
            tagToLayoutId.put("layout/fragment_dialog_tiktok_0", LayoutRes.fragment_dialog_tiktok);
            tagToLayoutId.put("layout/fragment_dynamic_form_0", LayoutRes.fragment_dynamic_form);
            tagToLayoutId.put("layout/fragment_social_detail_0", LayoutRes.fragment_social_detail);
            tagToLayoutId.put("layout/row_field_options_0", LayoutRes.row_field_options);
            tagToLayoutId.put("layout/row_form_field_options_0", LayoutRes.row_form_field_options);
            tagToLayoutId.put("layout/row_phone_codes_0", LayoutRes.row_phone_codes);
        }
    }
}
