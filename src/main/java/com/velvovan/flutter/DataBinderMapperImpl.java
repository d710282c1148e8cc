/*
 * Data-binding mapper with nothing registered: as filled here it has no layouts, no dependencies
 * and no tags. getDataBinder therefore gives null and getLayoutId gives 0 for any input.
 * convertBrIdToString still names ten binding variable ids.
 */
package com.velvovan.flutter;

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
   * With nothing added, get returns 0 for every id, so the tag checks below do not run.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // No tags are registered, so any non-null tag gives 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * Ten names on sparse ids from 0 to 14. Gaps such as 1, 6, 8, 12 and 13 return null. Each name
     * sits on the same id as in the app module's table.
     */
    public  static final SparseArray<String> brNames = new SparseArray<String>(10);
    static {
      brNames.put(0, "_all");
      brNames.put(2, "activity");
      brNames.put(3, "data");
      brNames.put(4, "errorModel");
      brNames.put(5, "group");
      brNames.put(7, "ind");
      brNames.put(9, "previewModel");
      brNames.put(10, "question");
      brNames.put(11, "reaction");
      brNames.put(14, "viewModel");
    }
  }

  public static class LayoutTagLookup {
    public  static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
}
