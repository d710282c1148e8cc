/*
 * Wraps a layout whose root holds one title view found by id. setViewModel only stores the model,
 * setting no bit and requesting no rebind, and executeBindings only clears the pending bits, so a
 * pass just makes hasPendingBindings false until the next invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productdetails.NoReviewsModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

/**
 * Shows the title view only. No expression reads the NoReviewsModel, so bindings never write to a
 * view.
 */
public class TitleBinding extends TitleBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // txt_title is mapped to slot 1 so the constructor can pass it to the base as titleText.
    sViewsWithIds.put(ViewIds.txt_title, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mPendingFlags = -1L;

  public TitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of binding slots: the root at 0 and the title at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Neither marks a bit nor calls notifyPropertyChanged, so storing a model schedules nothing.
   */
  public void setViewModel(NoReviewsModel ViewModel) {
    this.mDetailViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mPendingFlags = 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 and requests a rebind; the next executeBindings clears it back to 0.
        mPendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mPendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only LIST_VIEW_TYPE stores the model; any other id returns false.
    if (ViewTypes.LIST_VIEW_TYPE == variableId) {
      setViewModel((NoReviewsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
