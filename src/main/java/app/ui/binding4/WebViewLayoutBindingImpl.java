/*
 * Binds a layout whose root CoordinatorLayout is also exposed as the coordinatorLayout field, with
 * an inner ConstraintLayout kept internally at slot 1. The toolbar include is the one observed
 * field: its change sets bit 0x1 and a full invalidate sets 0x2. Invalidation, pending checks, the
 * lifecycle owner and execution all pass through to the toolbar.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dimens.LayoutIds;
import app.resources14.ArticleFragmentViewIds;
import app.resources14.CommonValues;

public class WebViewLayoutBindingImpl extends WebViewLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six entries, one per slot; the include is filed under slot 0 and puts the LayoutIds.toolbar
    // binding into slot 3, which the constructor casts to AbstractToolbarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {LayoutIds.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no id entry, so mapBindings finds that ConstraintLayout by its binding tag
    // instead.
    sViewsWithIds.put(ArticleFragmentViewIds.lottie_anim, 2);
    sViewsWithIds.put(ArticleFragmentViewIds.marginSpacer, 4);
    sViewsWithIds.put(ArticleFragmentViewIds.web_view, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView1;

  public long mDirtyFlags = -1L;

  public WebViewLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (app.binding4.AbstractToolbarBinding) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.Space) bindings[4]
        , (com.dallenia.utils.ui.NestedScrollWebView) bindings[5]
        );
    // Both tags are cleared because these views were located through them; the root tag is then
    // pointed at this binding.
    this.coordinatorLayout.setTag(null);
    // Ties the toolbar binding to this one, so rebinds it requests go through this binding.
    setContainedBinding(this.toolbar);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar counts even when this binding's own flags are clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((app.binding4.AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(app.binding4.AbstractToolbarBinding Toolbar1, int fieldId) {
    switch (fieldId) {
      // Only this toolbar field id matters: flags still 0x2 from construction become 0x3, and true
      // asks for a rebind; any other id leaves the flags alone and returns false.
      case CommonValues.DEFAULT_INDEX: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the toolbar runs, so a change raised during that run sets a fresh
    // bit instead of being wiped.
    executeBindingsOn(toolbar);
  }
}
