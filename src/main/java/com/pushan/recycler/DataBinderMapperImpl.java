/*
 * Binds four layouts of this module the same way: the layout id maps to a local index, and the
 * index picks a case that checks the root's exact tag string and constructs the binding.
 * getLayoutId maps tag strings back to layout ids, and convertBrIdToString names binding variables
 * 0 and 14. collectDependencies lists the base adapters mapper and com.engine.core's mapper.
 */
package com.pushan.recycler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.RecyclerScreenBinding;
import app.binding.includes.RecyclerErrorLayoutBindingImpl;
import app.binding.includes.ErrorLayoutBindingImpl;
import app.binding.includes.SearchToolbarBindingImpl;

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
   * Indices start at 1, because 0 is what SparseIntArray.get returns for a layout id that is not
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTJUSTRECYCLER = 1;
  private static final int LAYOUT_LAYOUTAPPBAR = 2;
  private static final int LAYOUT_LAYOUTRECYCLERERROR = 3;
  private static final int LAYOUT_LAYOUTERROR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.fragment_just_recycler, LAYOUT_FRAGMENTJUSTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.layout_recycler_error, LAYOUT_LAYOUTRECYCLERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.com.lana.beyeu.R.layout.layout_error, LAYOUT_LAYOUTERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_error gives 4, so a root tagged "layout/layout_error_0" is bound
    // with ErrorLayoutBindingImpl, and the same root with any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag throws for these four layouts, whereas an unknown layout id skips the
      // check and gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTJUSTRECYCLER: {
          if ("layout/fragment_just_recycler_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_just_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBAR: {
          if ("layout/layout_app_bar_0".equals(tag)) {
            // layout_app_bar is bound with SearchToolbarBindingImpl; the class for each layout is
            // set by these cases.
            return new SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERERROR: {
          if ("layout/layout_recycler_error_0".equals(tag)) {
            return new RecyclerErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new ErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and every path after the checks returns null.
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
    // A null tag, or any tag outside these four, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 14 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There are two entries, the base adapters mapper and com.engine.core's mapper, so the engine
    // module's ten layouts are reached through this mapper's dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to layout id for the four layouts, using the tags getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_just_recycler_0", vn.com.lana.beyeu.R.layout.fragment_just_recycler);
      sKeys.put("layout/layout_app_bar_0", vn.com.lana.beyeu.R.layout.layout_app_bar);
      sKeys.put("layout/layout_recycler_error_0", vn.com.lana.beyeu.R.layout.layout_recycler_error);
      sKeys.put("layout/layout_error_0", vn.com.lana.beyeu.R.layout.layout_error);
    }
  }
}
