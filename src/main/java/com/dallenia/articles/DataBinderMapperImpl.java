/*
 * Maps the article screens' resource ids from ArticleLayout to their generated binding classes, in
 * the same way as the ad mapper in com.dallenia.admob. getDataBinder turns a resource id into a
 * local id from 1 to 8 through layoutIds, checks the root view's tag, and builds the binding for
 * that layout. LayoutIdLookup maps tag strings back to resource ids, and BrIdLookup holds the same
 * six variable names as the ad mapper. collectDependencies also lists the ad mapper and a feedback
 * module mapper, so the data binding runtime can resolve those modules' layouts along with these.
 */
package com.dallenia.articles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources14.ArticleLayout;

import app.ui.binding4.AdContainerWebViewBindingImpl;
import app.ui.binding4.ArticleFragmentBindingImpl;
import app.ui.binding4.ArticleGalleryBinding;
import app.ui.binding4.ArticleHeaderBinding;
import app.ui.binding4.ArticleLayoutBindingImpl;
import app.ui.binding4.ArticleSummaryBinding;
import app.ui.binding4.ProgressWebViewBindingImpl;
import app.ui.binding4.WebViewLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids 1 to 8 must stay above zero, because getDataBinder treats the 0 that
   * SparseIntArray.get returns for an unknown key as a layout outside this mapper.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILSPAGER = 1;

  private static final int LAYOUT_ACTIVITYSINGLEARTICLEDETAILS = 2;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 3;

  private static final int LAYOUT_FRAGMENTMAMAC = 4;

  private static final int LAYOUT_ROWARTICLESLISTONE = 5;

  private static final int LAYOUT_ROWARTICLESLISTTHREE = 6;

  private static final int LAYOUT_ROWARTICLESLISTTWO = 7;

  private static final int LAYOUT_WTTARTICLEFRAGMENT = 8;

  /**
   * Holds one entry per local id, and its capacity of 8 matches the eight puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(ArticleLayout.activity_article_details_pager, LAYOUT_ACTIVITYARTICLEDETAILSPAGER);
    layoutIds.put(ArticleLayout.activity_single_article_details, LAYOUT_ACTIVITYSINGLEARTICLEDETAILS);
    layoutIds.put(ArticleLayout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    layoutIds.put(ArticleLayout.fragment_mamac, LAYOUT_FRAGMENTMAMAC);
    layoutIds.put(ArticleLayout.row_articles_list_one, LAYOUT_ROWARTICLESLISTONE);
    layoutIds.put(ArticleLayout.row_articles_list_three, LAYOUT_ROWARTICLESLISTTHREE);
    layoutIds.put(ArticleLayout.row_articles_list_two, LAYOUT_ROWARTICLESLISTTWO);
    layoutIds.put(ArticleLayout.wtt_article_fragment, LAYOUT_WTTARTICLEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the mappers added. The com.dallenia.admob entry is the mapper
    // defined above.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.engine.core.DataBinderMapperImpl());
    result.add(new com.pushan.recycler.DataBinderMapperImpl());
    result.add(new com.dallenia.admob.DataBinderMapperImpl());
    result.add(new com.dallenia.feedback.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutIds.get(ArticleLayout.fragment_mamac) gives 4, so case
    // LAYOUT_FRAGMENTMAMAC builds a WebViewLayoutBindingImpl when the tag is
    // "layout/fragment_mamac_0". An id not in the table gives 0 and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag string. Any other tag raises an IllegalArgumentException naming
      // the layout and the tag it received, so a view from a different layout is never bound with
      // the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEDETAILSPAGER: {
          if ("layout/activity_article_details_pager_0".equals(tag)) {
            return new ArticleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEARTICLEDETAILS: {
          if ("layout/activity_single_article_details_0".equals(tag)) {
            return new ArticleSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/fragment_article_details_0".equals(tag)) {
            return new AdContainerWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAMAC: {
          if ("layout/fragment_mamac_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mamac is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLESLISTONE: {
          if ("layout/row_articles_list_one_0".equals(tag)) {
            return new ArticleGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_articles_list_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLESLISTTHREE: {
          if ("layout/row_articles_list_three_0".equals(tag)) {
            return new ArticleHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_articles_list_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLESLISTTWO: {
          if ("layout/row_articles_list_two_0".equals(tag)) {
            return new ArticleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_articles_list_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WTTARTICLEFRAGMENT: {
          if ("layout/wtt_article_fragment_0".equals(tag)) {
            return new ProgressWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wtt_article_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside layoutIds, because every case either returns a binding
    // or throws.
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
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder. For example, "layout/wtt_article_fragment_0" yields
    // ArticleLayout.wtt_article_fragment, while an unknown tag yields 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not among the six stored in brIdNames.
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * The keys must match the tag strings tested in getDataBinder exactly, so the two places change
   * together.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);
    static {
      layoutIdsByTag.put("layout/activity_article_details_pager_0", ArticleLayout.activity_article_details_pager);
      layoutIdsByTag.put("layout/activity_single_article_details_0", ArticleLayout.activity_single_article_details);
      layoutIdsByTag.put("layout/fragment_article_details_0", ArticleLayout.fragment_article_details);
      layoutIdsByTag.put("layout/fragment_mamac_0", ArticleLayout.fragment_mamac);
      layoutIdsByTag.put("layout/row_articles_list_one_0", ArticleLayout.row_articles_list_one);
      layoutIdsByTag.put("layout/row_articles_list_three_0", ArticleLayout.row_articles_list_three);
      layoutIdsByTag.put("layout/row_articles_list_two_0", ArticleLayout.row_articles_list_two);
      layoutIdsByTag.put("layout/wtt_article_fragment_0", ArticleLayout.wtt_article_fragment);
    }
  }

  public static class BrIdLookup {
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
