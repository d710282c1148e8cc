/*
 * Concrete binding for the consent layout. The root-only constructor uses the id table to scan the
 * root into a five-slot array, hands slots 1 to 4 to the parent as typed views and keeps slot 0 as
 * the root layout. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.medicines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources13.ViewIds;

public class ConsentBinding extends AbstractConsentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the four views take slots 1 to 4 and the array size is 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.view, 1);
    sViewsWithIds.put(ViewIds.bannerImage, 2);
    sViewsWithIds.put(ViewIds.txt_description, 3);
    sViewsWithIds.put(ViewIds.btnAgree, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // state
  public long dirtyFlags = -1L;

  public ConsentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
        (MaterialButton) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root was located by, before setRootTag associates the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports success for any id, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is the whole rebind; hasPendingBindings then
        // returns false.
        dirtyFlags = 0;
    }
  }
}
