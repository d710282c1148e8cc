/*
 * Binds a collapsing app-bar layout that has no data variables. The constructor maps eight views
 * by slot index and passes them up to CreditLayoutBinding in that superclass's parameter order.
 * The dirty flag then follows the usual invalidate-then-execute cycle. Because nothing is bound to
 * data, executeBindings does no more than clear the flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class CollapsingToolbarBinding extends CreditLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        // Maps layout view ids to slots in the bindings array. Slot 0 holds the root app bar, so
        // these seven ids plus the root make the eight slots that the constructor requests.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.toolbar_layout, 1);
        viewIds.put(ViewIds.topic_container, 2);
        viewIds.put(ViewIds.lyt_points, 3);
        viewIds.put(ViewIds.img_point, 4);
        viewIds.put(ViewIds.lbl_point, 5);
        viewIds.put(ViewIds.txt_credit_balance, 6);
        viewIds.put(ViewIds.toolbar, 7);
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 through 7, matching viewIds plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, arranged in the superclass's parameter order. For
        // example, slot 4 (img_point) is the second argument and slot 7 (toolbar) is the fifth.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find the root app bar. setRootTag then attaches
        // this binding to the root view.
        this.appBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a freshly built binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this class uses. Any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads data, so executing the bindings only needs to clear the flag.
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
