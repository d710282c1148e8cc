/*
 * Binds the confirmation dialog layout, which has no data variables. The constructor looks up four
 * views and the root by slot and forwards the four child views to ConfirmDialogBaseBinding. It
 * keeps the root ConstraintLayout itself. Dirty-flag handling is reduced to marking on invalidate
 * and clearing on execute.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        // Slots 1–4 come from these ids, and slot 0 is the root layout, for five slots in total.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.txtHeader, 1);
        viewIds.put(ViewIds.txtMessage, 2);
        viewIds.put(ViewIds.btn_apply, 3);
        viewIds.put(ViewIds.btn_not, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches slots 0–4: the root plus the four ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered to fit the superclass constructor. The buttons come from slots 3
        // and 4, placed before the header and message texts from slots 1 and 2.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root is kept in this subclass, not the base class, and its binding tag is cleared
        // once mapping is done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings is true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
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
        // Accepts every variable id and returns true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, executing only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
