/*
 * Binds a layout that has no data expressions. Construction resolves the root and three id-mapped
 * views, marks the binding dirty with bit 0x1 and requests a rebind. executeBindings only clears
 * that bit, so hasPendingBindings reports true from construction until the first binding pass.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProfileSaveNextBindingImpl extends ProfileSaveNextBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // The scroll view, container and button are found by resource id in slots 1 to 3; the root
        // sits in slot 0 and is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources10.ViewIds.scroll, 1);
        viewsWithIds.put(app.resources10.ViewIds.container, 2);
        viewsWithIds.put(app.resources10.ViewIds.btnSaveNext, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ProfileSaveNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ProfileSaveNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.ScrollView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this pass only resets the flags, which makes pending-binding
        // checks return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
