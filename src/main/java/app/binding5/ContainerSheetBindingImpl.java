/*
 * Maps the sheet layout's five views into ContainerSheetBinding and accepts a
 * ListEmptyStateViewModel, but binds nothing from it. setViewModel only stores the reference, and
 * executeBindings only clears mDirtyFlags. The root coordinator occupies slot 0, and the four
 * id-bearing views take slots 1 to 4.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import app.emptystate.ListEmptyStateViewModel;

public class ContainerSheetBindingImpl extends ContainerSheetBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources8.Id.fragment_container, 1);
        sViewsWithIds.put(app.resources8.Id.progressBar, 2);
        sViewsWithIds.put(app.resources8.Id.lyt_topsheet_container, 3);
        sViewsWithIds.put(app.resources8.Id.dimmer, 4);
    }

    public ContainerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ContainerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has no id to handle.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the id LayoutDefaults.second, and null is accepted for it. A value
        // of another type throws ClassCastException; any other id returns false.
        if (app.resources8.LayoutDefaults.second == variableId) {
            setViewModel((ListEmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ListEmptyStateViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags; there are no view expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
