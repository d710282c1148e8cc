/*
 * Data-binding mapper for the app module. It owns a single layout, activity_app, and
 * collectDependencies lists the mappers of the library and feature modules so the framework can
 * resolve their layouts through them. getDataBinder turns a resource id into a local code via
 * layoutCodes and checks the root tag before building ActivityAppBinding. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two nested tables.
 */
package com.velvovan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appbinding.ActivityAppBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPP = 1;

  /**
   * Has one entry, so only activity_app maps to a nonzero local code; any other id reads as 0.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(vn.com.lana.beyeu.R.layout.activity_app, LAYOUT_ACTIVITYAPP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 matches the 31 mappers added below, kept in the order they are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.fenrero.DataBinderMapperImpl());
    result.add(new com.velvovan.rewards.DataBinderMapperImpl());
    result.add(new com.dallenia.activities.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.articles.DataBinderMapperImpl());
    result.add(new com.dallenia.checklist.DataBinderMapperImpl());
    result.add(new com.dallenia.community.DataBinderMapperImpl());
    result.add(new com.dallenia.contest.DataBinderMapperImpl());
    result.add(new com.dallenia.duedate.DataBinderMapperImpl());
    result.add(new com.dallenia.dynamicform.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    result.add(new com.dallenia.flutterutils.DataBinderMapperImpl());
    result.add(new com.dallenia.food.DataBinderMapperImpl());
    result.add(new com.dallenia.telbedex.DataBinderMapperImpl());
    result.add(new com.dallenia.leaderboard.DataBinderMapperImpl());
    result.add(new com.dallenia.loginsignup.DataBinderMapperImpl());
    result.add(new com.dallenia.medicines.DataBinderMapperImpl());
    result.add(new com.dallenia.notifications.DataBinderMapperImpl());
    result.add(new com.dallenia.onboarding.DataBinderMapperImpl());
    result.add(new com.dallenia.privario.DataBinderMapperImpl());
    result.add(new com.dallenia.products.DataBinderMapperImpl());
    result.add(new com.dallenia.profile.DataBinderMapperImpl());
    result.add(new com.dallenia.recipe.DataBinderMapperImpl());
    result.add(new com.dallenia.settings.DataBinderMapperImpl());
    result.add(new com.dallenia.tracker.DataBinderMapperImpl());
    result.add(new com.dallenia.trackerx.DataBinderMapperImpl());
    result.add(new com.dallenia.viewpagergallery.DataBinderMapperImpl());
    result.add(new com.dallenia.vip.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Ids that are not in layoutCodes read 0 and skip to return null, leaving them to the other
    // mappers.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // On a known layout, a null tag is treated as an error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPP: {
          // The tag must be exactly layout/activity_app_0. A different tag throws
          // IllegalArgumentException, and the message includes the tag received.
          if ("layout/activity_app_0".equals(tag)) {
            return new ActivityAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. Otherwise only the tag of views[0] is
    // checked, and with no multi-root layout here the result is still null.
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
    // Tags not in the table, such as layout/tenor_activity_0, give 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 38 all have names here, so null comes back only for ids outside that range.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * This table holds the variable names used across the listed modules; numbering must agree
     * with them, e.g. "alrato" is 13 here. It lists every name of app.resources12.BindingVariables.
     */
    public  static final SparseArray<String> brNames = new SparseArray<String>(39);
    static {
      // Id 0 is the data-binding library's _all entry; the rest are binding variable names.
      brNames.put(0, "_all");
      brNames.put(1, "VIPeVoucherDetails");
      brNames.put(2, "activity");
      brNames.put(3, "data");
      brNames.put(4, "errorModel");
      brNames.put(5, "group");
      brNames.put(6, "group1");
      brNames.put(7, "ind");
      brNames.put(8, "listener");
      brNames.put(9, "previewModel");
      brNames.put(10, "question");
      brNames.put(11, "reaction");
      brNames.put(12, "settingsRowModel");
      brNames.put(13, "alrato");
      brNames.put(14, "viewModel");
      brNames.put(15, "adStyle");
      brNames.put(16, "card");
      brNames.put(17, "chartModel");
      brNames.put(18, "clickHandler");
      brNames.put(19, "competitor");
      brNames.put(20, "emptyState");
      brNames.put(21, "emptyStateViewModel");
      brNames.put(22, "formViewModel");
      brNames.put(23, "galleryViewModel");
      brNames.put(24, "index");
      brNames.put(25, "item");
      brNames.put(26, "model");
      brNames.put(27, "pollViewModel");
      brNames.put(28, "postModel");
      brNames.put(29, "previewUrl");
      brNames.put(30, "rowModel");
      brNames.put(31, "screenViewModel");
      brNames.put(32, "stateModel");
      brNames.put(33, "statusModel");
      brNames.put(34, "themeModel");
      brNames.put(35, "topic");
      brNames.put(36, "userModel");
      brNames.put(37, "viewState");
      brNames.put(38, "voucherDetails");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Holds a single tag, the reverse of the one layoutCodes entry.
     */
    public  static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout/activity_app_0", vn.com.lana.beyeu.R.layout.activity_app);
    }
  }
}
