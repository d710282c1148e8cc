/*
 * Binds the one activity_feedback layout of this module and answers the reverse lookups for its
 * tag and binding variable names. A layout resource id is first turned into local case number 1 by
 * layoutIdMap. The view's tag is then checked against "layout/activity_feedback_0" before an
 * ActivityFeedbackBinding is built. Other ids give null, and missing or wrong tags throw.
 */
package com.dallenia.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources11.FeedbackLayoutResources;

import feedbackbinding.ActivityFeedbackBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The case number is 1, not 0, since SparseIntArray.get returns 0 for an id it does not hold.
     */
    private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(FeedbackLayoutResources.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    }

    /**
     * Gives null for any layout id but activity_feedback; for that id the view must carry exactly
     * the "layout/activity_feedback_0" tag, or a RuntimeException or IllegalArgumentException is
     * thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * No case builds a binding from several roots, so this gives null unless a registered layout
     * arrives with an untagged first view, which throws.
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
     * Gives 0 for null or any tag other than the single registered one.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = FeedbackLayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives null for ids this module does not name, for example 1 or 6.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = FeedbackBrNames.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * This set of four mappers differs from the other modules' lists, so each module's list has to
     * be edited on its own.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.engine.core.DataBinderMapperImpl());
        result.add(new com.pushan.recycler.DataBinderMapperImpl());
        result.add(new com.fenrero.DataBinderMapperImpl());
        return result;
    }

    public static class FeedbackBrNames {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(5);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(2, "activity");
            brIdToName.put(3, "data");
            brIdToName.put(5, "group");
            brIdToName.put(14, "viewModel");
        }
    }

    public static class FeedbackLayoutIds {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

        static {
            tagToLayoutId.put("layout/activity_feedback_0", FeedbackLayoutResources.activity_feedback);
        }
    }
}
