/*
 * Binds the scrolling save layout, which has a scroll view, a content container and a save button,
 * with no variables. It maps four views into ActionScrollBinding through a small id table, keeping
 * the root in slot 0. Its rebind cycle only sets and clears one dirty flag.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources10.ViewIds;

public class ProfileSaveBinding extends ActionScrollBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps scroll, container and btnSaveNext to slots 1, 2 and 3. These must match the indexes cast
   * in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Overwritten with 0x1 by the constructor's invalidateAll before any rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(ViewIds.scroll, 1);
    sViewsWithIds.put(ViewIds.container, 2);
    sViewsWithIds.put(ViewIds.btnSaveNext, 3);
  }

  public ProfileSaveBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProfileSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes actionButton, slot 2 contentLayout and slot 1 scrollView. The mapped views
    // must have these types, or the casts throw.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (LinearLayoutCompat) bindings[2], (ScrollView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag this binding uses, so it is assigned rather than OR-ed.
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
      // There are no expressions to evaluate, so clearing the flags ends the rebind.
      mDirtyFlags = 0;
    }
  }
}
