/*
 * Finds the filter dialog's views in an inflated layout and hands them to FilterDialogBaseBinding;
 * the layout has no binding expressions, so the rebind cycle only sets and clears a single dirty
 * bit. The constructor that takes a root view maps views into a 13-slot array, with slot 0 the
 * tagged root and slots 1 to 12 taken from the id table. The array constructor then casts each
 * slot into a base field. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources15.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class FilterDialogBinding extends FilterDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding tags are found by id, and each id maps to its slot in the bindings
        // array. For example, btn_apply goes to slot 12, which the constructor passes as
        // applyButton.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.txt_header, 1);
        sViewsWithIds.put(ViewIds.btn_clear, 2);
        sViewsWithIds.put(ViewIds.view_sep, 3);
        sViewsWithIds.put(ViewIds.list_filter_keys, 4);
        sViewsWithIds.put(ViewIds.list_filter_keys_left_recycler, 5);
        sViewsWithIds.put(ViewIds.view_sep1, 6);
        sViewsWithIds.put(ViewIds.list_filter_values, 7);
        sViewsWithIds.put(ViewIds.list_filter_values_right_recycler, 8);
        sViewsWithIds.put(ViewIds.view_sep2, 9);
        sViewsWithIds.put(ViewIds.card_btn, 10);
        sViewsWithIds.put(ViewIds.btn_close, 11);
        sViewsWithIds.put(ViewIds.btn_apply, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to one bit.
     */
    public long mDirtyFlags = -1L;

    public FilterDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[12], (MaterialButton) bindings[2], (MaterialButton) bindings[11], (MaterialCardView) bindings[10], (CoordinatorLayout) bindings[4], (CustomRecyclerview) bindings[5], (CoordinatorLayout) bindings[7], (CustomRecyclerview) bindings[8], (CoordinatorLayout) bindings[0], (AppCompatTextView) bindings[1], (android.view.View) bindings[3], (android.view.View) bindings[6], (android.view.View) bindings[9]);

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the call stores nothing and reports every
        // id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
