/*
 * Resolves data binding for one layout, tenor_activity. getDataBinder maps the resource id to a
 * local code through layoutCodes, checks the root view's tag and builds TenorActivityBinding.
 * getLayoutId maps that tag back to the id, and convertBrIdToString names binding variable ids.
 * collectDependencies gives the framework two more mappers to consult.
 */
package com.alrato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tenorbinding.TenorActivityBinding;
import app.tenor.AlraToLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TENORACTIVITY = 1;

  /**
   * Maps a global layout resource id to a local code. SparseIntArray.get gives 0 for an absent
   * key, so codes start at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(AlraToLayouts.tenor_activity, LAYOUT_TENORACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout this table does not hold skips straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TENORACTIVITY: {
          // The tag must match exactly, including the _0 suffix. A known layout with any other tag
          // throws instead of returning null.
          if ("layout/tenor_activity_0".equals(tag)) {
            return new TenorActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tenor_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the tag check runs here. No layout in this table builds a binding from several root
    // views, so the result is null.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids with no entry, such as 1.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    public  static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(2, "activity");
      brNames.put(3, "data");
      brNames.put(13, "alrato");
    }
  }

  public static class LayoutTagLookup {
    public  static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout/tenor_activity_0", AlraToLayouts.tenor_activity);
    }
  }
}
