/*
 * Binds the tabbed main screen and coordinates its two included child bindings, the tabbed toolbar
 * and the error layout. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to both children. Each executeBindings pass first hands the state model to the error
 * layout when needed, then runs the children's bindings. The state model goes through the
 * dirty-flag and rebind path, while the pager view model is only stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.TabbedToolbarBaseBinding;
import app.checklist.viewmodels.ChecklistPagerViewModel;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.res.AppIds;
import app.res.IntConstants;
import app.resources7.ErrorLayoutIds;

public class MainTabsBindingImpl extends MainTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Inside the view in slot 1, the coordinator layout, the included toolbar_tabbed and
    // layout_error layouts become child bindings in slots 2 and 3.
    sIncludes.setIncludes(1, 
    new String[] {"toolbar_tabbed", "layout_error"},
    new int[] {2, 3},
    new int[] {LayoutIds.toolbar_tabbed,
    ErrorLayoutIds.layout_error});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are looked up by id; slot 0 is the root content layout.
    sViewsWithIds.put(AppIds.viewPager, 4);
    sViewsWithIds.put(AppIds.lyt_ad_container, 5);
  }

  public MainTabsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
  }

  public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Two observed local fields: slot 0 for the toolbar binding and slot 1 for the error binding,
    // as dispatched in onFieldChange.
    super(bindingComponent, root_, 2
        , (app.binding4.TabbedToolbarBaseBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (app.binding.includes.ErrorLayoutBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );

    // Registers the toolbar as a child of this binding.
    setContainedBinding(this.toolbarBinding);
    this.contentLayout.setTag(null);
    this.coordinatorLayout.setTag(null);

    setContainedBinding(this.errorLayout);
    setRootTag(root_);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is in mask 0x14, so the first pass, like any full invalidation, hands the state
      // model to errorLayout.
      mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so a full rebind of this screen also rebinds the toolbar
    // and the error layout.
    toolbarBinding.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either child has any, even when this binding's own flags are clear.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // IntConstants.valueFour selects the state model and IntConstants.valueFourteen the pager
      // model; any other id returns false.
      if (IntConstants.valueFour == variableId) {
        setStateModel((EmptyStateViewModel) variable);
      }
      else if (IntConstants.valueFourteen == variableId) {
        setViewModel((ChecklistPagerViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both children observe with the same lifecycle owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeToolbarBinding(TabbedToolbarBaseBinding ToolbarBinding, int fieldId) {
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        // Bit 0x1 is not in mask 0x14, so a toolbar change alone does not resend the state model.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorLayout(ErrorLayoutBinding ErrorLayout, int fieldId) {
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        // Bit 0x2 is also outside mask 0x14; only the children's own pass reacts to it.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((TabbedToolbarBaseBinding) object, fieldId);
      case 1 :
        return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setStateModel(@Nullable EmptyStateViewModel StateModel) {
    this.mStateModel = StateModel;
    synchronized(this) {
      // Bit 0x4 together with 0x10 makes up mask 0x14, so the next pass gives the new state model
      // to errorLayout.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IntConstants.valueFour);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ChecklistPagerViewModel ViewModel) {
    // Only stores the model. No dirty bit, notification or rebind request follows, and
    // executeBindings does not read it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmptyStateViewModel stateModel = mStateModel;
    // Example: after setStateModel alone, dirtyFlags is 0x4 and 0x4&0x14 is nonzero, so
    // errorLayout gets the model. After only a toolbar change, 0x1&0x14 is 0 and this step is
    // skipped.
    if ((dirtyFlags & 0x14L) != 0) {
      this.errorLayout.setViewModel(stateModel);
    }
    // Runs whether or not any bit was set, so the children's pending work is executed as part of
    // this pass.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(errorLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
