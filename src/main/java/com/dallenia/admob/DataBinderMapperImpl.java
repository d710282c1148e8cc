/*
 * Maps the ad layouts' resource ids from LayoutIds to their generated binding classes.
 * getDataBinder turns a resource id into a local id from 1 to 15 through layoutIds, then checks
 * the root view's tag against the single string expected for that layout before it builds the
 * binding. LayoutIdLookup runs the other way, from such a tag string back to the resource id.
 * collectDependencies hands the data binding runtime the mappers of three other modules, and
 * BrIdLookup turns numeric binding variable ids into their names. Static initializers fill every
 * table once; after that the methods only read them.
 */
package com.dallenia.admob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res3.LayoutIds;

import app.ads.binding.AdAppInfoBindingImpl;
import app.ads.binding.AdBottomBinding;
import app.ads.binding.AdCardBinding;
import app.ads.binding.AdDetailBinding;
import app.ads.binding.AdListBinding;
import app.ads.binding.AdMediaCardBindingImpl;
import app.ads.binding.LinearLayoutBindingImpl;
import app.ads.binding.NativeAdBottomBindingImpl;
import app.ads.binding.NativeAdCardBindingImpl;
import app.ads.binding.NativeAdCategoryBottomBindingImpl;
import app.ads.binding.NativeAdCategoryMediaBindingImpl;
import app.ads.binding.NativeAdContentBinding;
import app.ads.binding.NativeAdExtendedBindingImpl;
import app.ads.binding.NativeAdFullBindingImpl;
import app.ads.binding.NativeAdMediaBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids 1 to 15 serve both as the values stored in layoutIds and as the case labels in
   * getDataBinder. Each must stay above zero, because SparseIntArray.get returns 0 for an unknown
   * key and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_LAYOUTCOMMONADBOTTOMVIEW = 1;

  private static final int LAYOUT_LAYOUTCOMMONMEDIAVIEW = 2;

  private static final int LAYOUT_ROWARTICLEUNIFIEDNAVTIVEADVIEW = 3;

  private static final int LAYOUT_ROWCOMMUNITYPOSTDETAILSNATIVEADVIEW = 4;

  private static final int LAYOUT_ROWCOMMUNITYUNIFIEDNATIVEADVIEW = 5;

  private static final int LAYOUT_ROWMEDIACOLLECTIONUNIFIEDNAVTIVEADVIEW = 6;

  private static final int LAYOUT_ROWMEDIALISTUNIFIEDNAVTIVEADVIEW = 7;

  private static final int LAYOUT_ROWMEDIUMBANNERAD = 8;

  private static final int LAYOUT_ROWNOTIFICATIONUNIFIEDNAVTIVEADVIEW = 9;

  private static final int LAYOUT_ROWPHOTOBOOTHUNIFIEDNATIVEADVIEW = 10;

  private static final int LAYOUT_ROWPOINTSNATIVEADVIEWMODEL = 11;

  private static final int LAYOUT_ROWPOLLLISTUNIFIEDNATIVEADVIEW = 12;

  private static final int LAYOUT_ROWPROFILEDASHBOARDUNIFIEDNAVTIVEADVIEW = 13;

  private static final int LAYOUT_ROWREWARDSUNIFIEDNAVTIVEADVIEW = 14;

  private static final int LAYOUT_ROWTRACKERUNIFIEDNAVTIVEADVIEW = 15;

  /**
   * Holds one entry per layout constant: the resource id from LayoutIds maps to the local id
   * above. Its capacity of 15 matches the fifteen puts in the static block. getDataBinder accepts
   * only the resource ids listed here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    layoutIds.put(LayoutIds.layout_common_ad_bottom_view, LAYOUT_LAYOUTCOMMONADBOTTOMVIEW);
    layoutIds.put(LayoutIds.layout_common_media_view, LAYOUT_LAYOUTCOMMONMEDIAVIEW);
    layoutIds.put(LayoutIds.row_article_unified_navtive_ad_view, LAYOUT_ROWARTICLEUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_community_post_details_native_ad_view, LAYOUT_ROWCOMMUNITYPOSTDETAILSNATIVEADVIEW);
    layoutIds.put(LayoutIds.row_community_unified_native_ad_view, LAYOUT_ROWCOMMUNITYUNIFIEDNATIVEADVIEW);
    layoutIds.put(LayoutIds.row_media_collection_unified_navtive_ad_view, LAYOUT_ROWMEDIACOLLECTIONUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_media_list_unified_navtive_ad_view, LAYOUT_ROWMEDIALISTUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_medium_banner_ad, LAYOUT_ROWMEDIUMBANNERAD);
    layoutIds.put(LayoutIds.row_notification_unified_navtive_ad_view, LAYOUT_ROWNOTIFICATIONUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_privario_unified_native_ad_view, LAYOUT_ROWPHOTOBOOTHUNIFIEDNATIVEADVIEW);
    layoutIds.put(LayoutIds.row_points_native_ad_view_model, LAYOUT_ROWPOINTSNATIVEADVIEWMODEL);
    layoutIds.put(LayoutIds.row_poll_list_unified_native_ad_view, LAYOUT_ROWPOLLLISTUNIFIEDNATIVEADVIEW);
    layoutIds.put(LayoutIds.row_profile_dashboard_unified_navtive_ad_view, LAYOUT_ROWPROFILEDASHBOARDUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_rewards_unified_navtive_ad_view, LAYOUT_ROWREWARDSUNIFIEDNAVTIVEADVIEW);
    layoutIds.put(LayoutIds.row_tracker_unified_navtive_ad_view, LAYOUT_ROWTRACKERUNIFIEDNAVTIVEADVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from layoutIds comes back as 0, which skips the switch and falls
    // through to return null. For example, layoutIds.get(LayoutIds.row_medium_banner_ad) gives 8,
    // so case LAYOUT_ROWMEDIUMBANNERAD runs and builds a LinearLayoutBindingImpl when the tag is
    // "layout/row_medium_banner_ad_0".
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong to this mapper, so view must be
      // non-null for the layouts listed here. A root view with no tag at all fails with a
      // RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and returns one binding class. Any other tag
      // raises an IllegalArgumentException that names the layout and the tag received, so a view
      // from a different layout is never wrapped in the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONADBOTTOMVIEW: {
          if ("layout/layout_common_ad_bottom_view_0".equals(tag)) {
            return new AdAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_ad_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONMEDIAVIEW: {
          if ("layout/layout_common_media_view_0".equals(tag)) {
            return new AdMediaCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLEUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_article_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_article_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYPOSTDETAILSNATIVEADVIEW: {
          if ("layout/row_community_post_details_native_ad_view_0".equals(tag)) {
            return new NativeAdBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_post_details_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYUNIFIEDNATIVEADVIEW: {
          if ("layout/row_community_unified_native_ad_view_0".equals(tag)) {
            return new NativeAdCategoryBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_unified_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDIACOLLECTIONUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_media_collection_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_collection_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDIALISTUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_media_list_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdCategoryMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_list_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDIUMBANNERAD: {
          if ("layout/row_medium_banner_ad_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_medium_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_notification_unified_navtive_ad_view_0".equals(tag)) {
            return new AdCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPHOTOBOOTHUNIFIEDNATIVEADVIEW: {
          if ("layout/row_privario_unified_native_ad_view_0".equals(tag)) {
            return new AdDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_privario_unified_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTSNATIVEADVIEWMODEL: {
          if ("layout/row_points_native_ad_view_model_0".equals(tag)) {
            return new AdBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_points_native_ad_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOLLLISTUNIFIEDNATIVEADVIEW: {
          if ("layout/row_poll_list_unified_native_ad_view_0".equals(tag)) {
            return new AdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_poll_list_unified_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEDASHBOARDUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_profile_dashboard_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_dashboard_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREWARDSUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_rewards_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rewards_unified_navtive_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRACKERUNIFIEDNAVTIVEADVIEW: {
          if ("layout/row_tracker_unified_navtive_ad_view_0".equals(tag)) {
            return new NativeAdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tracker_unified_navtive_ad_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id outside layoutIds, because every one of the fifteen cases
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the lookup, which is the same value returned for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder. For example, "layout/row_medium_banner_ad_0" yields
    // LayoutIds.row_medium_banner_ad, while any string not in the table yields 0 through the null
    // check on the next line.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with no default returns null for any id missing from brIdNames, such as 1 or
    // 4.
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Each key is the same string that getDataBinder compares for that layout, so the tag strings
   * here and in the switch must be changed together. Otherwise a tag could resolve to a layout
   * whose case then rejects it.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);
    static {
      layoutIdsByTag.put("layout/layout_common_ad_bottom_view_0", LayoutIds.layout_common_ad_bottom_view);
      layoutIdsByTag.put("layout/layout_common_media_view_0", LayoutIds.layout_common_media_view);
      layoutIdsByTag.put("layout/row_article_unified_navtive_ad_view_0", LayoutIds.row_article_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_community_post_details_native_ad_view_0", LayoutIds.row_community_post_details_native_ad_view);
      layoutIdsByTag.put("layout/row_community_unified_native_ad_view_0", LayoutIds.row_community_unified_native_ad_view);
      layoutIdsByTag.put("layout/row_media_collection_unified_navtive_ad_view_0", LayoutIds.row_media_collection_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_media_list_unified_navtive_ad_view_0", LayoutIds.row_media_list_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_medium_banner_ad_0", LayoutIds.row_medium_banner_ad);
      layoutIdsByTag.put("layout/row_notification_unified_navtive_ad_view_0", LayoutIds.row_notification_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_privario_unified_native_ad_view_0", LayoutIds.row_privario_unified_native_ad_view);
      layoutIdsByTag.put("layout/row_points_native_ad_view_model_0", LayoutIds.row_points_native_ad_view_model);
      layoutIdsByTag.put("layout/row_poll_list_unified_native_ad_view_0", LayoutIds.row_poll_list_unified_native_ad_view);
      layoutIdsByTag.put("layout/row_profile_dashboard_unified_navtive_ad_view_0", LayoutIds.row_profile_dashboard_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_rewards_unified_navtive_ad_view_0", LayoutIds.row_rewards_unified_navtive_ad_view);
      layoutIdsByTag.put("layout/row_tracker_unified_navtive_ad_view_0", LayoutIds.row_tracker_unified_navtive_ad_view);
    }
  }

  public static class BrIdLookup {
    /**
     * Names the binding variables by BR id. Only the ids 0, 2, 3, 5, 6 and 14 are present, which
     * matches the capacity of 6.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(2, "activity");
      brIdNames.put(3, "data");
      brIdNames.put(5, "group");
      brIdNames.put(6, "group1");
      brIdNames.put(14, "viewModel");
    }
  }
}
