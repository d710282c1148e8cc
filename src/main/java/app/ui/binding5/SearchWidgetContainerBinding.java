/*
 * Wraps an included search-widget layout inside a ConstraintLayout root and delegates its view
 * work to that child binding. The included EditTextBaseBinding is registered as a contained
 * binding and watched as local field 0. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it, so the child refreshes and observes together with this
 * binding. The item variable is only stored here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import app.binding4.EditTextBaseBinding;
import app.community.rows.ProductTagSearchViewModel;
import app.dimens.LayoutIds;
import app.resources12.BindingVariables;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SearchWidgetContainerBinding extends HeaderItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);

    public static final SparseIntArray viewsWithIds;

    static {
        // Declares that the root (slot 0) includes layout_search_widget, whose binding is placed
        // at slot 1 of the bindings array.
        includes.setIncludes(0, new String[]{"layout_search_widget"}, new int[]{1},
                new int[]{LayoutIds.layout_search_widget});

        viewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchWidgetContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SearchWidgetContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditTextBaseBinding) bindings[1]);
        // Attaching the child as a contained binding routes its rebind requests through this
        // parent binding.
        this.setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; the child is invalidated too, so its own views are
            // rebuilt on the next pass.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this binding's executeBindings runs
        // and reaches the child.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((ProductTagSearchViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ProductTagSearchViewModel Item) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchWidget((EditTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchWidget(EditTextBaseBinding SearchWidget, int fieldId) {
        // A whole-object change in the child sets bit 0x1, and returning true schedules a rebind.
        if (fieldId == BindingVariables._all) {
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
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after clearing this binding's flags; this is the only
        // view work the pass does.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's observed values follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
