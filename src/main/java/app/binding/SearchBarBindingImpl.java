/*
 * Concrete search binding that resolves seven view slots, registers the included error layout as a
 * child, and forwards invalidation, lifecycle and rebinding to it. A lock-guarded dirtyFlags
 * bitmask tracks state, with bit 1 for an error-layout change and bit 4 for a full invalidation.
 * The view model can be set through setVariable or setViewModel. However, executeBindings only
 * clears the flags and runs the child's bindings, so no view here reads the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources3.IdRes;
import app.resources3.ViewModelIds;
import app.resources7.ErrorLayoutIds;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class SearchBarBindingImpl extends SearchBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 is the included error layout, and 2 to 6 are the views with
    // the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {ErrorLayoutIds.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.view, 2);
    sViewsWithIds.put(IdRes.img_search, 3);
    sViewsWithIds.put(IdRes.et_search, 4);
    sViewsWithIds.put(IdRes.img_clear, 5);
    sViewsWithIds.put(IdRes.recyclerView, 6);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Begins at -1 so the binding is dirty until the constructor's invalidateAll sets 4.
   */
  public long dirtyFlags = -1L;

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers only the error layout; slots are cast in the parent's
    // parameter order, for example slot 4 is the edit text and slot 3 the search icon.
    super(bindingComponent, root, 1, (AppCompatEditText) bindings[4],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
        (ErrorLayoutBinding) bindings[1], (CustomRecyclerview) bindings[6],
        (View) bindings[2]);
    setContainedBinding(this.layoutError);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 marks a full invalidation and overwrites any earlier change bits.
      this.dirtyFlags = 4L;
    }
    this.layoutError.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when its own flags are 0; the child's pending work still counts as pending
    // here.
    if (this.layoutError.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  private boolean onLayoutErrorChanged(ErrorLayoutBinding binding, int fieldId) {
    // Only ViewModelIds.ALL marks the binding dirty (flags 0 become 1); other ids are ignored.
    if (fieldId == ViewModelIds.ALL) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the error layout, is observed; other ids return false.
    switch(localFieldId) {
      case 0:
        return this.onLayoutErrorChanged((ErrorLayoutBinding)object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = false;
    // Only VIEW_MODEL is accepted, and the value is cast to EmptyStateViewModel, so another type
    // throws ClassCastException; other ids return false and the value is dropped.
    if (ViewModelIds.VIEW_MODEL == variableId) {
      setViewModel((EmptyStateViewModel) value);
      variableSet = true;
    }
    return variableSet;
  }

  public void setViewModel(EmptyStateViewModel value) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.viewModel = value;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change reported during the pass sets a bit again for
      // the next pass.
      this.dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.layoutError);
  }
}
