/*
 * Composes a toolbar binding and an error-layout binding inside a ConstraintLayout root, and
 * forwards lifecycle, invalidation and binding passes to both. The two children are handled as
 * local fields 0 (error layout) and 1 (toolbar). A child change with fieldId LayoutDefaults.first
 * sets bit 1 or 2 in mDirtyFlags, and invalidateAll sets bit 8. executeBindings binds no values of
 * its own and only runs the children's pending bindings.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.binding.includes.ErrorLayoutBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.resources8.Id;
import app.resources8.LayoutDefaults;

public class ToolbarErrorBindingImpl extends ToolbarErrorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // Root slot 0 includes the toolbar layout at slot 1 and the error layout at slot 2.
        // mapBindings therefore puts bindings, not plain views, into those slots.
        includes.setIncludes(0, new String[]{"toolbar", "layout_error"}, new int[]{1, 2}, new int[]{LayoutIds.toolbar, ErrorLayoutIds.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.fragment_container, 3);
    }

    public ToolbarErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 toolbar binding, 2 error binding, 3 fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, matching the two ids that onFieldChange handles;
        // setContainedBinding then ties each child to this parent.
        super(bindingComponent, root, 2, (AbstractToolbarBinding) bindings[1], (FrameLayout) bindings[3], (ErrorLayoutBinding) bindings[2]);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutError);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8 for this binding, then invalidates both children as well.
            this.mDirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        this.layoutError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either child has any; the children are
            // checked outside the lock.
            if (this.mDirtyFlags != 0L) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (LayoutDefaults.third == variableId) {
            this.setViewModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(EmptyStateViewModel viewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLayoutErrorChange((ErrorLayoutBinding) object, fieldId);
            case 1:
                return this.onToolbarChange((AbstractToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChange(AbstractToolbarBinding Toolbar, int fieldId) {
        // Only fieldId LayoutDefaults.first counts, and returning true reports that this parent
        // needs a rebind.
        if (fieldId == LayoutDefaults.first) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onLayoutErrorChange(ErrorLayoutBinding LayoutError, int fieldId) {
        if (fieldId == LayoutDefaults.first) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags, then runs any pending bindings of the toolbar and then
            // the error layout.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutError);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so their lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }
}
