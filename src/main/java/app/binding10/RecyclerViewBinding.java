/*
 * Binds a RecommendedToolsViewModel to a layout whose root is a single CustomRecyclerview.
 * setModel stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2. Whenever either
 * bit is set, executeBindings hands the recycler and the model, which may be null, to the model's
 * static bindRecyclerView adapter.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.resources18.PagingLimits;
import tracker.cards.RecommendedToolsViewModel;

public class RecyclerViewBinding extends RecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0 is the recycler, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only PagingLimits.MIDDLE is accepted; other ids return false, and a value of the wrong
        // type fails at the cast.
        if (PagingLimits.MIDDLE == variableId) {
            setModel((RecommendedToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RecommendedToolsViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // The OR keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so a model set during binding starts another pass.
            mDirtyFlags = 0;
        }
        // Model
        RecommendedToolsViewModel Model = mViewModel;

        // This also runs on the first pass before any model is set, so bindRecyclerView can
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
        // Model.bindRecyclerView()
        RecommendedToolsViewModel.bindRecyclerView(this.recyclerView, Model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1;
}
