/*
 * Maps a layout resource id and the root view's tag to the generated binding for the report
 * module's two row layouts. A layout id is first turned into a private index through the lookup
 * table. An unknown id yields 0 and then null, which leaves the layout to the mappers that
 * collectDependencies returns. getLayoutId works in the other direction, from a tag string back to
 * the resource id.
 */
package com.dallenia.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dallenia.report.databinding.RowReportCommentBindingImpl;
import com.dallenia.report.databinding.RowReportReasonBindingImpl;

/**
 * The report module's layouts: the report screen's reason row and comment row.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not in this module.
   */
  private final static int LAYOUT_ROWREPORTCOMMENT = 1;

  private final static int LAYOUT_ROWREPORTREASON = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(report.R.layout.row_report_comment, LAYOUT_ROWREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(report.R.layout.row_report_reason, LAYOUT_ROWREPORTREASON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, row_report_reason gives 2, while a layout from another module gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must match the mapped layout's string exactly. Any other tag throws instead of
      // building a binding for the wrong layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWREPORTCOMMENT: {
          if ("layout/row_report_comment_0".equals(tag)) {
            return new RowReportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTREASON: {
          if ("layout/row_report_reason_0".equals(tag)) {
            return new RowReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_reason is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views only the first view's tag is checked. Every path that does not throw
    // returns null, because neither layout here has a case for multiple roots.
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
    // An unknown tag gives 0, the same not-found value the layout table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known here and maps to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/row_report_comment_0", report.R.layout.row_report_comment);
      sKeys.put("layout/row_report_reason_0", report.R.layout.row_report_reason);
    }
  }
}
