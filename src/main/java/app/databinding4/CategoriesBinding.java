/*
 * Binds a layout that has a root ConstraintLayout and two FrameLayout containers but no variables,
 * so binding comes down to finding views and tracking a dirty flag. The constructor locates three
 * views, passes them to the parent and calls invalidateAll. executeBindings then only clears the
 * flag, because nothing is bound.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources19.AppResources;

public class CategoriesBinding extends ContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two container ids to slots 1 and 2 of the bindings array. Slot 0 is the root view
     * itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.categories_container, 1);
        sViewsWithIds.put(AppResources.ViewIds.subcategories_container, 2);
    }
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
            // Reports any variable id as set and stores nothing, since this class keeps no
            // variable fields.
            return variableSet;
    }

    public CategoriesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag on the contentLayout view that the parent holds.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer runs after the super constructor returns. The constructor's invalidateAll
     * then replaces -1 with 0x1.
     */
    public long mDirtyFlags = -1L;
}
