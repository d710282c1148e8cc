/*
 * Concrete rewards list binding that wires two included layouts, a toolbar and an error layout,
 * into its own cycle and binds no data of its own. The include table tells mapBindings to put the
 * toolbar binding in slot 2 and the error layout binding in slot 3, and the container is found by
 * id in slot 4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both child bindings, so the screen rebinds as one unit.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.resources16.BR;
import app.resources16.ViewIds;
import app.resources7.ErrorLayoutIds;
import app.rewards2.RewardListViewModel;

public class RewardsListBindingImpl extends app.rewards.binding.RewardsListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Include index 0 is the root, whose included layout goes to slot 2; index 1 is
        // mboundView1, whose included layout goes to slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{LayoutIds.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{3}, new int[]{ErrorLayoutIds.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final app.binding4.AbstractToolbarBinding toolbar;

    // state
    public long mDirtyFlags = -1L;

    public RewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange maps slot 0 to the error layout binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (CoordinatorLayout) bindings[0]
                , (ErrorLayoutBinding) bindings[3]);
        this.coordinator.setTag(null);
        // setContainedBinding links each included binding to this one as its parent.
        setContainedBinding(this.errorLayout);
        this.toolbar = (AbstractToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own bit and invalidates both includes, so a full refresh reaches
            // every nested view.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the own flags and outside the lock, so a child with
        // pending work also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RewardListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RewardListViewModel viewModel) { this.mViewModel = viewModel; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorLayoutChanged(ErrorLayoutBinding ErrorLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The own flags are cleared without any view update; executeBindingsOn then rebinds
            // each include at once within this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorLayout);
    }
}
