/*
 * Binds a profile row layout that has no variables. The constructor maps six slots, passes a
 * guideline, an image, a button and two text views to CardFooterBinding, and keeps the
 * ConstraintLayout root. The dirty flag only records that the first rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources8.Id;

public class ProfileEditBinding extends CardFooterBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Child ids map to slots 1 to 5. Slot 0 is the root container and is not listed.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout container;

  static {
    viewIds.put(Id.txt_add, 1);
    viewIds.put(Id.txt_profile_name, 2);
    viewIds.put(Id.sep, 3);
    viewIds.put(Id.txt_edit, 4);
    viewIds.put(Id.txt_profile_date, 5);
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass arguments go in this order: guideline (slot 3), image (1), button (4), then the
    // text views in slots 5 and 2. Casts and slots must stay aligned with viewIds.
    super(bindingComponent, root, 0, (Guideline) bindings[3], (AppCompatImageView) bindings[1], (MaterialButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and reports true for any id.
    return true;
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
