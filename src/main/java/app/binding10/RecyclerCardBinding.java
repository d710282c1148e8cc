/*
 * Binds a RecipeCollectionViewModel to a single CustomRecyclerview by passing both to
 * RecipeCollectionViewModel.bindRecycler. This happens whenever the model is replaced or the
 * binding is invalidated. dirtyFlags records those two causes under the instance lock, and
 * executeBindings consumes them in one locked read-and-clear. No observables are registered, so
 * changes inside the model do not trigger a rebind on their own.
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
import tracker.cards.RecipeCollectionViewModel;

public class RecyclerCardBinding extends RecyclerPanelBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewIdMap = null;

    /**
     * 0x1 marks a new model and 0x2 a full rebind. Starting at -1 forces the first pass to bind.
     */
    public long dirtyFlags = -1L;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIdMap));
    }
    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange always returns false.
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
                dirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the PagingLimits.MIDDLE id is accepted; other ids return false and leave the model
        // as it was.
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((RecipeCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipeCollectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipeCollectionViewModel viewModel = this.viewModel;
        // Runs for either bit, and a null model is still passed to bindRecycler.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            RecipeCollectionViewModel.bindRecycler(this.recyclerView, viewModel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
