/*
 * Binds a layout that embeds a toolbar layout as a child binding. The toolbar is this binding's
 * one observed field (local field 0): a change to it sets bit 0x1 and a full invalidate sets bit
 * 0x2. Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * toolbar.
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

public class ProgressWebViewBindingImpl extends ProgressWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six entries match the binding array size; the include is filed under slot 0, the view that
    // contains it, and the LayoutIds.toolbar layout's binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {LayoutIds.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ArticleFragmentViewIds.progressBar, 1);
    sViewsWithIds.put(ArticleFragmentViewIds.webView, 3);
    sViewsWithIds.put(ArticleFragmentViewIds.marginSpacer, 4);
    sViewsWithIds.put(ArticleFragmentViewIds.lyt_ad_container, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ProgressWebViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ProgressWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.binding4.AbstractToolbarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Space) bindings[4]
        , (android.view.View) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    // Ties the toolbar binding to this one, so a rebind it requests is handled through this
    // binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidate; the toolbar is invalidated as well so both layouts rebind
      // together.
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
    // A pending toolbar also counts, even when this binding's own flags are clear.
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
      // Only this toolbar field id marks a change: flags go from 0x2 to 0x3, for example, and true
      // asks for a rebind; any other id changes nothing and returns false.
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
    executeBindingsOn(toolbar);
  }
}
