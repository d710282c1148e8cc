/*
 * Binds a layout whose root ConstraintLayout holds two included child bindings (a toolbar and an
 * error layout), plus a progress bar and a fragment container that are found by view id. This
 * binding sets no views itself. Its dirty bits only record child changes and full rebinds, and
 * executeBindings clears them and then runs each child's pending bindings. Invalidation, the
 * pending-bindings check and the lifecycle owner are all passed on to both children. The screen
 * view model is stored on the superclass field, but executeBindings never reads it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.resources7.ErrorLayoutIds;

public class ProgressContainerBinding extends ProgressFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table size of 5 matches the five slots that mapBindings fills. Both includes sit
        // under root index 0 and occupy slots 1 and 2, which the constructor casts to the toolbar
        // and error bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar", "layout_error"},
                new int[]{1, 2},
                new int[]{LayoutIds.toolbar, ErrorLayoutIds.layout_error});
        // Views that have ids but no expressions come after the includes, at slots 3 and 4. Any
        // change here must keep the constructor's casts in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_bar, 3);
        sViewsWithIds.put(ViewIds.fragment_container, 4);
    }

    @NonNull
    public final ConstraintLayout container2;
    // Bit 0x1: toolbar changed, 0x2: error view changed, 0x8: full rebind.
    public long dirtyFlags = -1;

    public ProgressContainerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree into a 5-element array whose slot order follows
        // sIncludes and sViewsWithIds. The second constructor then reads that array by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ProgressContainerBinding(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {
        // The literal 2 is the local observed-field count, matching the two localFieldId cases
        // handled in onFieldChange.
        super(bindingComponent, view, 2
                , (AbstractToolbarBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (ErrorLayoutBinding) bindings[2]
                , (ProgressBar) bindings[3]
        );
        // Marking both includes as contained bindings ties them to this binding, so their rebind
        // requests go through this one.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.errorView);
        this.container2 = (ConstraintLayout) bindings[0];
        // The root's tag was only needed while mapBindings located views, so it is cleared once
        // the reference is held.
        this.container2.setTag(null);
        setRootTag(view);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of OR-ing it, so any pending child bits are dropped. The
            // children are invalidated directly on the next two lines instead.
            dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding's flags or either child still has
            // unapplied changes. This binding's flags are checked first, under the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.screenViewModel == variableId) {
            setScreenViewModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenViewModel(EmptyStateViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the toolbar binding and 1 to the error binding. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarFieldChanged((AbstractToolbarBinding) object, fieldId);
            case 1:
                return onErrorFieldChanged((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarFieldChanged(AbstractToolbarBinding toolbarLayout, int fieldId) {
        // Only an all-fields change marks bit 0x1 and asks for a rebind. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorFieldChanged(ErrorLayoutBinding errorView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because this binding has no views of its
            // own to update. All work goes to the two children below.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

}
