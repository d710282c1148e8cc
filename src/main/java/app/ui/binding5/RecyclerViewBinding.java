/*
 * Binds a CommunityWidgetModel to a layout whose only mapped view is a CustomRecyclerview, held by
 * the superclass as recyclerView. setViewModel and invalidateAll set a dirty bit and request a
 * rebind. executeBindings then hands the recycler and the current model to the static
 * bindRecyclerView. There are no observable fields, so only those two calls schedule work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.community.rows.CommunityWidgetModel;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class RecyclerViewBinding extends RowCommunityWidgetViewModelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the recycler at index 0, which the next constructor passes to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomRecyclerview) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and bit 0x1 a new model; either one passes the 0x3
                // test in executeBindings, so both lead to the same single update.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunityWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CommunityWidgetModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityWidgetModel viewModel = this.model;
        if ((dirtyFlags & 0x3L) != 0) {
            // The model may still be null if none has been set, and bindRecyclerView receives it
            // as it is.
            CommunityWidgetModel.bindRecyclerView(this.recyclerView, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
