/*
 * Hosts an included toolbar layout above a content frame and passes its lifecycle work down to the
 * toolbar's own binding. The toolbar binding is registered as contained field 0, so its changes
 * arrive through onFieldChange. executeBindings clears this binding's bits and then runs the
 * toolbar's pending work; invalidateAll and setLifecycleOwner are forwarded, and
 * hasPendingBindings is true if either binding still has work.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import dimens.LayoutIds;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ToolbarContainerBinding extends ToolbarContainerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares one include at root index 0: the "toolbar" tag fills binding slot 1, inflated from
    // LayoutIds.toolbar; the 3 matches the number of binding slots.
    sIncludes.setIncludes(0
      , new String[] {"toolbar"}
      , new int[] {1}
      , new int[] {LayoutIds.toolbar});
  }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The content frame has only an id and is mapped to slot 2.
    sViewsWithIds.put(ViewIds.container, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mPendingFlags = -1L;

  public ToolbarContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onToolbarChanged(AbstractToolbarBinding toolbarBinding,
      int type) {
    if (type == ViewTypes.DEFAULT_VIEW_TYPE) {
      synchronized (this) {
        // Bit 0x1 only marks the toolbar as changed; executeBindings runs the toolbar whichever
        // bit is set.
        mPendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mPendingFlags = 0x0L;
    }
    // Runs after this binding's own bits are cleared, so the included layout is brought up to date
    // in the same pass.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mPendingFlags = 0x2L;
    }
    // Invalidates the toolbar too, so its views are also fully rebound on the next pass.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mPendingFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own bits, so pending work in the toolbar alone still reports
    // true.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, reporting every variable as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included toolbar observes the same lifecycle as this binding.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }

  public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Local field count 1 reserves slot 0 for the toolbar binding, which setContainedBinding
      // below links as this binding's child before the first invalidateAll.
      super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (AbstractToolbarBinding) bindings[1]
        );
    // initialize components
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
