/*
 * Binds a search toolbar layout that has no variables. mapBindings finds the AppBarLayout root and
 * four views with ids, and the constructor casts them in the order SearchBarBinding's constructor
 * takes. mDirtyFlags records only whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.dimens.IdRes;

public class SearchToolbarBinding extends SearchBarBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * The root is slot 0; toolbar, search_bar, et_search and clear_text take slots 1 to 4.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.toolbar, 1);
    viewIdMap.put(IdRes.search_bar, 2);
    viewIdMap.put(IdRes.et_search, 3);
    viewIdMap.put(IdRes.clear_text, 4);
  }

  public SearchToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, clear_text is slot 4, so bindings[4] is cast to AppCompatImageView. The root at
    // bindings[0] must be an AppBarLayout, or the cast throws.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatEditText) bindings[3], (ConstraintLayout) bindings[2], (Toolbar) bindings[1]);
    // appBar is the parent's field, readable here only because super has already run.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
