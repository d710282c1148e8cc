/*
 * Data binding for the how-to-count screen. A 5-slot array holds the root ConstraintLayout at slot
 * 0 and four id-mapped children at slots 1 to 4, which the base class exposes as named fields.
 * There are no variables or observed fields, so the dirty flag only records a pending full rebind,
 * and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res2.ViewIds;

public class HowToCountBinding extends StartCountingBaseBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
    null;

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(ViewIds.txt_title, 1);
    VIEW_IDS.put(ViewIds.img_how_to_count, 2);
    VIEW_IDS.put(ViewIds.txt_sub_title, 3);
    VIEW_IDS.put(ViewIds.btn_start_kick_counting, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public HowToCountBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public HowToCountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base argument order differs from the slot order. Slot 4 is the start button, slot 2 the
    // image, slot 3 the subtitle, and slot 1 the title text, which the base stores as
    // toggleButton.
    super(bindingComponent, view, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single full-rebind bit; requestRebind schedules executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
