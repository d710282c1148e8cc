/*
 * Binds a profile toolbar with no data variables. The constructor maps six views by slot and
 * forwards them to ProfileEditBinding in that class's parameter order. The dirty flag is set on
 * invalidate and cleared on execute, and no view reads any data.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ProfileToolbarBinding extends ProfileEditBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        // Slots 1–5 come from these ids and slot 0 is the root app bar, giving the six slots
        // requested below.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.toolbar, 1);
        viewIds.put(ViewIds.title, 2);
        viewIds.put(ViewIds.edit_profile, 3);
        viewIds.put(ViewIds.ll_credit_container, 4);
        viewIds.put(ViewIds.credit_balance_txt, 5);
    }

    public ProfileToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public ProfileToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order. For example, slot 5 (credit_balance_txt) is the
        // second argument and slot 1 (toolbar) the last.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the root's binding tag before attaching this binding to the root.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since there are no variables to track.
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so executing only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
