/*
 * Binds the bought-products screen: a root ConstraintLayout, an included toolbar binding and a
 * FrameLayout container, all located once by mapBindings in the first constructor. A dirty-flag
 * mask, read and written only under a lock on the binding, records pending work: bit 0x1 for a
 * toolbar change and 0x4 for a full invalidation. Invalidation, the pending check, executeBindings
 * and the lifecycle owner are each passed on to the included toolbar so both bindings stay in
 * step.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ActivityProductsBoughtBindingImpl extends ToolbarHostBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Three slots: 0 is the root, 1 the toolbar include placed inside the root, 2 the
        // container.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{LayoutIds.toolbar});
    }

    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.container, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityProductsBoughtBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewIndexes));
    }

    public ActivityProductsBoughtBindingImpl(DataBindingComponent bindings, View root,
                                     Object[] bindingList) {
        // Local field count 1 reserves field id 0 for the toolbar binding, which onFieldChange
        // routes to onChangeToolbar.
        super(bindings, root, 1, (AbstractToolbarBinding) bindingList[1],
                (android.widget.FrameLayout) bindingList[2]);

        // Links the toolbar as a contained binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough for
            // hasPendingBindings to report true.
            dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts even when this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ViewTypes.FOOTER_VIEW_TYPE == variableId) {
            setPageState((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageState(@Nullable EmptyStateViewModel PageState) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // here does not read it.
        this.mViewModel = PageState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.binding4.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.binding4.AbstractToolbarBinding Toolbar, int fieldId) {
        // Only fieldId DEFAULT_VIEW_TYPE sets bit 0x1; any other field id returns false.
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar is bound, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
