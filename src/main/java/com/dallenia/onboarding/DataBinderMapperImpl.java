/*
 * Chooses the binding class for each of four onboarding layouts from the layout id and the root
 * view's tag, and turns tags back into layout ids. getDataBinder looks the id up in
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag. It creates the binding only when the tag is the
 * layout's variant-0 name, and a known layout with any other tag throws. Variable names come from
 * InnerBrLookup, and collectDependencies lists three further mappers.
 */
package com.dallenia.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding6.StepBinding;
import app.binding6.SwitchItemBindingImpl;
import app.binding6.TownGroupCardBinding;
import app.binding6.UsernameInputBindingImpl;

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
   * These follow the order of the table below. A new layout needs the next number, a table entry,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTBYINPUTUSERNAME = 1;
  private static final int LAYOUT_FRAGMENTONBOARDSTEP = 2;
  private static final int LAYOUT_FRAGMENTONBOARDING = 3;
  private static final int LAYOUT_ROWTOPICSELECT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_by_input_username, LAYOUT_FRAGMENTBYINPUTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_onboard_step, LAYOUT_FRAGMENTONBOARDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_topic_select, LAYOUT_ROWTOPICSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_topic_select gives 4 and leads to TownGroupCardBinding, while an id
    // from elsewhere gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding class is picked by the tag, so a known layout whose root has no tag cannot be
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so an index that has no case would fall through to the final
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBYINPUTUSERNAME: {
          // Each tag is the layout path with the suffix _0, the only variant each of these layouts
          // has.
          if ("layout/fragment_by_input_username_0".equals(tag)) {
            return new UsernameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_input_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDSTEP: {
          if ("layout/fragment_onboard_step_0".equals(tag)) {
            return new StepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOPICSELECT: {
          if ("layout/row_topic_select_0".equals(tag)) {
            return new TownGroupCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_topic_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise none of these layouts has
    // several roots, so the result is still null once the first root's tag is checked.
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
    // The keys must equal the tags tested in getDataBinder. A null tag or an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 14 gives "viewModel", 0 gives "_all", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_by_input_username_0", vn.com.lana.beyeu.R.layout.fragment_by_input_username);
      sKeys.put("layout/fragment_onboard_step_0", vn.com.lana.beyeu.R.layout.fragment_onboard_step);
      sKeys.put("layout/fragment_onboarding_0", vn.com.lana.beyeu.R.layout.fragment_onboarding);
      sKeys.put("layout/row_topic_select_0", vn.com.lana.beyeu.R.layout.row_topic_select);
    }
  }
}
