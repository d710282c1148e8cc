/*
 * Binds this module's thirteen layouts to their data binding classes and translates between layout
 * tags, layout ids and binding-variable names. A resource layout id becomes a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP, and that case checks the root view's tag and builds one
 * binding class. getLayoutId goes from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString goes from variable id to name through InnerBrLookup. collectDependencies
 * lists six other mappers. Every table is static and is filled once when its class loads.
 */
package com.velvovan.rewards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rewardsres.RewardsLayoutIds;

import app.rewards.binding.CouponBinding;
import app.rewards.binding.ConfirmDialogBindingImpl;
import app.rewards.binding.DailyRewardBinding;
import app.rewards.binding.LoyaltyRewardBindingImpl;
import app.rewards.binding.PointsBalanceBinding;
import app.rewards.binding.RewardItemBindingImpl;
import app.rewards.binding.RewardListBindingImpl;
import app.rewards.binding.RewardTitleBindingImpl;
import app.rewards.binding.RewardsBindingImpl;
import app.rewards.binding.RewardsFragmentBinding;
import app.rewards.binding.RewardsListBindingImpl;
import app.rewards.binding.SectionItemBindingImpl;
import app.rewards.binding.TaskItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 13 with no gaps. 0 is left free because SparseIntArray.get returns
   * 0 for missing keys, and getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYPOINTSREWARDS = 1;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORY = 2;

  private static final int LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL = 3;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 4;

  private static final int LAYOUT_FRAGMENTREWARDDIALOG = 5;

  private static final int LAYOUT_FRAGMENTREWARDLIST = 6;

  private static final int LAYOUT_ROWDAILYREWARDS = 7;

  private static final int LAYOUT_ROWLOYALTYREWARD = 8;

  private static final int LAYOUT_ROWLOYALTYREWARDHISTORY = 9;

  private static final int LAYOUT_ROWPOINTS = 10;

  private static final int LAYOUT_ROWPOINTSHISTORYDATA = 11;

  private static final int LAYOUT_ROWPOINTSHISTORYSECTIONTITLE = 12;

  private static final int LAYOUT_ROWREWARDCATEGORY = 13;

  /**
   * Declared public, so code outside this class can reach it. Each resource layout id maps to one
   * case number from 1 to 13, and capacity 13 matches the thirteen entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.activity_points_rewards, LAYOUT_ACTIVITYPOINTSREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.fragment_points_history, LAYOUT_FRAGMENTPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.fragment_redeemed_reward_detail, LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.fragment_reward_detail, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.fragment_reward_dialog, LAYOUT_FRAGMENTREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.fragment_rewardlist, LAYOUT_FRAGMENTREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_daily_rewards, LAYOUT_ROWDAILYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_loyaltyreward, LAYOUT_ROWLOYALTYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_loyaltyreward_history, LAYOUT_ROWLOYALTYREWARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_points, LAYOUT_ROWPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_points_history_data, LAYOUT_ROWPOINTSHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_points_history_section_title, LAYOUT_ROWPOINTSHISTORYSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RewardsLayoutIds.row_reward_category, LAYOUT_ROWREWARDCATEGORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the six mappers added, and the returned list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: RewardsLayoutIds.row_points looks up as 10 and selects the LAYOUT_ROWPOINTS case.
    // With the tag "layout/row_points_0" it yields a TaskItemBindingImpl. An id not put in the
    // static block gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws RuntimeException, so a view inflated
      // without the binding tag fails at once instead of getting a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow the layout names here: row_loyaltyreward builds
      // RewardsFragmentBinding, and fragment_reward_detail builds RewardItemBindingImpl. Read the
      // pairing from each case, not from the names, when adding or renaming a layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOINTSREWARDS: {
          if ("layout/activity_points_rewards_0".equals(tag)) {
            return new RewardsBindingImpl(component, view);
          }
          // Reached when the id is known but the tag differs, for example a tag from another
          // layout. The message carries the received tag so it can be matched against the keys of
          // InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for activity_points_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSHISTORY: {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new PointsBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMEDREWARDDETAIL: {
          if ("layout/fragment_redeemed_reward_detail_0".equals(tag)) {
            return new CouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemed_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDDETAIL: {
          if ("layout/fragment_reward_detail_0".equals(tag)) {
            return new RewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDDIALOG: {
          if ("layout/fragment_reward_dialog_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDLIST: {
          if ("layout/fragment_rewardlist_0".equals(tag)) {
            return new RewardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYREWARDS: {
          if ("layout/row_daily_rewards_0".equals(tag)) {
            return new DailyRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOYALTYREWARD: {
          if ("layout/row_loyaltyreward_0".equals(tag)) {
            return new RewardsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loyaltyreward is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOYALTYREWARDHISTORY: {
          if ("layout/row_loyaltyreward_history_0".equals(tag)) {
            return new LoyaltyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loyaltyreward_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTS: {
          if ("layout/row_points_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTSHISTORYDATA: {
          if ("layout/row_points_history_data_0".equals(tag)) {
            return new SectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_points_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTSHISTORYSECTIONTITLE: {
          if ("layout/row_points_history_section_title_0".equals(tag)) {
            return new RewardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_points_history_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREWARDCATEGORY: {
          if ("layout/row_reward_category_0".equals(tag)) {
            return new RewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reward_category is invalid. Received: " + tag);
        }
      }
    }
    // Null comes back only for ids outside INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. HashMap would accept a null key, but none
    // is stored, so the result would be the same 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary maps a missing tag
    // to 0, the same value a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a tagged first view ends at return null; this
      // path builds no binding for any of the thirteen layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids without a name, such as 4 or 7; 6 gives "group1".
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Six ids with gaps between them (0, 2, 3, 5, 6, 14); capacity 6 matches the entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(5, "group");
      sKeys.put(6, "group1");
      sKeys.put(14, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder character for character. A key
     * spelled differently here would let getLayoutId return an id that getDataBinder then rejects
     * with IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_points_rewards_0", RewardsLayoutIds.activity_points_rewards);
      sKeys.put("layout/fragment_points_history_0", RewardsLayoutIds.fragment_points_history);
      sKeys.put("layout/fragment_redeemed_reward_detail_0", RewardsLayoutIds.fragment_redeemed_reward_detail);
      sKeys.put("layout/fragment_reward_detail_0", RewardsLayoutIds.fragment_reward_detail);
      sKeys.put("layout/fragment_reward_dialog_0", RewardsLayoutIds.fragment_reward_dialog);
      sKeys.put("layout/fragment_rewardlist_0", RewardsLayoutIds.fragment_rewardlist);
      sKeys.put("layout/row_daily_rewards_0", RewardsLayoutIds.row_daily_rewards);
      sKeys.put("layout/row_loyaltyreward_0", RewardsLayoutIds.row_loyaltyreward);
      sKeys.put("layout/row_loyaltyreward_history_0", RewardsLayoutIds.row_loyaltyreward_history);
      sKeys.put("layout/row_points_0", RewardsLayoutIds.row_points);
      sKeys.put("layout/row_points_history_data_0", RewardsLayoutIds.row_points_history_data);
      sKeys.put("layout/row_points_history_section_title_0", RewardsLayoutIds.row_points_history_section_title);
      sKeys.put("layout/row_reward_category_0", RewardsLayoutIds.row_reward_category);
    }
  }
}
