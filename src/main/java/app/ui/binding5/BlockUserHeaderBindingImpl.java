/*
 * Concrete app bar binding with no bound variables. The short constructor maps the root into a
 * four-slot view array, and the long one casts those slots into the parent's view fields. After
 * that, mDirtyFlags only records whether a pass is pending: invalidateAll raises it and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;


public class BlockUserHeaderBindingImpl extends AppBarBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    // Binding indices of the views that carry an id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.resources12.ViewIds.toolbar, 1);
        sViewsWithIds.put(app.resources12.ViewIds.block_user_header, 2);
        sViewsWithIds.put(app.resources12.ViewIds.txt_title, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public BlockUserHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds index 0, which is not in sViewsWithIds, plus the ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BlockUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Any id is accepted and the value dropped, since this class has no variable field to keep
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
}
