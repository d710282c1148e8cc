/*
 * Binds a layout with no variables by mapping thirteen view ids to slots 1 to 13. mapBindings
 * collects the views into a fourteen-slot array with the root ConstraintLayout at slot 0, and the
 * constructor passes the views to the parent's alphabetically ordered fields. After that the
 * binding tracks only a dirty-flag word: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.ArticleFragmentViewIds;

public class ArticleLayoutBindingImpl extends ArticleLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the order of the entries here, not the parent's parameter order; for
    // example slot 7 (bottomAppbar) becomes the second constructor argument and slot 5 (viewPager)
    // the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ArticleFragmentViewIds.appBar, 1);
    sViewsWithIds.put(ArticleFragmentViewIds.toolbar, 2);
    sViewsWithIds.put(ArticleFragmentViewIds.img_author, 3);
    sViewsWithIds.put(ArticleFragmentViewIds.pageIndicator, 4);
    sViewsWithIds.put(ArticleFragmentViewIds.viewPager, 5);
    sViewsWithIds.put(ArticleFragmentViewIds.coordinator_bottomAppBAr, 6);
    sViewsWithIds.put(ArticleFragmentViewIds.bottomAppbar, 7);
    sViewsWithIds.put(ArticleFragmentViewIds.img_share, 8);
    sViewsWithIds.put(ArticleFragmentViewIds.img_bookmark, 9);
    sViewsWithIds.put(ArticleFragmentViewIds.lyt_bottom_next_article, 10);
    sViewsWithIds.put(ArticleFragmentViewIds.txt_next, 11);
    sViewsWithIds.put(ArticleFragmentViewIds.txt_article_title, 12);
    sViewsWithIds.put(ArticleFragmentViewIds.img_next_arrow, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ArticleLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ArticleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.rd.PageIndicatorView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.dallenia.articles.ui.custom.CustomViewPager) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag that located the root keeps it from being matched again, and setting the
    // root tag lets this binding be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
