/*
 * Binds a screen that has no data variables of its own and mainly coordinates two included
 * layouts, the toolbar and the error panel. Construction resolves the views into a seven-slot
 * array, links both included bindings and marks everything dirty. A change reported by either
 * included binding sets a bit in the shared dirtyFlags. executeBindings clears those bits and then
 * runs each included binding, so a refresh of this binding always refreshes both children.
 * Invalidation, pending-binding checks and lifecycle owner changes are also passed down to the two
 * children.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;

public class ProfileDetailsBindingImpl extends ProfileDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The seven slots cover the root (0), the two included layouts (1 and 2) and the four
        // id-mapped views (3 to 6). The includes are declared on slot 0, the root, and map each
        // layout name to its slot and layout resource.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
                , new String[]{"toolbar", "layout_error"}
                , new int[]{1, 2}
                , new int[]{app.dimens.LayoutIds.toolbar, app.resources7.ErrorLayoutIds.layout_error});
        // These views are looked up by resource id rather than by binding tag, and each maps to a
        // fixed slot in the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources10.ViewIds.lyt_basic_details, 3);
        viewsWithIds.put(app.resources10.ViewIds.lyt_contacts_details, 4);
        viewsWithIds.put(app.resources10.ViewIds.lyt_other_details, 5);
        viewsWithIds.put(app.resources10.ViewIds.container, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 toolbar, 0x2 error layout, 0x4 full rebind
    public long dirtyFlags = -1;

    public ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are watched as fields 0 and
        // 1. The slot casts must match the indices declared in the static block.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (app.binding.includes.ErrorLayoutBinding) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (app.binding4.AbstractToolbarBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each included binding to this one, so a rebind request from either child is routed
        // through this binding.
        setContainedBinding(this.errorLayoutBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarBindingChanged((app.binding4.AbstractToolbarBinding) object, fieldId);
            case 1:
                return onErrorLayoutBindingChanged((app.binding.includes.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarBindingChanged(app.binding4.AbstractToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorLayoutBindingChanged(app.binding.includes.ErrorLayoutBinding ErrorLayoutBinding, int fieldId) {
        if (fieldId == BR2._all) {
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
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.errorLayoutBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
