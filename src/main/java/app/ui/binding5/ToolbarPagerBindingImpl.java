/*
 * Concrete binding for the pager layout, which nests the toolbar_tabbed layout as a child binding.
 * mapBindings fills a three-slot array: the RelativeLayout root at 0, the included toolbar's
 * binding at 1, and the ViewPager, found by id, at 2. The child is observed as local field 0, so a
 * change to it reaches onFieldChange and sets dirty bit 0x1, while invalidateAll sets 0x4. Both
 * bits matter only as nonzero values, since executeBindings clears the flags and runs the child's
 * pending bindings without reading them. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the child.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding4.TabbedToolbarBaseBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ToolbarPagerBindingImpl extends ToolbarPagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Layout index 0, the root, includes toolbar_tabbed, and that include's binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[]{"toolbar_tabbed"},
            new int[]{1},
            new int[]{LayoutIds.toolbar_tabbed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }

    public long mDirtyFlags = -1;

    public ToolbarPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for the toolbar binding as local
        // field id 0.
        super(bindingComponent, root, 1
            , (TabbedToolbarBaseBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ViewPager) bindings[2]
            );
        // Registers the toolbar as a contained child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(EmptyStateViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TabbedToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TabbedToolbarBaseBinding Toolbar, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
