/*
 * Concrete binding for the main screen layout. The constructor maps eleven slots, including two
 * included layouts whose bindings become child bindings, and then marks everything dirty.
 * Invalidation, pending checks, execution and the lifecycle owner all fan out from here to the
 * toolbar and error children. A change reported by either child sets its own dirty bit in this
 * binding.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.resources8.Id;
import app.resources8.LayoutDefaults;

public class MainScreenBinding extends MainContentBinding {
  /**
   * Slot 0 (the coordinator) includes the error layout at slot 3, and slot 1 (the inner
   * ConstraintLayout) includes the toolbar at slot 2. The size 11 matches the slot count given to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final CoordinatorLayout coordinator;

  static {
    includes.setIncludes(0, new String[]{"layout_error"}, new int[]{3}, new int[]{ErrorLayoutIds.layout_error});
    includes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{LayoutIds.toolbar});
    viewIds.put(Id.image, 4);
    viewIds.put(Id.txt_question, 5);
    viewIds.put(Id.txt_question_count, 6);
    viewIds.put(Id.child_container, 7);
    viewIds.put(Id.progress, 8);
    viewIds.put(Id.txt_desc, 9);
    viewIds.put(Id.btnNext, 10);
  }

  public MainScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  public MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 sizes two local fields, which onFieldChange maps to the error binding (0) and the
    // toolbar binding (1).
    super(bindingComponent, root, 2, (AbstractToolbarBinding) bindings[2], (MaterialButton) bindings[10], (FrameLayout) bindings[7], (AppCompatImageView) bindings[4], (ErrorLayoutBinding) bindings[3], (ConstraintLayout) bindings[1], (ProgressBar) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
    // Registering both included bindings as contained ties them to this binding, so they rebind
    // together with it.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.errorBinding);
    this.root.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. The children are invalidated too, so their views refresh in
        // the same pass.
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    errorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (errorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the LayoutDefaults.third id is accepted. Any other id returns false, and a value of the
    // wrong type fails at the cast.
    if (LayoutDefaults.third == variableId) {
      setPresenter((EmptyStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the presenter without setting a dirty bit or requesting a rebind.
   */
  public void setPresenter(EmptyStateViewModel Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorChanged((ErrorLayoutBinding) object, fieldId);
      case 1 :
        return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onErrorChanged(ErrorLayoutBinding ErrorInt, int fieldId) {
    // Only a change reported with field id LayoutDefaults.first counts. It sets bit 0x1 and
    // returns true, so the library requests a rebind; any other id is ignored.
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onToolbarChanged(AbstractToolbarBinding ToolbarInt, int fieldId) {
    // Same rule as for the error binding, using bit 0x2.
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the children run. A change that arrives during execution
        // then sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(errorBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    errorBinding.setLifecycleOwner(lifecycleOwner);
  }
}
