/*
 * Gives typed access to the views of a URL input card without binding any data. The eight child
 * views are found by id through sViewsWithIds, the root sits at index 0, and executeBindings only
 * clears the pending bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import app.resources12.ViewIds;

public class UrlInputDialogBinding extends ChipFilterBinding {

    // fields
    public long mDirtyFlags = -1L;
    public final @NonNull MaterialCardView root;

    public UrlInputDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views: the root at index 0 and children at indices 1 to 8, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass just clears the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // state invalidate
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass is given 0 slots), so this always returns
        // false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, since this binding declares no
        // variables.
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit and schedules a pass, whose only effect is to clear
                // the bit again.
                mDirtyFlags = 0x1L;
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

    public UrlInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Each view comes from the index that sViewsWithIds assigns to its id.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (HorizontalScrollView) bindings[3]
            , (AppCompatEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        // The root view is tagged as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }
    // Static Fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to a fixed index in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.txt_title, 1);
        sViewsWithIds.put(ViewIds.txt_sub_title, 2);
        sViewsWithIds.put(ViewIds.hsv, 3);
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.lytUrl, 5);
        sViewsWithIds.put(ViewIds.inputUrl, 6);
        sViewsWithIds.put(ViewIds.btnCancel, 7);
        sViewsWithIds.put(ViewIds.btnSubmit, 8);
    }
}
