/*
 * Concrete binding for the feedback layout. mapBindings walks the root and fills an eleven-slot
 * array, where slot 0 is the root and slots 1 to 10 are the views listed in the id table. The
 * constructor casts each slot to its type for the parent. With no variables or observables, its
 * rebind cycle only moves a single dirty flag between set and cleared.
 */
package app.medicines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources13.ViewIds;

public class FeedbackImpl extends FeedbackBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id is tied to a fixed slot, and the casts in the constructor rely on these numbers. For
   * example, the id mapped to 1 must be the CoordinatorLayout and the one mapped to 10 the submit
   * button, or a ClassCastException follows.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.view, 1);
    sViewsWithIds.put(ViewIds.scroll_view, 2);
    sViewsWithIds.put(ViewIds.bannerImage, 3);
    sViewsWithIds.put(ViewIds.safe, 4);
    sViewsWithIds.put(ViewIds.caution, 5);
    sViewsWithIds.put(ViewIds.unsafe, 6);
    sViewsWithIds.put(ViewIds.txt_description, 7);
    sViewsWithIds.put(ViewIds.txt_faq, 8);
    sViewsWithIds.put(ViewIds.lyt_share_feedback, 9);
    sViewsWithIds.put(ViewIds.btn_submit, 10);
  }

  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  // state
  public long dirtyFlags = -1L;

  public FeedbackImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than the highest slot in the id table, which leaves room for the root at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FeedbackImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (MaterialButton) bindings[10]
        , (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[9]
        , (AppCompatTextView) bindings[4], (NestedScrollView) bindings[2]
        , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6], (CoordinatorLayout) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits value of -1 with 1 and schedules a rebind.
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
    boolean variableSet = true;
      // No variables exist, so any id is accepted without storing anything.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is cleared; no view is written during a rebind.
        dirtyFlags = 0;
    }
  }
}
