/*
 * Binds a scrolling banner layout that has no variables. mapBindings finds the ScrollView root and
 * six views with ids, and the constructor casts them into ScrollContentBaseBinding's fields.
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dimens.IdRes;

public class ScrollBannerBinding extends ScrollContentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * The root takes slot 0, so these ids fill slots 1 to 6.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with all bits set, so a rebind is pending before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.img_background, 1);
    viewIdMap.put(IdRes.img_banner, 2);
    viewIdMap.put(IdRes.guideline, 3);
    viewIdMap.put(IdRes.txt_title, 4);
    viewIdMap.put(IdRes.txt_subtitle, 5);
    viewIdMap.put(IdRes.btn_submit, 6);
  }

  public ScrollBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  public ScrollBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guideline is cast only to View, so any view type under that id fits. bindings[0], the
    // root, becomes scrollView.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (View) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ScrollView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    this.scrollView.setTag(null);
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
    // There is nothing to store; any id is reported as set.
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
