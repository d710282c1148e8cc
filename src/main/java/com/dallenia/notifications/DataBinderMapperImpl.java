/*
 * Turns a layout resource id and an inflated, tagged root view into the binding object for the
 * notification row, and maps the row's tag string back to its resource id. The resource id is
 * first translated to a private index through a sparse table. SparseIntArray returns 0 for an
 * absent key, so 0 means the layout is not one of this mapper's, and null is returned.
 */
package com.dallenia.notifications;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one layout, the notification row, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be above 0, because 0 is what the lookup returns for an unknown id.
   */
  private static final int LAYOUT_ROWNOTIFICATIONCUSTOM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dimen2.LayoutIds.row_notification_custom, LAYOUT_ROWNOTIFICATIONCUSTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: row_notification_custom gives 1, and any other id gives 0, which falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag names the layout and its variant, and the binding class cannot be chosen
      // without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ROWNOTIFICATIONCUSTOM) {
        // Only variant 0 of the layout is known, so any other tag on this layout throws.
        if ("layout/row_notification_custom_0".equals(tag)) {
          return new com.dallenia.notifications.databinding.RowNotificationCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_custom is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so once the first root's tag is checked the result is null
    // in every case.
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
    // The reverse of the tag check above: tag string to resource id, and 0 when the tag is null or
    // unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is listed, so every other id gives null.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_notification_custom_0", app.dimen2.LayoutIds.row_notification_custom);
    }
  }
}
