/*
 * Binding for a collapsing app bar profile screen whose only bound part is an included error
 * layout. It maps nine slots, registers the error layout as a contained binding, and forwards
 * invalidation, pending-state checks and the lifecycle owner to it. Its executeBindings sets no
 * views of its own: it clears the flags and runs the error layout's bindings. Bit 1 marks an error
 * binding change and bit 4 a full invalidation.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.resources8.BR;
import app.resources8.Id;

public class ProfileAppBarBinding extends ScrollAppBarBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  static {
    // Slot 0, the coordinator root, includes layout_error into slot 1; the id table fills slots 2
    // to 8.
    includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {ErrorLayoutIds.layout_error});
    viewIds = new SparseIntArray();
    viewIds.put(Id.appbar, 2);
    viewIds.put(Id.toolbar_layout, 3);
    viewIds.put(Id.img_banner, 4);
    viewIds.put(Id.toolbar, 5);
    viewIds.put(Id.nestedScroll, 6);
    viewIds.put(Id.container, 7);
    viewIds.put(Id.progress, 8);
  }

  // Bits of the bindings that still have to be executed.
  public long dirtyFlags = -1L;

  public ProfileAppBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  public ProfileAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 is routed to onErrorChanged.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (CoordinatorLayout) bindings[0], (LinearLayoutCompat) bindings[7], (AppCompatImageView) bindings[4], (ErrorLayoutBinding) bindings[1], (NestedScrollView) bindings[6], (ProgressBar) bindings[8], (Toolbar) bindings[5], (CollapsingToolbarLayout) bindings[3]);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(EmptyStateViewModel viewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.viewModel = viewModel;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // This binding answers to BR.emptyStateViewModel, not BR.viewModel, so setVariable called with
    // BR.viewModel returns false and leaves the model unset.
    if (BR.emptyStateViewModel == variableId) {
      setViewModel((EmptyStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorChanged((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onErrorChanged(ErrorLayoutBinding error, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The whole flag word is cleared because no view in this layout depends on a bit; the error
    // layout tracks its own pending work.
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs on every pass, so the included layout's changes appear together with this binding's.
    executeBindingsOn(errorLayout);
  }
}
