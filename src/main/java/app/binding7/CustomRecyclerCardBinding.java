/*
 * Binds a card layout holding a CustomRecyclerview to an IncompleteWidgetsModel. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. If any bit was set, it passes the recycler and the
 * current model to the static bindRecyclerView.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;
import profile.rows.IncompleteWidgetsModel;

public class CustomRecyclerCardBinding extends CustomRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    /**
     * All bits are set at start, so hasPendingBindings reports pending work until the
     * constructor's invalidateAll narrows the value to 0b10.
     */
    public long dirtyFlags = -1L;

    public CustomRecyclerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card root and slot 1 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public CustomRecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[1]
                );
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR2.viewModel is accepted; any other id leaves state untouched and returns false.
        if (BR2.viewModel == variableId) {
            setViewModel((IncompleteWidgetsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IncompleteWidgetsModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR2.viewModel);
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
            // Flags are copied and zeroed in one locked step, so a model set while binding runs
            // raises a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncompleteWidgetsModel viewModel = this.viewModel;

        // Bit 0b1 (model set) or bit 0b10 (full invalidation) triggers the bind; a null model is
        // passed through as it is.
        if ((dirtyFlags & 0b11L) != 0) {
            IncompleteWidgetsModel.bindRecyclerView(this.recyclerView, viewModel);
        }
    }
}
