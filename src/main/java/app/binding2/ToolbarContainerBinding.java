/*
 * Data binding for a layout whose ConstraintLayout root includes a toolbar layout and holds a
 * FrameLayout container; it binds no variables of its own. The static tables tell mapBindings
 * which slot each view goes into. Invalidation and pending-binding checks are passed on to the
 * nested toolbar binding. executeBindings only clears the flags and runs the toolbar's pending
 * bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res2.IndexValues;
import app.res2.ViewIds;

public class ToolbarContainerBinding extends ToolbarContainerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 the included toolbar and 2 the
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, includes the layout tagged "toolbar" from LayoutIds.toolbar, and its
        // binding is placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {LayoutIds.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container is mapped by its id into slot 2.
        sViewsWithIds.put(ViewIds.container, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The field starts at -1, all bits set, until the constructor's invalidateAll replaces it; 0x1
     * marks a toolbar change and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the three-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, and onFieldChange maps it to the toolbar binding.
        super(bindingComponent, root, 1
            , (AbstractToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // This links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested toolbar is invalidated too, so a full rebind refreshes both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar's observers follow the same lifecycle as this
        // binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        // Only the all-fields notification sets a flag; a change to any single toolbar property
        // returns false and marks nothing.
        if (fieldId == IndexValues._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here depends on a flag, so the flags are simply cleared; executeBindingsOn
            // then runs the toolbar binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
