/*
 * Resolves data-binding objects for five contest layouts by following one path. A layout resource
 * id is mapped to a local index in layoutIndexByResource, the root view's tag is checked against
 * the tag expected for that index, and the matching binding class is constructed. The nested
 * LayoutIdLookup and BrIdLookup tables support the reverse lookups: tag to layout id, and binding
 * variable id to name. Each table is built once when its class loads and is only read afterwards.
 */
package com.dallenia.contest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources9.ContestResources;

import app.contest.binding.ContestActionBindingImpl;
import app.contest.binding.ContestDetailBinding;
import app.contest.binding.ContestItemBinding;
import app.contest.binding.HappyBabyBinding;
import app.contest.binding.TrophyCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices begin at 1 so that SparseIntArray's default of 0 for an absent key never matches a
   * case.
   */
  private static final int LAYOUT_FRAGMENTCONTESTRATEUSPOPUP = 1;

  private static final int LAYOUT_LAYOUTCONTESTDETAIL = 2;

  private static final int LAYOUT_ROWCONTESTLIST = 3;

  private static final int LAYOUT_ROWCONTESTWINNERBANNER = 4;

  private static final int LAYOUT_ROWSIDEMENUCONTEST = 5;

  /**
   * Maps each contest layout resource id to one of the five LAYOUT_ indices.
   */
  public static final SparseIntArray layoutIndexByResource;

  static {
    layoutIndexByResource = new SparseIntArray(5);
    layoutIndexByResource.put(ContestResources.fragment_contest_rate_us_pop_up, LAYOUT_FRAGMENTCONTESTRATEUSPOPUP);
    layoutIndexByResource.put(ContestResources.layout_contest_detail, LAYOUT_LAYOUTCONTESTDETAIL);
    layoutIndexByResource.put(ContestResources.row_contest_list, LAYOUT_ROWCONTESTLIST);
    layoutIndexByResource.put(ContestResources.row_contest_winner_banner, LAYOUT_ROWCONTESTWINNERBANNER);
    layoutIndexByResource.put(ContestResources.row_side_menu_contest, LAYOUT_ROWSIDEMENUCONTEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers from other modules are returned so the data-binding runtime can also resolve
    // their layouts; the capacity matches the eight add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.userverification.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ContestResources.row_contest_winner_banner maps to index 4, so a view tagged
    // "layout/row_contest_winner_banner_0" yields a TrophyCardBindingImpl; an unlisted id maps to
    // 0 and reaches the final return null.
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required to tell which layout variant was inflated, so a missing tag is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTESTRATEUSPOPUP: {
          // Only the exact string tag passes this check. A non-string tag, or a different variant
          // suffix, falls through to the exception.
          if ("layout/fragment_contest_rate_us_pop_up_0".equals(tag)) {
            return new HappyBabyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contest_rate_us_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTESTDETAIL: {
          if ("layout/layout_contest_detail_0".equals(tag)) {
            return new ContestDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTESTLIST: {
          if ("layout/row_contest_list_0".equals(tag)) {
            return new ContestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTESTWINNERBANNER: {
          if ("layout/row_contest_winner_banner_0".equals(tag)) {
            return new TrophyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contest_winner_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSIDEMENUCONTEST: {
          if ("layout/row_side_menu_contest_0".equals(tag)) {
            return new ContestActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_side_menu_contest is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts this module does not own and after a switch with no matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array ends here before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByResource.get(layoutId);
    // The first view's tag is checked, but no contest layout has a multi-view binding, so every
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
    // A null tag would otherwise be looked up in the HashMap; it returns 0 here instead.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_contest_detail_0" gives ContestResources.layout_contest_detail, and
    // any other string gives 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids without an entry, such as 4 here, produce null.
    String tmpVal = BrIdLookup.brNames.get(id);
    return tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/fragment_contest_rate_us_pop_up_0", ContestResources.fragment_contest_rate_us_pop_up);
      tagToLayoutId.put("layout/layout_contest_detail_0", ContestResources.layout_contest_detail);
      tagToLayoutId.put("layout/row_contest_list_0", ContestResources.row_contest_list);
      tagToLayoutId.put("layout/row_contest_winner_banner_0", ContestResources.row_contest_winner_banner);
      tagToLayoutId.put("layout/row_side_menu_contest_0", ContestResources.row_side_menu_contest);
    }
  }

  // Maps a binding resource id to its variable name.
  public static class BrIdLookup {
    /**
     * The capacity of 5 equals the five variable names registered; ids 1, 4 and 6 to 13 are
     * absent.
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
