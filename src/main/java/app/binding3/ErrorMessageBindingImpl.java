/*
 * Concrete binding for the error message panel. The constructor places the views the layout marks
 * by id and stores the root separately. The binding has no variables, so it never writes any view
 * content. Its dirty bit only records that a pass is pending until executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ErrorMessageBindingImpl extends ErrorMessageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Example: btn_apply fills slot 4, which the constructor passes as the first base argument,
    // btnApply. imgError in slot 1 becomes the image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgError, 1);
    sViewsWithIds.put(ViewIds.txtHeader, 2);
    sViewsWithIds.put(ViewIds.txtMessage, 3);
    sViewsWithIds.put(ViewIds.btn_apply, 4);
    sViewsWithIds.put(ViewIds.btn_how_it_work, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts fully set. The constructor's call to invalidateAll then narrows it to the single bit
   * 0x1 used here.
   */
  public long mDirtyFlags = -1L;

  public ErrorMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root ConstraintLayout from slot 0 is kept here because the base class has no field for
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return true;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

}
