/*
 * Concrete binding for a layout whose only view is its root. It stores a SeparatorModel passed
 * through setVariable, and executeBindings applies no values to the view, only clearing
 * mDirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class SingleViewBindingImpl extends RowSepDivBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With a null id map, mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.view.View view;

    public SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields and no view arguments; this class keeps the root itself in
        // view.
        super(bindingComponent, root, 0
            );
        this.view = (android.view.View) bindings[0];
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The item is registered under the viewModel variable id; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setItem((app.community.rows.SeparatorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.community.rows.SeparatorModel Item) {
        // Only stores the item: unlike setTextItem in TextItemBindingImpl, it sets no dirty bit
        // and requests no rebind, so assigning an item leaves the view untouched.
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x2L is set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
