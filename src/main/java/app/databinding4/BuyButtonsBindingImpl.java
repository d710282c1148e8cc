/*
 * Concrete binding for the buy-buttons layout, which declares no variables and observes no fields.
 * The constructor maps the root's views into an array using the ID table, passes the buttons and
 * guideline to the base, and marks everything dirty. executeBindings has nothing to bind, so it
 * only clears that flag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources19.R;

public class BuyButtonsBindingImpl extends BuyButtonsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to a slot in the bindings array; slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.btnAdd, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.btnBuy, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Dirty Flag
  public long dirtyFlags = -1;

  public BuyButtonsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 covers the root plus the three ID-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BuyButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (Guideline) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root for mapping; setRootTag then records this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding uses; hasPendingBindings reports true until
      // executeBindings resets it to 0.
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      this.dirtyFlags = 0;
    }
  }
}
