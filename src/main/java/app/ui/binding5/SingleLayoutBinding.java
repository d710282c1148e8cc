/*
 * Binds a layout that consists only of its root ConstraintLayout, with no variables, observed
 * fields or included layouts. The binding cycle therefore just sets one pending flag in
 * invalidateAll and clears it in executeBindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends RowSearchResultMediaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public SingleLayoutBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // An array size of 1 holds just the root in slot 0, and both lookup tables are null
        // because there is nothing else to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public SingleLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 means there are no local observable slots, which is why onFieldChange handles
        // nothing.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This removes the binding tag that mapBindings used to find the root, leaving the view's
        // tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. Clearing the flag makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
