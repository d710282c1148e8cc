/*
 * Data-binding mapper for a module that declares no layouts of its own: the layout table and the
 * tag table are both empty, so neither getDataBinder overload builds a binding, and getLayoutId
 * gives 0 for any tag. It still contributes five dependency mappers for other modules' layouts,
 * plus a five-entry table of binding variable names.
 */
package com.dallenia.userverification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id and the tag checks in both getDataBinder overloads
   * are never reached.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Always 0 here, so the method returns null for any layoutId.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The table is empty, so any non-null tag also ends at 0.
    Integer tmpVal = UserVerificationLayoutIds.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup; with an empty index table, every other
    // call also returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives null for ids missing from the table, such as 1 or 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = UserVerificationBrNames.brIdToName.get(localId);
    return tmpVal;
  }

  public static class UserVerificationBrNames {
    /**
     * Capacity 5 matches the five entries below, whose ids 0, 2, 3, 5 and 14 are not contiguous.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(5);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(2, "activity");
      brIdToName.put(3, "data");
      brIdToName.put(5, "group");
      brIdToName.put(14, "viewModel");
    }
  }

  public static class UserVerificationLayoutIds {
    /**
     * Declared with capacity 0 and never filled, so every lookup in getLayoutId misses.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(0);
  }
}
