/*
 * Creates data binding objects for the fifteen kick counter layouts and maps between layout ids,
 * root view tags and variable names. layoutIds turns a layout resource id into a local index from
 * 1 to 15; getDataBinder switches on that index, rejects a root view whose tag is missing or names
 * another layout, and otherwise constructs the binding class paired with that case. getLayoutId
 * reverses the path from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. The static tables and the switch
 * cases must be kept consistent with one another whenever a layout is added or removed.
 */
package com.dallenia.telbedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kickcounterres.LayoutIds;

import app.binding2.ActivityKickResultsBinding;
import app.binding2.ChartBinding;
import app.binding2.DailySummaryBinding;
import app.binding2.FragmentKickResultsBinding;
import app.binding2.HowToCountBinding;
import app.binding2.KickLogItemBinding;
import app.binding2.NoLogsBinding;
import app.binding2.ReminderSwitchBinding;
import app.binding2.ShareFeedbackBinding;
import app.binding2.SingleTextBinding;
import app.binding2.StatusBinding;
import app.binding2.TextPanelItemBinding;
import app.binding2.TimerPickerBinding;
import app.binding2.ToolbarContainerBinding;
import app.binding2.WalkThroughBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Indices run from 1 to 15 without gaps; 0 is kept free because SparseIntArray.get returns it
    // for ids that have no entry, and getDataBinder reads that as "not handled here".
    layoutIds.put(LayoutIds.activity_history, 1);
    layoutIds.put(LayoutIds.activity_line_chart_history, 2);
    layoutIds.put(LayoutIds.activity_past_kicks_info, 3);
    layoutIds.put(LayoutIds.activity_results, 4);
    layoutIds.put(LayoutIds.fragment_set_daily_reminder, 5);
    layoutIds.put(LayoutIds.fragment_update_reminder, 6);
    layoutIds.put(LayoutIds.fragment_walk_through_bottom_sheet, 7);
    layoutIds.put(LayoutIds.layout_graph_fragment, 8);
    layoutIds.put(LayoutIds.layout_kick_counter_how_to, 9);
    layoutIds.put(LayoutIds.layout_kick_counter_info_sheet, 10);
    layoutIds.put(LayoutIds.layout_no_logs_found, 11);
    layoutIds.put(LayoutIds.layout_row_history, 12);
    layoutIds.put(LayoutIds.layout_row_history_summary, 13);
    layoutIds.put(LayoutIds.layout_row_time, 14);
    layoutIds.put(LayoutIds.layout_walkthrough_how_to, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three dependency mappers are added, matching the initial capacity, and new instances are
    // built on every call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, LayoutIds.layout_no_logs_found maps to 11, which reaches the NoLogsBinding
    // case; a resource id absent from the table gives 0 and goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout it came from, such as
      // "layout/layout_row_time_0"; without it no case can confirm the view, so a RuntimeException
      // is thrown before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and either builds its binding or throws,
      // so a view whose tag belongs to a different layout is reported with the tag it received
      // instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case 1: {
          // The comparison is written as constant.equals(tag), so a tag of any type simply fails
          // the match rather than causing a cast error.
          if("layout/activity_history_0".equals(tag)) {
            return new ToolbarContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_line_chart_history_0".equals(tag)) {
            return new ChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chart_history is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_past_kicks_info_0".equals(tag)) {
            return new ActivityKickResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_kicks_info is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/activity_results_0".equals(tag)) {
            return new FragmentKickResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_results is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/fragment_set_daily_reminder_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_daily_reminder is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/fragment_update_reminder_0".equals(tag)) {
            return new TimerPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_reminder is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/fragment_walk_through_bottom_sheet_0".equals(tag)) {
            return new WalkThroughBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_bottom_sheet is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/layout_graph_fragment_0".equals(tag)) {
            return new DailySummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_graph_fragment is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/layout_kick_counter_how_to_0".equals(tag)) {
            return new StatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_kick_counter_how_to is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/layout_kick_counter_info_sheet_0".equals(tag)) {
            return new ShareFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_kick_counter_info_sheet is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/layout_no_logs_found_0".equals(tag)) {
            return new NoLogsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_logs_found is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/layout_row_history_0".equals(tag)) {
            return new TextPanelItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_history is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/layout_row_history_summary_0".equals(tag)) {
            return new KickLogItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_history_summary is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/layout_row_time_0".equals(tag)) {
            return new ReminderSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_time is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/layout_walkthrough_how_to_0".equals(tag)) {
            return new HowToCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_walkthrough_how_to is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, since all fifteen cases return or
    // throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, consistent with the "no layout" value used by
    // layoutIds.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_graph_fragment_0" gives LayoutIds.layout_graph_fragment, which
    // layoutIds maps to 8 and getDataBinder turns into a DailySummaryBinding.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, and views[0] is read only after this
    // guard has ruled out an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped id only the first view's tag is checked, throwing if it is missing; in every
    // other case the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids with no entry, so callers receive null for any variable
    // id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Only five variable ids have names here, matching the capacity; keys are sparse and ids not
     * listed have no entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      sKeys.put(14, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be the same tag strings that getDataBinder compares against, and values the same
     * resource ids that layoutIds holds, so a tag resolved here always leads to a local index and
     * a switch case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_history_0", LayoutIds.activity_history);
      sKeys.put("layout/activity_line_chart_history_0", LayoutIds.activity_line_chart_history);
      sKeys.put("layout/activity_past_kicks_info_0", LayoutIds.activity_past_kicks_info);
      sKeys.put("layout/activity_results_0", LayoutIds.activity_results);
      sKeys.put("layout/fragment_set_daily_reminder_0", LayoutIds.fragment_set_daily_reminder);
      sKeys.put("layout/fragment_update_reminder_0", LayoutIds.fragment_update_reminder);
      sKeys.put("layout/fragment_walk_through_bottom_sheet_0", LayoutIds.fragment_walk_through_bottom_sheet);
      sKeys.put("layout/layout_graph_fragment_0", LayoutIds.layout_graph_fragment);
      sKeys.put("layout/layout_kick_counter_how_to_0", LayoutIds.layout_kick_counter_how_to);
      sKeys.put("layout/layout_kick_counter_info_sheet_0", LayoutIds.layout_kick_counter_info_sheet);
      sKeys.put("layout/layout_no_logs_found_0", LayoutIds.layout_no_logs_found);
      sKeys.put("layout/layout_row_history_0", LayoutIds.layout_row_history);
      sKeys.put("layout/layout_row_history_summary_0", LayoutIds.layout_row_history_summary);
      sKeys.put("layout/layout_row_time_0", LayoutIds.layout_row_time);
      sKeys.put("layout/layout_walkthrough_how_to_0", LayoutIds.layout_walkthrough_how_to);
    }
  }
}
