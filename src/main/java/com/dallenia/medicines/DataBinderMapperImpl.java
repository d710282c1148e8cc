/*
 * Turns a layout resource id and a root view into the matching generated binding.
 * INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a local index, the view's tag is checked
 * against the expected "layout/<name>_0" string, and the case constructs the binding. getLayoutId
 * runs the other way, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.dallenia.medicines;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.medicines.databinding.ConsentBinding;
import app.medicines.databinding.FeedbackImpl;
import app.medicines.databinding.MedicineActionBinding;
import app.medicines.databinding.MedicineDetailBindingImpl;
import app.medicines.databinding.MedicineDetailImpl;
import app.medicines.databinding.MedicineSummaryBindingImpl;
import app.medicines.databinding.TextItemImpl;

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
   * The indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not built here".
   */
  private static final int LAYOUT_FRAGMENTMEDICINEBOTTOMSHEET = 1;
  private static final int LAYOUT_FRAGMENTMEDICINEDETAILS = 2;
  private static final int LAYOUT_FRAGMENTMEDICINEHELPBOTTOMSHEET = 3;
  private static final int LAYOUT_ROWINTRO = 4;
  private static final int LAYOUT_ROWLETTER = 5;
  private static final int LAYOUT_ROWMEDICINE = 6;
  private static final int LAYOUT_ROWMEDICINERECOMMENDED = 7;

  /**
   * Keys are resource ids from the shared R class, values are the local indices above. Seven
   * entries, matching the seven cases in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_medicine_bottom_sheet, LAYOUT_FRAGMENTMEDICINEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_medicine_details, LAYOUT_FRAGMENTMEDICINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_medicine_help_bottom_sheet, LAYOUT_FRAGMENTMEDICINEHELPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_intro, LAYOUT_ROWINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_letter, LAYOUT_ROWLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_medicine, LAYOUT_ROWMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.row_medicine_recommended, LAYOUT_ROWMEDICINERECOMMENDED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_letter maps to 5 and reaches the LAYOUT_ROWLETTER case. An id
    // missing from the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Only layouts that this mapper owns reach this check, and for them a missing tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMEDICINEBOTTOMSHEET: {
          // Only the "_0" tag is accepted. Any other tag throws IllegalArgumentException, and the
          // message carries the tag that was received.
          if ("layout/fragment_medicine_bottom_sheet_0".equals(tag)) {
            // The binding class comes from the case, not from the layout's name:
            // fragment_medicine_bottom_sheet builds ConsentBinding.
            return new ConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEDETAILS: {
          if ("layout/fragment_medicine_details_0".equals(tag)) {
            return new MedicineDetailImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEHELPBOTTOMSHEET: {
          if ("layout/fragment_medicine_help_bottom_sheet_0".equals(tag)) {
            return new FeedbackImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_help_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTRO: {
          if ("layout/row_intro_0".equals(tag)) {
            return new TextItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLETTER: {
          if ("layout/row_letter_0".equals(tag)) {
            return new MedicineActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDICINE: {
          if ("layout/row_medicine_0".equals(tag)) {
            return new MedicineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDICINERECOMMENDED: {
          if ("layout/row_medicine_recommended_0".equals(tag)) {
            return new MedicineSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_medicine_recommended is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for an owned index that matches no case, which none of the seven does today.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check the method returns null for every
      // layout, because no case builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/row_intro_0" gives R.layout.row_intro, while "layout/row_intro_1" is
    // absent and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null. For example, 14 gives "viewModel" and 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added in this order, which is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" entry, next to the two variables these layouts use.
      sKeys.put(0, "_all");
      sKeys.put(14, "viewModel");
      sKeys.put(25, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same seven tags as the switch in getDataBinder. Adding a layout means updating
     * this map, INTERNAL_LAYOUT_ID_LOOKUP and a new case together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_medicine_bottom_sheet_0", vn.com.lana.beyeu.R.layout.fragment_medicine_bottom_sheet);
      sKeys.put("layout/fragment_medicine_details_0", vn.com.lana.beyeu.R.layout.fragment_medicine_details);
      sKeys.put("layout/fragment_medicine_help_bottom_sheet_0", vn.com.lana.beyeu.R.layout.fragment_medicine_help_bottom_sheet);
      sKeys.put("layout/row_intro_0", vn.com.lana.beyeu.R.layout.row_intro);
      sKeys.put("layout/row_letter_0", vn.com.lana.beyeu.R.layout.row_letter);
      sKeys.put("layout/row_medicine_0", vn.com.lana.beyeu.R.layout.row_medicine);
      sKeys.put("layout/row_medicine_recommended_0", vn.com.lana.beyeu.R.layout.row_medicine_recommended);
    }
  }
}
