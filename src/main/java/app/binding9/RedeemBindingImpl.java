/*
 * Concrete binding for the redeem layout. With no included layouts, mapBindings fills a 5-slot
 * array whose slot 0 is the root ConstraintLayout and whose slots 1 to 4 follow the id table. The
 * constructor casts each slot to its view type. No variables are bound, so the dirty flag only
 * tracks the one pending initial bind.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class RedeemBindingImpl extends RedeemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.color.ViewIds.imgLogo, 1);
    sViewsWithIds.put(app.color.ViewIds.lblHeader, 2);
    sViewsWithIds.put(app.color.ViewIds.lblSubText, 3);
    sViewsWithIds.put(app.color.ViewIds.btnRedeem, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public RedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // The parent expects the button first, so slot 4 (btnRedeem) comes before slots 1 to 3.
    // Renumbering the id table without updating these indices would cast the wrong views.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set to 1 here and back to 0 in executeBindings; hasPendingBindings only tests it for
      // non-zero.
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
  public boolean setVariable(int variableId, Object variable)  {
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
