/*
 * Resolves data bindings for two layouts: an app update dialog fragment and an activity toolbar.
 * layoutCodes first turns a resource id into a local code, then the switch in getDataBinder checks
 * the root view's tag for that code and builds the matching binding class. getLayoutId maps a tag
 * back to the resource id, and convertBrIdToString names variable ids. collectDependencies hands
 * the framework two further mappers to consult.
 */
package com.fenrero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import commonbinding.FragmentAppUpdateDialogBinding;
import commonbinding.LayoutActivityToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dimen.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAPPUPDATEDIALOG = 1;

  private static final int LAYOUT_LAYOUTACTIVITYTOOLBAR = 2;

  /**
   * Holds local codes 1 and 2. An id not put here reads as 0, which getDataBinder treats as not
   * handled.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(LayoutIds.fragment_app_update_dialog, LAYOUT_FRAGMENTAPPUPDATEDIALOG);
    layoutCodes.put(LayoutIds.layout_activity_toolbar, LAYOUT_LAYOUTACTIVITYTOOLBAR);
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
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A toolbar view tagged as the dialog layout
      // therefore throws rather than binding the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPUPDATEDIALOG: {
          if ("layout/fragment_app_update_dialog_0".equals(tag)) {
            return new FragmentAppUpdateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYTOOLBAR: {
          if ("layout/layout_activity_toolbar_0".equals(tag)) {
            return new LayoutActivityToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays give null. Otherwise only the first view's tag is checked and null
    // follows, since neither layout has a multi-root case here.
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
    // Lookup is by exact string: layout/layout_activity_toolbar_0 gives the toolbar id, and
    // anything else gives 0.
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
     * Names exist for ids 0, 2 and 3 only. Id 1, or anything above 3, returns null from
     * convertBrIdToString.
     */
    public  static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(2, "activity");
      brNames.put(3, "data");
    }
  }

  public static class LayoutTagLookup {
    public  static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
    static {
      tagToLayoutId.put("layout/fragment_app_update_dialog_0", LayoutIds.fragment_app_update_dialog);
      tagToLayoutId.put("layout/layout_activity_toolbar_0", LayoutIds.layout_activity_toolbar);
    }
  }
}
