/*
 * Maps this module's Android layout ids to data binding classes, and converts layout tags and
 * binding-variable ids to and from their names. A layout id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root
 * view's tag string and builds the matching binding. getLayoutId runs the other way through
 * InnerLayoutIdLookup, and collectDependencies returns further mappers. Every table is static and
 * filled once in a static initializer, so instances hold no state of their own.
 */
package com.dallenia.activities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import activity.ActivitiesLayoutIds;

import app.ui.binding.ActivityItemBinding;
import app.ui.binding.RowActivitySearchItemBindingImpl;
import app.ui.binding.ActivityTabsBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.CollapsingHeaderBinding;
import app.ui.binding.FeedbackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIES = 1;

  private static final int LAYOUT_FRAGMENTACTIVITYBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 3;

  private static final int LAYOUT_LAYOUTACTIVITY = 4;

  private static final int LAYOUT_LAYOUTCATEGORY = 5;

  private static final int LAYOUT_ROWACTIVITYSEARCHITEM = 6;

  /**
   * Keyed by resource layout id and valued by the case numbers above; capacity 6 matches the six
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.activity_activities, LAYOUT_ACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.fragment_activity_bottom_sheet, LAYOUT_FRAGMENTACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.layout_activity, LAYOUT_LAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.layout_category, LAYOUT_LAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActivitiesLayoutIds.row_activity_search_item, LAYOUT_ROWACTIVITYSEARCHITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists four other mappers; the initial capacity of 4 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not put in the static block yields 0, which skips the switch and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view without a tag is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string that InnerLayoutIdLookup also stores, so
      // renaming a tag in one place breaks the other. A known id with a different tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIES: {
          if ("layout/activity_activities_0".equals(tag)) {
            return new ActivityTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYBOTTOMSHEET: {
          if ("layout/fragment_activity_bottom_sheet_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYDETAIL: {
          if ("layout/fragment_activity_detail_0".equals(tag)) {
            return new CollapsingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITY: {
          if ("layout/layout_activity_0".equals(tag)) {
            return new ActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORY: {
          if ("layout/layout_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIVITYSEARCHITEM: {
          if ("layout/row_activity_search_item_0".equals(tag)) {
            return new RowActivitySearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_activity_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/layout_category_0" gives
    // ActivitiesLayoutIds.layout_category, which getDataBinder then accepts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form reads the tag from the first view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this method either throws on a missing tag or
      // returns null; it never builds a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id: 14 gives "viewModel", while 4 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is a tag string, and each value is the
   * layout id that INTERNAL_LAYOUT_ID_LOOKUP maps back to a case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_activities_0", ActivitiesLayoutIds.activity_activities);
      sKeys.put("layout/fragment_activity_bottom_sheet_0", ActivitiesLayoutIds.fragment_activity_bottom_sheet);
      sKeys.put("layout/fragment_activity_detail_0", ActivitiesLayoutIds.fragment_activity_detail);
      sKeys.put("layout/layout_activity_0", ActivitiesLayoutIds.layout_activity);
      sKeys.put("layout/layout_category_0", ActivitiesLayoutIds.layout_category);
      sKeys.put("layout/row_activity_search_item_0", ActivitiesLayoutIds.row_activity_search_item);
    }
  }
}
