/*
 * Maps the feedback layout's views into slots and supplies the binding hooks for a layout with no
 * variables or observables. Its executeBindings only clears the dirty flag and never touches a
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.AppIds;

public class FeedbackBindingImpl extends FeedbackBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are filled by id lookup. Slot 0 is the root scroll view, the only view whose
    // tag is reset below.
    sViewsWithIds.put(AppIds.view, 1);
    sViewsWithIds.put(AppIds.bannerImage, 2);
    sViewsWithIds.put(AppIds.txt_desc, 3);
    sViewsWithIds.put(AppIds.txt_faq, 4);
    sViewsWithIds.put(AppIds.goTracker, 5);
    sViewsWithIds.put(AppIds.lyt_share_feedback, 6);
    sViewsWithIds.put(AppIds.btn_submit, 7);
  }

  public FeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 8, sIncludes, sViewsWithIds));
  }

  public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // With zero observed fields, onFieldChange has nothing to dispatch and always returns false.
    super(bindingComponent, root_, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        );

    this.scrollView.setTag(null);

    setRootTag(root_);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because no view depends on any value; it keeps hasPendingBindings true
      // until the next executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id, ignores the value and returns true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
