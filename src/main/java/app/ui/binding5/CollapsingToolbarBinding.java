/*
 * Binds a layout of three views (app bar in slot 0, collapsing toolbar in slot 1, toolbar in slot
 * 2) that has no variables and no observed fields. Its binding cycle therefore only sets and
 * clears one pending flag. The first constructor has mapBindings fill the view array, and the
 * second passes those views to the superclass. invalidateAll then schedules a pass that does
 * nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources12.ViewIds;

public class CollapsingToolbarBinding extends SidemenuToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids fill slots 1 and 2, and the root fills slot 0, which is why mapBindings is asked
     * for an array of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.collapsingToolbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public CollapsingToolbarBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public CollapsingToolbarBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (CollapsingToolbarLayout) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.appBar.setTag(null);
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
        // This returns true for every id even though nothing is stored, so the caller treats any
        // variable as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply. Zeroing the flag is all that is needed for
        // hasPendingBindings to return false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
