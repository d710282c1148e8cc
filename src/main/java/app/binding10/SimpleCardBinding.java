/*
 * Binds a card layout that has no variables: the constructor maps the single card view, and
 * executeBindings only clears the pending flag. setVariable accepts any id and reports success
 * without storing anything. onFieldChange never reports a change, so after the first pass
 * hasPendingBindings returns false until invalidateAll sets the flag again.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class SimpleCardBinding extends EmptyBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewIdMap = null;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Only bit 0x1 is used. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public SimpleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIdMap));
    }
    public SimpleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, hence a local field count of 0.
        super(bindingComponent, root, 0
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so a pass consists only of clearing the flags under the
        // lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
