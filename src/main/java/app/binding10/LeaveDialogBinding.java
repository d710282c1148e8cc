/*
 * Resolves a dialog card's title, description, image, leave and cancel buttons and progress bar
 * into fields, without binding any data. setVariable accepts any id, onFieldChange ignores every
 * change, and executeBindings only clears the dirty flags. A rebind pass therefore changes no
 * view.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources18.ViewIds;

public class LeaveDialogBinding extends DialogButtonsBinding {
  public static final IncludedLayouts includes = null;

  /**
   * Maps the six child ids to slots 1 to 6. Slot 0 is the root card, which gives the seven slots
   * passed to mapBindings.
   */
  public static final SparseIntArray viewsById = new SparseIntArray();

  static {
    viewsById.put(ViewIds.text_title, 1);
    viewsById.put(ViewIds.text_description, 2);
    viewsById.put(ViewIds.image, 3);
    viewsById.put(ViewIds.btn_leave, 4);
    viewsById.put(ViewIds.btn_cancel, 5);
    viewsById.put(ViewIds.progress, 6);
  }

  @NonNull
  public final com.google.android.material.card.MaterialCardView root;

  public LeaveDialogBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7, includes, viewsById));
  }

  public LeaveDialogBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slots follow viewsById rather than argument order: cancel 5, leave 4, image 3, progress 6,
    // description 2, title 1.
    super(bindingComponent, root_, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Returns true for every variable id and keeps no value, since nothing in this layout reads
      // a variable.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work in a pass is clearing the flags, so hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
