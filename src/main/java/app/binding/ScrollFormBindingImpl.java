/*
 * Concrete binding that finds the scroll form's views by slot index, registers the two included
 * bindings as children, and forwards invalidation, lifecycle and rebinding to them. State is kept
 * in a lock-guarded dirtyFlags bitmask: bit 1 marks an error-layout change, bit 2 a toolbar
 * change, and bit 4 a full invalidation. invalidateAll sets the flags and schedules a rebind, and
 * hasPendingBindings reports them. executeBindings clears them and runs the children's bindings;
 * this layout has no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.resources3.IdRes;
import app.resources3.ViewModelIds;
import app.resources7.ErrorLayoutIds;

import com.google.android.material.button.MaterialButton;

public class ScrollFormBindingImpl extends ScrollFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 and 2 are the included toolbar and error layout, and 3 to 5 are
    // the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit under slot 0, the root; tag names, slot indexes and layout ids are matched
    // by position.
    sIncludes.setIncludes(0, new String[] {"toolbar", "layout_error"}, new int[] {1, 2}, new int[] {LayoutIds.toolbar, ErrorLayoutIds.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.scrollView, 3);
    sViewsWithIds.put(IdRes.container, 4);
    sViewsWithIds.put(IdRes.btn_action, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the object counts as dirty until the constructor's
   * invalidateAll narrows it to 4.
   */
  public long dirtyFlags = -1L;

  public ScrollFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's parameter order, not in index order; the local field count of
    // 2 covers the two observed included bindings.
    super(bindingComponent, root, 2, (MaterialButton) bindings[5],
        (LinearLayoutCompat) bindings[4], (ErrorLayoutBinding) bindings[2],
        (AbstractToolbarBinding) bindings[1], (ScrollView) bindings[3]);
    // Registering the included bindings as children lets them follow this binding's lifecycle and
    // rebinding.
    setContainedBinding(this.layoutError);
    setContainedBinding(this.toolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so the view
    // can later be mapped back to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-invalidation bit; it replaces any pending change bits rather than adding to
      // them.
      this.dirtyFlags = 4L;
    }
    this.toolbar.invalidateAll();
    this.layoutError.invalidateAll();
    // The children are invalidated before the rebind is requested, so the next pass finds them
    // dirty too.
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the same lock that writers use; children are asked only when this
      // binding is clean, so flags of 0 with a dirty toolbar still return true.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    } else if (this.layoutError.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  private boolean onLayoutErrorChanged(ErrorLayoutBinding binding, int fieldId) {
    // Only a whole-object change (ViewModelIds.ALL) marks the binding dirty, for example flags 0
    // become 1; any other field id is ignored and reported as false.
    if (fieldId == ViewModelIds.ALL) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  public final boolean onToolbarChanged(AbstractToolbarBinding binding, int fieldId) {
    if (fieldId == ViewModelIds.ALL) {
      synchronized(this) {
        // ORs in bit 2, so a pending error-layout change is kept: 1 | 2 = 3.
        this.dirtyFlags |= 2L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 routes to the error layout and slot 1 to the toolbar; any other id returns false.
    switch(localFieldId) {
      case 0 :
        return this.onLayoutErrorChanged((ErrorLayoutBinding)object, fieldId);
      case 1:
        return this.onToolbarChanged((AbstractToolbarBinding)object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner to both included bindings so their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // This layout has no variables; every id and value reports true, and nothing is kept.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, under the lock, so a change that arrives while the children run
      // marks the binding dirty again instead of being lost.
      this.dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.layoutError);
  }
}
