/*
 * Maps this module's layouts to their data-binding classes and passes a list of other modules'
 * mappers on to the caller. getDataBinder turns a layout resource id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected string,
 * and only then builds the binding. getLayoutId goes the other way, from tag string to layout id,
 * through LayoutTagLookup, and convertBrIdToString reads names from BrIdLookup. All three tables
 * are static, filled once by static initializers and shared by every instance.
 */
package com.dallenia.viewpagergallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResources;

import app.databinding.GalleryViewBindingImpl;
import app.databinding.PageIndicatorBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.BabyImageBindingImpl;
import app.databinding.RowViewPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 has to
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYBABYSIZEGALLERY = 1;

    private static final int LAYOUT_ACTIVITYGALLERY = 2;

    private static final int LAYOUT_BABYSIZEBOTTOMSHEET = 3;

    private static final int LAYOUT_GALLERYBABYSIZEIMAGE = 4;

    private static final int LAYOUT_ROWVIEWPAGER = 5;

    /**
     * Keyed by layout resource id, valued by the LAYOUT_ constants above; the capacity of 5
     * matches the five entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_baby_size_gallery, LAYOUT_ACTIVITYBABYSIZEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.baby_size_bottomsheet, LAYOUT_BABYSIZEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.gallery_baby_size_image, LAYOUT_GALLERYBABYSIZEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.row_view_pager, LAYOUT_ROWVIEWPAGER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table yields 0, skips the switch and ends in the null
        // return at the bottom.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root has no tag is an error, not a null result, so a caller
            // never gets null for a layout this mapper owns.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBABYSIZEGALLERY: {
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the match and reaches the IllegalArgumentException instead of a
                    // ClassCastException.
                    if ("layout/activity_baby_size_gallery_0".equals(tag)) {
                        return new GalleryViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_baby_size_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGALLERY: {
                    if ("layout/activity_gallery_0".equals(tag)) {
                        return new PageIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_BABYSIZEBOTTOMSHEET: {
                    if ("layout/baby_size_bottomsheet_0".equals(tag)) {
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baby_size_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYBABYSIZEIMAGE: {
                    if ("layout/gallery_baby_size_image_0".equals(tag)) {
                        return new BabyImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_baby_size_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWVIEWPAGER: {
                    if ("layout/row_view_pager_0".equals(tag)) {
                        return new RowViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_view_pager is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked; a missing tag throws, and every
        // other path returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, and the null check on tmpVal keeps the
        // unboxing from throwing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids absent from the table, such as 1 or 4, come back as null.
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the six mappers added; the list keeps the order they are added
        // in.
        final ArrayList<DataBinderMapper> dependencies = new ArrayList<>(6);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.engine.core.DataBinderMapperImpl());
        dependencies.add(new com.pushan.recycler.DataBinderMapperImpl());
        dependencies.add(new com.fenrero.DataBinderMapperImpl());
        dependencies.add(new com.dallenia.admob.DataBinderMapperImpl());
        dependencies.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Ids are sparse (0, 2, 3, 5, 6, 8, 14), which is why a SparseArray is used rather than a
     * plain array.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(7);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(2, "activity");
            brIdNames.put(3, "data");
            brIdNames.put(5, "group");
            brIdNames.put(6, "group1");
            brIdNames.put(8, "listener");
            brIdNames.put(14, "viewModel");
        }
    }

    public static class LayoutTagLookup {
        /**
         * Keys must be exactly the tag strings that getDataBinder compares against, so each layout
         * resolves to the same id in both directions.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(5);
        static {
            layoutTags.put("layout/activity_baby_size_gallery_0", LayoutResources.activity_baby_size_gallery);
            layoutTags.put("layout/activity_gallery_0", LayoutResources.activity_gallery);
            layoutTags.put("layout/baby_size_bottomsheet_0", LayoutResources.baby_size_bottomsheet);
            layoutTags.put("layout/gallery_baby_size_image_0", LayoutResources.gallery_baby_size_image);
            layoutTags.put("layout/row_view_pager_0", LayoutResources.row_view_pager);
        }
    }
}
