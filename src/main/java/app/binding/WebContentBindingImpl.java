/*
 * Concrete web content binding that resolves six slots, registers the toolbar and error layout as
 * children, and forwards invalidation, lifecycle and rebinding to both. A lock-guarded dirtyFlags
 * bitmask uses bit 1 for an error-layout change, bit 2 for a toolbar change and bit 8 for a full
 * invalidation. setVariable and setViewModel store the view model, yet executeBindings only clears
 * the flags and runs the children, so nothing here reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.binding.includes.ErrorLayoutBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources3.IdRes;
import app.resources3.ViewModelIds;
import app.resources7.ErrorLayoutIds;

public class WebContentBindingImpl extends WebContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the toolbar include, 2 the error layout include, and 3 to 5 the
    // container, WebView and progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar", "layout_error"}, new int[] {1, 2}, new int[] {LayoutIds.toolbar, ErrorLayoutIds.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.web_view_container, 3);
    sViewsWithIds.put(IdRes.web_view, 4);
    sViewsWithIds.put(IdRes.progress_bar, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding is dirty until invalidateAll narrows it to 8.
   */
  public long dirtyFlags = -1L;

  public WebContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WebContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 covers the two included bindings; slots go in the parent's
    // parameter order, for example slot 5 is the progress bar and slot 4 the WebView.
    super(bindingComponent, root, 2, (AbstractToolbarBinding) bindings[1],
        (ErrorLayoutBinding) bindings[2], (ProgressBar) bindings[5], (WebView) bindings[4],
        (ConstraintLayout) bindings[3]);
    // Registered as children so they share this binding's lifecycle and rebinding.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.layoutError);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 marks a full invalidation and overwrites any pending 1 or 2 bits.
      this.dirtyFlags = 8L;
    }

    this.toolbar.invalidateAll();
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

    // Checked only when its own flags are 0; for example, a clean parent with a dirty error layout
    // still returns true.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    } else if (this.layoutError.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  private boolean onToolbarChanged(AbstractToolbarBinding binding, int fieldId) {
    // Only a ViewModelIds.ALL change counts; it ORs in 2, so with bit 1 pending the flags become
    // 3.
    if (fieldId == ViewModelIds.ALL) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onLayoutErrorChanged(ErrorLayoutBinding binding, int fieldId) {
    // Same rule for the error layout using bit 1: 0 becomes 1 and 2 becomes 3.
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
    // Local field 0 is the error layout and 1 the toolbar; anything else returns false.
    switch(localFieldId) {
      case 0:
        return this.onLayoutErrorChanged((ErrorLayoutBinding)object, fieldId);
      case 1:
        return this.onToolbarChanged((AbstractToolbarBinding)object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both children get the same owner, so their observers follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = false;
    // Only VIEW_MODEL is accepted, and the value is cast to EmptyStateViewModel, so another type
    // throws ClassCastException; other ids return false.
    if (ViewModelIds.VIEW_MODEL == variableId) {
      setViewModel((EmptyStateViewModel) value);
      variableSet = true;
    }
    return variableSet;
  }

  public void setViewModel(EmptyStateViewModel value) {
    // Stores the reference only, with no dirty bit and no rebind request.
    this.viewModel = value;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared first under the lock, so a change reported while the children run leaves a bit set
      // for the next pass.
      this.dirtyFlags = 0L;
    }

    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.layoutError);
  }
}
