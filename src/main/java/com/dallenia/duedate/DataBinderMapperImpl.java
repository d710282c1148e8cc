/*
 * Maps the seven due-date layouts to their generated binding classes. For a layout resource id,
 * getDataBinder looks up a local index in layoutIndexByResource, requires the root view's tag to
 * equal that layout's expected tag string, and then constructs the binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from the nested LayoutIdLookup and BrIdLookup tables.
 * The tables are filled in static initializers and only read afterwards, so the two layout tables
 * and the switch must list the same layouts to stay consistent.
 */
package com.dallenia.duedate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources17.DuedateResources;

import app.binding8.ConceptionDayBindingImpl;
import app.binding8.DueDateBannerBindingImpl;
import app.binding8.DueDateCalculatorBindingImpl;
import app.binding8.DueDateDialogBindingImpl;
import app.binding8.DueDateInputBindingImpl;
import app.binding8.FragmentCalculateDueDateBinding;
import app.binding8.UseDateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore
   * marks a layout outside this module.
   */
  private static final int LAYOUT_DIALOGCONFIRMDUEDATE = 1;

  private static final int LAYOUT_FRAGMENTCALCULATEDUEDATE = 2;

  private static final int LAYOUT_FRAGMENTCALCULATEDUEDATEV2 = 3;

  private static final int LAYOUT_FRAGMENTDUEDATE = 4;

  private static final int LAYOUT_FRAGMENTDUEDATEACTION = 5;

  private static final int LAYOUT_FRAGMENTDUEDATEMETHODSELECTION = 6;

  private static final int LAYOUT_FRAGMENTINFO = 7;

  /**
   * The capacity is 7, one entry per due-date layout; getDataBinder depends on this table to pick
   * a switch case.
   */
  public static final SparseIntArray layoutIndexByResource;

  static {
    layoutIndexByResource = new SparseIntArray(7);
    layoutIndexByResource.put(DuedateResources.dialog_confirm_due_date, LAYOUT_DIALOGCONFIRMDUEDATE);
    layoutIndexByResource.put(DuedateResources.fragment_calculate_due_date, LAYOUT_FRAGMENTCALCULATEDUEDATE);
    layoutIndexByResource.put(DuedateResources.fragment_calculate_due_date_v2, LAYOUT_FRAGMENTCALCULATEDUEDATEV2);
    layoutIndexByResource.put(DuedateResources.fragment_due_date, LAYOUT_FRAGMENTDUEDATE);
    layoutIndexByResource.put(DuedateResources.fragment_due_date_action, LAYOUT_FRAGMENTDUEDATEACTION);
    layoutIndexByResource.put(DuedateResources.fragment_due_date_method_selection, LAYOUT_FRAGMENTDUEDATEMETHODSELECTION);
    layoutIndexByResource.put(DuedateResources.fragment_info, LAYOUT_FRAGMENTINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only three mappers from other modules are returned here; the data-binding runtime consults
    // them for layouts that this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: DuedateResources.fragment_calculate_due_date_v2 gives index 3, and the view tagged
    // "layout/fragment_calculate_due_date_v2_0" produces a DueDateInputBindingImpl;
    // fragment_calculate_due_date gives index 2 and a FragmentCalculateDueDateBinding, so the two
    // similar names never share a case.
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root cannot be matched to a layout variant, so the call fails at once with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRMDUEDATE: {
          // equals compares the string contents, so only this exact tag passes; any other value,
          // including a non-string tag, falls through to the IllegalArgumentException.
          if ("layout/dialog_confirm_due_date_0".equals(tag)) {
            return new DueDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_due_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATEDUEDATE: {
          if ("layout/fragment_calculate_due_date_0".equals(tag)) {
            return new FragmentCalculateDueDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculate_due_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATEDUEDATEV2: {
          if ("layout/fragment_calculate_due_date_v2_0".equals(tag)) {
            return new DueDateInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculate_due_date_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUEDATE: {
          if ("layout/fragment_due_date_0".equals(tag)) {
            return new DueDateCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_due_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUEDATEACTION: {
          if ("layout/fragment_due_date_action_0".equals(tag)) {
            return new DueDateBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_due_date_action is invalid. Received: " + tag);
        }
        // The method-selection layout is paired with ConceptionDayBindingImpl; this pairing is
        // fixed here and in no other table.
        case  LAYOUT_FRAGMENTDUEDATEMETHODSELECTION: {
          if ("layout/fragment_due_date_method_selection_0".equals(tag)) {
            return new ConceptionDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_due_date_method_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new UseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIndexByResource, which signals that this mapper
    // has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below so that a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    // No due-date layout has a multi-view binding, so after the tag check every path that does not
    // throw ends in null.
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
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_info_0" returns DuedateResources.fragment_info. An unknown tag
    // gives a null Integer, which is turned into 0 before unboxing.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for ids with no entry, such as 1, 4, or 6 to 13.
    String tmpVal = BrIdLookup.brNames.get(id);
    return tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against; a tag changed in one
     * place and not the other breaks the round trip between tag and id.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put("layout/dialog_confirm_due_date_0", DuedateResources.dialog_confirm_due_date);
      tagToLayoutId.put("layout/fragment_calculate_due_date_0", DuedateResources.fragment_calculate_due_date);
      tagToLayoutId.put("layout/fragment_calculate_due_date_v2_0", DuedateResources.fragment_calculate_due_date_v2);
      tagToLayoutId.put("layout/fragment_due_date_0", DuedateResources.fragment_due_date);
      tagToLayoutId.put("layout/fragment_due_date_action_0", DuedateResources.fragment_due_date_action);
      tagToLayoutId.put("layout/fragment_due_date_method_selection_0", DuedateResources.fragment_due_date_method_selection);
      tagToLayoutId.put("layout/fragment_info_0", DuedateResources.fragment_info);
    }
  }

  // Maps a binding resource id to its variable name.
  public static class BrIdLookup {
    /**
     * Only five variable ids are named here (0, 2, 3, 5 and 14), so the SparseArray holds exactly
     * five entries.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(0, "_all");
      brNames.put(2, "activity");
      brNames.put(3, "data");
      brNames.put(5, "group");
      brNames.put(14, "viewModel");
    }
  }
}
