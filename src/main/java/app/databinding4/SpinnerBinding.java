/*
 * Binds a ReviewSortViewModel to a spinner and a count label. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2; either one makes executeBindings pass the spinner and the model to
 * ReviewSortViewModel.bindSpinner and the review count to bindReviewCount. The model is not
 * observed field by field, so onFieldChange reports nothing, and a change inside the model shows
 * only after another setViewModel or invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ReviewSortViewModel;
import app.resources19.ViewTypes;

public class SpinnerBinding extends SpinnerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mPendingFlags = -1L;

  public SpinnerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 3 views: 0 the root layout, 1 the value text, 2 the spinner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(ReviewSortViewModel ViewModel) {
    this.mSpinnerViewModel = ViewModel;
    synchronized(this) {
      mPendingFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners on this binding that the variable changed;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setViewModel call that arrives during the pass is
      // kept for the next one.
      dirtyFlags = mPendingFlags;
      mPendingFlags = 0;
    }
    ReviewSortViewModel viewModel = mSpinnerViewModel;
    Integer viewModelCalculateReviewCount = null;
    // The count is read only for a non-null model; otherwise it stays null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.reviewCount
      viewModelCalculateReviewCount = viewModel.getReviewCount();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both adapters run whenever 0x1 or 0x2 is set, even with a null model and a null count, so
      // they receive null in that case.
      ReviewSortViewModel.bindSpinner(this.dropdownSpinner, viewModel);
      ReviewSortViewModel.bindReviewCount(this.valueText, viewModelCalculateReviewCount);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 lies in the 0x3 mask, so the next pass rebinds both views.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewTypes.LIST_VIEW_TYPE == variableId) {
      setViewModel((ReviewSortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public SpinnerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
        , (AppCompatSpinner) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dropdownSpinner.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
