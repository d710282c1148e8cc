/*
 * Binds a layout with no variables and no observed fields. The static table maps three view ids to
 * array slots 1 to 3, mapBindings fills the slots from the view tree, and the constructor hands
 * them to the parent's fields. After that the only state is a dirty-flag word: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.ArticleFragmentViewIds;

public class AdContainerWebViewBindingImpl extends AdContainerWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must stay below the array size passed to mapBindings (4 here); slot 0 is
    // taken by the root FrameLayout, which has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ArticleFragmentViewIds.progressLayout, 1);
    sViewsWithIds.put(ArticleFragmentViewIds.webView, 2);
    sViewsWithIds.put(ArticleFragmentViewIds.lyt_ad_container, 3);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AdContainerWebViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AdContainerWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag used to locate the root is cleared so the view is not matched again, and the root is
    // then tagged with this binding so it can be looked up from the view.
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
