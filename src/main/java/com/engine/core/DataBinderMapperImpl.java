/*
 * Turns a layout resource id and its inflated root view into the matching binding object for ten
 * layouts. The layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local index, and
 * the index picks a switch case that checks the root's tag against one exact string before
 * constructing the binding. getLayoutId goes the other way, from that tag string back to the
 * layout id, and convertBrIdToString names binding variable ids. Layout ids missing from the table
 * yield null, and collectDependencies lists the base adapters mapper as the one other mapper.
 */
package com.engine.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.DialogOnboardingBinding;
import app.binding4.EmptyStateBinding;
import app.binding4.FragmentNewRatingPopUpBindingImpl;
import app.binding4.FeedbackBindingImpl;
import app.binding4.ItemOnboardingBinding;
import app.binding4.ScrollBannerBinding;
import app.binding4.LayoutSearchWidgetBindingImpl;
import app.binding4.TabbedToolbarBinding;
import app.binding4.ToastBinding;
import app.binding4.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of this module. Each of its layouts gets a private index from 1 up, and 0
 * from the table means the layout belongs to another module. Binding variable ids follow the one
 * numbering in app.resources12.BindingVariables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout outside this table.
   */
  private static final int LAYOUT_BOTTOMSHEETSHAREEXPERIENCE = 1;
  private static final int LAYOUT_FRAGMENTDATASHARINGPOPUP = 2;
  private static final int LAYOUT_FRAGMENTNEWRATINGPOPUP = 3;
  private static final int LAYOUT_FRAGMENTTAPALERTBOTTOMSHEET = 4;
  private static final int LAYOUT_FRAGMENTTAPFEATURERATEUS = 5;
  private static final int LAYOUT_ITEMCUSTOMTOASTV2 = 6;
  private static final int LAYOUT_LAYOUTNODATA = 7;
  private static final int LAYOUT_LAYOUTSEARCHWIDGET = 8;
  private static final int LAYOUT_TOOLBAR = 9;
  private static final int LAYOUT_TOOLBARTABBED = 10;

  /**
   * Keyed by layout resource id and valued by local index; sized for the ten entries the static
   * block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.bottom_sheet_share_experience, LAYOUT_BOTTOMSHEETSHAREEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_data_sharing_popup, LAYOUT_FRAGMENTDATASHARINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_new_rating_pop_up, LAYOUT_FRAGMENTNEWRATINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_tap_alert_bottomsheet, LAYOUT_FRAGMENTTAPALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_tap_feature_rate_us, LAYOUT_FRAGMENTTAPFEATURERATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.item_custom_toast_v2, LAYOUT_ITEMCUSTOMTOASTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.layout_search_widget, LAYOUT_LAYOUTSEARCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.toolbar_tabbed, LAYOUT_TOOLBARTABBED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toolbar gives 9, LAYOUT_TOOLBAR; any layout id not put in the static block
    // gives 0 and falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case matches on the root's tag, so a view of a known layout without a tag is rejected
      // with an exception instead of the null returned for unknown layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the one tag string listed for its layout; a view with the right
        // layout id but any other tag throws IllegalArgumentException naming the layout and the
        // tag received.
        case  LAYOUT_BOTTOMSHEETSHAREEXPERIENCE: {
          // The binding class for each layout is fixed by its case: bottom_sheet_share_experience,
          // for example, is bound with FeedbackBindingImpl.
          if ("layout/bottom_sheet_share_experience_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASHARINGPOPUP: {
          if ("layout/fragment_data_sharing_popup_0".equals(tag)) {
            return new ItemOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_sharing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWRATINGPOPUP: {
          if ("layout/fragment_new_rating_pop_up_0".equals(tag)) {
            return new FragmentNewRatingPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_rating_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAPALERTBOTTOMSHEET: {
          if ("layout/fragment_tap_alert_bottomsheet_0".equals(tag)) {
            return new DialogOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tap_alert_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAPFEATURERATEUS: {
          if ("layout/fragment_tap_feature_rate_us_0".equals(tag)) {
            return new ScrollBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tap_feature_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMTOASTV2: {
          if ("layout/item_custom_toast_v2_0".equals(tag)) {
            return new ToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_toast_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHWIDGET: {
          if ("layout/layout_search_widget_0".equals(tag)) {
            return new LayoutSearchWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTABBED: {
          if ("layout/toolbar_tabbed_0".equals(tag)) {
            return new TabbedToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_tabbed is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is examined. For one of this table's layouts, a first view without
    // a tag throws; every other path, known layout or not, returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Example: "layout/layout_no_data_0" gives R.layout.layout_no_data, while a null tag or any
    // string not in InnerLayoutIdLookup gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The known ids are 0 and 14; SparseArray.get returns null for any other id, and that null is
    // returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single entry, the data binding library's base adapters mapper, and its
    // capacity of 1 matches that.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps a binding variable id to its name: 0 is "_all" and 14 is "viewModel", the only two ids
     * named here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse direction of INTERNAL_LAYOUT_ID_LOOKUP: it maps tag string to layout resource
     * id, one entry per layout, using the same tag strings getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/bottom_sheet_share_experience_0", vn.com.lana.beyeu.R.layout.bottom_sheet_share_experience);
      sKeys.put("layout/fragment_data_sharing_popup_0", vn.com.lana.beyeu.R.layout.fragment_data_sharing_popup);
      sKeys.put("layout/fragment_new_rating_pop_up_0", vn.com.lana.beyeu.R.layout.fragment_new_rating_pop_up);
      sKeys.put("layout/fragment_tap_alert_bottomsheet_0", vn.com.lana.beyeu.R.layout.fragment_tap_alert_bottomsheet);
      sKeys.put("layout/fragment_tap_feature_rate_us_0", vn.com.lana.beyeu.R.layout.fragment_tap_feature_rate_us);
      sKeys.put("layout/item_custom_toast_v2_0", vn.com.lana.beyeu.R.layout.item_custom_toast_v2);
      sKeys.put("layout/layout_no_data_0", vn.com.lana.beyeu.R.layout.layout_no_data);
      sKeys.put("layout/layout_search_widget_0", vn.com.lana.beyeu.R.layout.layout_search_widget);
      sKeys.put("layout/toolbar_0", vn.com.lana.beyeu.R.layout.toolbar);
      sKeys.put("layout/toolbar_tabbed_0", vn.com.lana.beyeu.R.layout.toolbar_tabbed);
    }
  }
}
