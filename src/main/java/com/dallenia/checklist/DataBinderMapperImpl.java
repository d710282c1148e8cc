/*
 * Builds data-binding objects for the five checklist layouts. getDataBinder turns a layout
 * resource id into a small local index through layoutIndexByResource, checks the root view's tag
 * against the one tag expected for that layout, and then constructs the matching binding class.
 * getLayoutId works in the opposite direction, from a tag string to a resource id through
 * LayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * BrIdLookup. All three tables are filled once in static initializers and only read afterwards, so
 * adding a layout means updating both layout tables and the switch together.
 */
package com.dallenia.checklist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChecklistResources;

import app.databinding2.CategoryTileBindingImpl;
import app.databinding2.CheckListItemBindingImpl;
import app.databinding2.FeedbackBindingImpl;
import app.databinding2.MainTabsBindingImpl;
import app.databinding2.ProgressCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_CHECKLISTBOTTOMSHEET = 1;

  private static final int LAYOUT_CHECKLISTPAGERFRAGMENT = 2;

  private static final int LAYOUT_ROWCHECKLIST = 3;

  private static final int LAYOUT_ROWCHECKLISTITEM = 4;

  private static final int LAYOUT_ROWCHECKLISTSUMMARY = 5;

  /**
   * Keyed by layout resource id, valued by the LAYOUT_ constants above; getDataBinder reads it to
   * choose a switch case.
   */
  public static final SparseIntArray layoutIndexByResource;

  static {
    layoutIndexByResource = new SparseIntArray(5);
    layoutIndexByResource.put(ChecklistResources.checklist_bottomsheet, LAYOUT_CHECKLISTBOTTOMSHEET);
    layoutIndexByResource.put(ChecklistResources.checklist_pager_fragment, LAYOUT_CHECKLISTPAGERFRAGMENT);
    layoutIndexByResource.put(ChecklistResources.row_checklist, LAYOUT_ROWCHECKLIST);
    layoutIndexByResource.put(ChecklistResources.row_checklist_item, LAYOUT_ROWCHECKLISTITEM);
    layoutIndexByResource.put(ChecklistResources.row_checklist_summary, LAYOUT_ROWCHECKLISTSUMMARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of other modules, so that the data-binding runtime can also resolve the
    // layouts they own; the capacity of 5 equals the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId ChecklistResources.row_checklist gives index 3, the tag must then equal
    // "layout/row_checklist_0", and a CategoryTileBindingImpl is returned; an id missing from the
    // table gives 0 and falls through to null.
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be confirmed, so the method throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKLISTBOTTOMSHEET: {
          // equals compares the string value, so a tag of another type or another variant name
          // reaches the IllegalArgumentException below.
          if ("layout/checklist_bottomsheet_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTPAGERFRAGMENT: {
          if ("layout/checklist_pager_fragment_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKLIST: {
          if ("layout/row_checklist_0".equals(tag)) {
            return new CategoryTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKLISTITEM: {
          if ("layout/row_checklist_item_0".equals(tag)) {
            return new CheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKLISTSUMMARY: {
          if ("layout/row_checklist_summary_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checklist_summary is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    // None of these layouts has a multi-view case, so once the first view's tag is checked every
    // path that does not throw returns null.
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
    // A null tag and an unknown tag both give 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_checklist_item_0" returns ChecklistResources.row_checklist_item. The
    // null check comes before unboxing, so a missing key cannot cause a NullPointerException.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id that has no entry, such as 1 or any id from 7 to 13.
    String tmpVal = BrIdLookup.brNames.get(id);
    return tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/checklist_bottomsheet_0", ChecklistResources.checklist_bottomsheet);
      tagToLayoutId.put("layout/checklist_pager_fragment_0", ChecklistResources.checklist_pager_fragment);
      tagToLayoutId.put("layout/row_checklist_0", ChecklistResources.row_checklist);
      tagToLayoutId.put("layout/row_checklist_item_0", ChecklistResources.row_checklist_item);
      tagToLayoutId.put("layout/row_checklist_summary_0", ChecklistResources.row_checklist_summary);
    }
  }

  // Maps a binding resource id to its variable name.
  public static class BrIdLookup {
    /**
     * The keys are sparse (0, 2 to 6, and 14), and the SparseArray stores only these seven
     * entries.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, "_all");
      brNames.put(2, "activity");
      brNames.put(3, "data");
      brNames.put(4, "errorModel");
      brNames.put(5, "group");
      brNames.put(6, "group1");
      brNames.put(14, "viewModel");
    }
  }
}
