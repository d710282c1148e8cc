/*
 * Binds a layout made of a container, a recycler view and a button to a
 * ChecklistCarouselViewModel. Setting the model or invalidating sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and, if any
 * are set, passes the button and the list to the model's static bind methods.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources18.BR;
import tracker.cards.ChecklistCarouselViewModel;

public class ActionListBinding extends ButtonRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout container;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the -1 start value is replaced when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three entries, indexed as the second constructor casts them: 0 is
        // the container, 1 the recycler view and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Clearing the tags that mapBindings used to find each view leaves the tags free for other
        // uses.
        this.button.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
        // Only BR.model is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.model == variableId) {
            setViewModel((ChecklistCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChecklistCarouselViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, matching the local field count of 0, so there
        // is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the same lock means a model set while binding runs raises
            // its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChecklistCarouselViewModel viewModel = mModel;

        // The 0x3 mask covers both the model bit and the invalidate bit, so any pending change
        // rebinds all three views, and a null model is handed to the static methods as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                ChecklistCarouselViewModel.bindMoreButton(this.button, viewModel);
                ChecklistCarouselViewModel.bindClearButton(this.button, viewModel);
                ChecklistCarouselViewModel.bindRecyclerView(this.recyclerView, viewModel);
        }
    }
}
