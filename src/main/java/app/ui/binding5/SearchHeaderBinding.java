/*
 * Hands a ToolBoxRow to a single horizontal recycler view. It has no observable fields, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark it dirty. executeBindings takes and
 * clears those bits under the lock and, if either one is set, calls ToolBoxRow.bind with the
 * recycler and the current model.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class SearchHeaderBinding extends LayoutHorizontalScrollToolBoxBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty Flag
    public  long mDirtyFlags = -1L;



    public SearchHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, at index 0, which becomes the recycler passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot is ever registered.
        super(bindingComponent, root, 0
            , (com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is bit 0x2, which lies inside the 0x3 mask, so a full rebind follows.
                mDirtyFlags = 2;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.ToolBoxRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.community.rows.ToolBoxRow viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.ToolBoxRow viewModel = this.viewModel;
        // 0x3 covers both bits, so a new model (including null) or an invalidation rebinds the
        // recycler; with no bits set, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            app.community.rows.ToolBoxRow.bind(this.recyclerView, viewModel);
        }
    }
}
