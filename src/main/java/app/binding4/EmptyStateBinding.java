/*
 * Binds an empty-state layout that has no variables or expressions. It finds the root, image and
 * text views once and passes them to EmptyStateBaseBinding. Its only state is mDirtyFlags, which
 * records whether a rebind is pending.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dimens.IdRes;

public class EmptyStateBinding extends EmptyStateBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slot 0 of the bindings array holds the root, so the image and text ids take slots 1 and 2.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.img_no_data, 1);
    viewIdMap.put(IdRes.txt_no_data, 2);
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] becomes rootLayout, so the root view itself is the LinearLayout.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
    this.rootLayout.setTag(null);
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
    // There are no variables to store; every id is reported as set and no state changes.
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
