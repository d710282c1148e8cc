/*
 * Binds an onboarding dialog layout that has no variables. The data-binding library's mapBindings
 * locates nine views once; eight go to DialogBaseBinding and the root is kept as rootLayout. A
 * dirty-flag word records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it, since there are no expressions to evaluate.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dimens.IdRes;

public class DialogOnboardingBinding extends DialogBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * ids start at 1.
   */
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings. It
   * is read and written under this object's lock.
   */
  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.view, 1);
    viewIdMap.put(IdRes.scroll_view, 2);
    viewIdMap.put(IdRes.image, 3);
    viewIdMap.put(IdRes.text_title, 4);
    viewIdMap.put(IdRes.text_description, 5);
    viewIdMap.put(IdRes.button_primary, 6);
    viewIdMap.put(IdRes.button_secondary, 7);
    viewIdMap.put(IdRes.button_tertiary, 8);
  }

  public DialogOnboardingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the size of the bindings array: the root plus the eight ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public DialogOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (AppCompatImageView) bindings[3], (NestedScrollView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (CoordinatorLayout) bindings[1]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the layout tag that mapBindings relied on to find the root.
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
