/*
 * Binds one onboarding item layout that has no variables. mapBindings locates a ConstraintLayout
 * root and seven views with ids; the constructor hands the seven to ContentBaseBinding and keeps
 * the root as rootLayout. The only state is mDirtyFlags. invalidateAll sets it before scheduling a
 * rebind and executeBindings clears it, so hasPendingBindings turns false after each pass.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.dimens.IdRes;

public class ItemOnboardingBinding extends ContentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Slot 0 belongs to the root, so the ids run from 1 to 7.
   */
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.image, 1);
    viewIdMap.put(IdRes.text_title, 2);
    viewIdMap.put(IdRes.text_description, 3);
    viewIdMap.put(IdRes.text_help_icon, 4);
    viewIdMap.put(IdRes.text_help_description, 5);
    viewIdMap.put(IdRes.button_primary, 6);
    viewIdMap.put(IdRes.button_secondary, 7);
  }

  public ItemOnboardingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  public ItemOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, text_help_icon is slot 4, so bindings[4] becomes helpIcon, and text_title at
    // slot 2 becomes title.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the layout tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, so the first frame runs executeBindings.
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
