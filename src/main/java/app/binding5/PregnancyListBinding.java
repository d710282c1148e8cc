/*
 * Binds a ListEmptyStateViewModel to a pregnancy list screen and forwards lifecycle, invalidation
 * and binding passes to an included error layout. The only value bound here is the list
 * visibility, an ObservableInt applied to the relative layout that wraps the screen body. The
 * dirty bits are 1 for a visibility field change, 2 for an error binding change, 4 for a new view
 * model and 8 for a full invalidation. executeBindings reads the visibility again for bits 1, 4 or
 * 8, then always executes the error layout's pending bindings.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.ListEmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.resources8.BR;
import app.resources8.Id;

public class PregnancyListBinding extends ListScreenBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  static {
    // There are 15 slots in total. The layout in slot 1 includes layout_error, whose binding lands
    // in slot 2, and the id table places the remaining views in slots 3 to 14.
    includes = new ViewDataBinding.IncludedLayouts(15);
    includes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {ErrorLayoutIds.layout_error});
    viewIds = new SparseIntArray();
    viewIds.put(Id.appbar, 3);
    viewIds.put(Id.toolbar, 4);
    viewIds.put(Id.lyt_add_pregnancy_kid, 5);
    viewIds.put(Id.txt_title, 6);
    viewIds.put(Id.btn_drop_down, 7);
    viewIds.put(Id.lyt_selector, 8);
    viewIds.put(Id.selector, 9);
    viewIds.put(Id.tabs_recycler_view, 10);
    viewIds.put(Id.recycler_view, 11);
    viewIds.put(Id.progressBar, 12);
    viewIds.put(Id.lyt_topsheet_container, 13);
    viewIds.put(Id.dimmer, 14);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // Bits of the bindings that still have to be executed.
  public long dirtyFlags = -1L;

  public PregnancyListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
  }

  public PregnancyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the coordinator root, slot 1 the wrapping relative layout and slot 2 the error
    // binding. The 2 passed on is the number of observable slots: 0 for visibility and 1 for the
    // error binding.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (AppCompatImageView) bindings[7], (CoordinatorLayout) bindings[0], (View) bindings[14], (ErrorLayoutBinding) bindings[2], (ConstraintLayout) bindings[5], (FrameLayout) bindings[8], (LinearLayout) bindings[13], (ProgressBar) bindings[12], (CustomRecyclerview) bindings[11], (MaterialCardView) bindings[9], (RecyclerView) bindings[10], (Toolbar) bindings[4], (AppCompatTextView) bindings[6]);
    this.coordinatorLayout.setTag(null);
    // Makes the error binding a child of this one, so the child's rebinds run through this
    // binding's pass.
    setContainedBinding(this.errorLayout);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(ListEmptyStateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included error layout also counts, so the screen reports pending work
    // until both bindings have run.
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    // Invalidating the child as well makes a full rebind refresh the error layout and not only the
    // visibility.
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ListEmptyStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the error layout, so both bindings observe under one lifecycle.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVisibilityChanged((ObservableInt) object, fieldId);
      case 1 :
        return onErrorChanged((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onVisibilityChanged(ObservableInt visibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onErrorChanged(ErrorLayoutBinding error, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 2 lies outside 0xd, so an error change leads only to executeBindingsOn(errorLayout)
        // and not to a visibility read.
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.emptystate.ListEmptyStateViewModel viewModel = this.viewModel;
    int visibilityGet = 0;
    androidx.databinding.ObservableInt visibility = null;

    // Example: the list visibility becomes View.GONE and onVisibilityChanged sets bit 1. Since 1 &
    // 0xd is 1, get() is read and the wrapper is hidden. With no view model the value stays 0,
    // which is View.VISIBLE.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.getListVisibility()
            visibility = viewModel.getListVisibility();
        }
        updateRegistration(0, visibility);


        if (visibility != null) {
            // read viewModel.getListVisibility().get()
            visibilityGet = visibility.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        this.rootLayout.setVisibility(visibilityGet);
    }
    // This runs even when no local bit is set, so the error layout catches up in the same pass.
    executeBindingsOn(errorLayout);
  }
}
