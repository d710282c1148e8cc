/*
 * Binds a layout holding a root ConstraintLayout and the btn_shop_from button, with no variables
 * or expressions. executeBindings therefore only clears the dirty flag that invalidateAll set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources19.AppResources;

public class ShopFromButtonBinding extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button is found by id into slot 1 of the two slots that mapBindings fills. The root
        // takes slot 0.
        sViewsWithIds.put(AppResources.ViewIds.btn_shop_from, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
                requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Reports any variable id as set, though nothing is stored.
            return variableSet;
    }

    public ShopFromButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShopFromButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The button was located by id and keeps its tag.
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer runs after the super constructor returns, and invalidateAll then sets it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
}
