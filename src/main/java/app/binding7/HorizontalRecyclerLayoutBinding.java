/*
 * Binds a ConstraintLayout holding a HorizontalCustomRecyclerView to an IncompleteRewardsModel.
 * Setting the model or invalidating raises a bit in dirtyFlags and requests a rebind.
 * executeBindings later swaps the bits for zero under the lock. When bit 0b1 or 0b10 was set, it
 * gives the recycler and the current model, possibly null, to the static bindRecyclerView.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;
import profile.rows.IncompleteRewardsModel;

public class HorizontalRecyclerLayoutBinding extends HorizontalRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0b10.
     */
    public long dirtyFlags = -1L;

    public HorizontalRecyclerLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the layout root and slot 1 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public HorizontalRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView) bindings[1]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: 0b10 already forces a full bind, so a pending 0b1 need not be
            // kept.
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
        // Only BR2.viewModel is handled; any other id returns false and changes nothing.
        if (BR2.viewModel == variableId) {
            setViewModel((IncompleteRewardsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IncompleteRewardsModel ViewModel) {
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
            // Copying and clearing in one locked step means a model set during this bind raises a
            // new bit and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncompleteRewardsModel viewModel = this.viewModel;

        if ((dirtyFlags & 0b11L) != 0) {
            IncompleteRewardsModel.bindRecyclerView(this.recyclerView, viewModel);
        }
    }
}
