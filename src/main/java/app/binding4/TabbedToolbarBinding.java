/*
 * Binds a tabbed toolbar layout with one variable, a ToolbarModel. mapBindings finds the
 * AppBarLayout root, the toolbar and the tab layout; the constructor stores them, and setVariable
 * routes the viewModel id to setViewModel. mDirtyFlags tracks pending rebinds: invalidateAll sets
 * it to 2 and schedules one, and executeBindings clears it without reading the model.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.dimens.BindingIds;
import app.dimens.IdRes;
import app.resources2.ToolbarModel;

public class TabbedToolbarBinding extends TabbedToolbarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.toolbar, 1);
    viewIdMap.put(IdRes.tab_layout, 2);
  }

  public TabbedToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, toolbar (1) and tab_layout (2).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (TabLayout) bindings[2], (Toolbar) bindings[1]);
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 differs from the other bindings' 1, but any nonzero value still makes
        // hasPendingBindings true.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Any other id returns false, so callers can tell the variable does not belong to this
      // layout.
      if (BindingIds.viewModel == variableId) {
          setViewModel((ToolbarModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(ToolbarModel viewModel) {
    // Only stores the model; mDirtyFlags is untouched and no rebind is requested here.
    this.mViewModel = viewModel;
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
