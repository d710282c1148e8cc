/*
 * Builds data binding objects for the eight leaderboard layouts and maps between layout ids, root
 * view tags and variable names. A layout resource id is turned into a local index from 1 to 8
 * through layoutIds, and getDataBinder switches on that index, checks that the root view's tag
 * names the same layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * resolves variable ids through InnerBrLookup. All three tables are static, filled once in static
 * initializers, and must stay in step with the switch cases.
 */
package com.dallenia.leaderboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import leaderboardres.LayoutIds;

import app.leaderboard.binding.CompetitorBindingImpl;
import app.leaderboard.binding.LeaderboardActivityBindingImpl;
import app.leaderboard.binding.LeaderboardHeaderBindingImpl;
import app.leaderboard.binding.LeaderboardItemBinding;
import app.leaderboard.binding.TimelineItemBinding;
import app.leaderboard.binding.TopRankerFirstItemBindingImpl;
import app.leaderboard.binding.TopRankerSecondItemBindingImpl;
import app.leaderboard.binding.TopRankerThirdItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // Local indices must be positive and unique, because getDataBinder treats 0, which
    // SparseIntArray.get returns for an absent key, as "not handled by this mapper".
    layoutIds.put(LayoutIds.activity_leaderboards, 1);
    layoutIds.put(LayoutIds.layout_competitor, 2);
    layoutIds.put(LayoutIds.layout_leaderboard_header, 3);
    layoutIds.put(LayoutIds.layout_top_rankers_item_1, 4);
    layoutIds.put(LayoutIds.layout_top_rankers_item_2, 5);
    layoutIds.put(LayoutIds.layout_top_rankers_item_3, 6);
    layoutIds.put(LayoutIds.leaderboard_bottomsheet, 7);
    layoutIds.put(LayoutIds.row_layout_leaderboard, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, matching the initial capacity, and a fresh instance of each is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.velvovan.rewards.DataBinderMapperImpl());
    result.add(new com.dallenia.community.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    result.add(new com.dallenia.trackerx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, LayoutIds.layout_competitor maps to 2, which selects the CompetitorBindingImpl
    // case, while an unknown id gives 0, skips the switch and ends in the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag raises a RuntimeException before any case runs, separately from a tag that
      // is present but names a different layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag must equal this exact string, with the layout name and a "_0" suffix; any
          // other tag falls through to the IllegalArgumentException, which reports the tag it
          // received.
          if("layout/activity_leaderboards_0".equals(tag)) {
            return new LeaderboardActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboards is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/layout_competitor_0".equals(tag)) {
            return new CompetitorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_competitor is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/layout_leaderboard_header_0".equals(tag)) {
            return new LeaderboardHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_leaderboard_header is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/layout_top_rankers_item_1_0".equals(tag)) {
            return new TopRankerFirstItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_rankers_item_1 is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/layout_top_rankers_item_2_0".equals(tag)) {
            return new TopRankerSecondItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_rankers_item_2 is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/layout_top_rankers_item_3_0".equals(tag)) {
            return new TopRankerThirdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_rankers_item_3 is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/leaderboard_bottomsheet_0".equals(tag)) {
            return new TimelineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_bottomsheet is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/row_layout_leaderboard_0".equals(tag)) {
            return new LeaderboardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Only unmapped layout ids get here, since every case from 1 to 8 either returns a binding or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that layoutIds
    // produces for misses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/row_layout_leaderboard_0" yields LayoutIds.row_layout_leaderboard,
    // which layoutIds then maps to local index 8.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays give null; for a mapped id only the first view's tag is checked, and
    // the method still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // SparseArray.get returns null for an id without an entry, so unknown variable ids give null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Thirteen ids have names, matching the capacity; ids not listed have no entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "group");
      sKeys.put(6, "group1");
      sKeys.put(7, "ind");
      sKeys.put(8, "listener");
      sKeys.put(9, "previewModel");
      sKeys.put(10, "question");
      sKeys.put(11, "reaction");
      sKeys.put(13, "alrato");
      sKeys.put(14, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is a tag string checked in getDataBinder and each value a resource id that
     * layoutIds maps to a local index, so adding a layout needs an entry here, in layoutIds and in
     * the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_leaderboards_0", LayoutIds.activity_leaderboards);
      sKeys.put("layout/layout_competitor_0", LayoutIds.layout_competitor);
      sKeys.put("layout/layout_leaderboard_header_0", LayoutIds.layout_leaderboard_header);
      sKeys.put("layout/layout_top_rankers_item_1_0", LayoutIds.layout_top_rankers_item_1);
      sKeys.put("layout/layout_top_rankers_item_2_0", LayoutIds.layout_top_rankers_item_2);
      sKeys.put("layout/layout_top_rankers_item_3_0", LayoutIds.layout_top_rankers_item_3);
      sKeys.put("layout/leaderboard_bottomsheet_0", LayoutIds.leaderboard_bottomsheet);
      sKeys.put("layout/row_layout_leaderboard_0", LayoutIds.row_layout_leaderboard);
    }
  }
}
