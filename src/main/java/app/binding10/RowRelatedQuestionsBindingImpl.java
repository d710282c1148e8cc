/*
 * Binds a single CustomRecyclerview, the layout's root view, to a RelatedQuestionsViewModel by
 * passing both to the model's static bindRecycler. No observables are registered. Only
 * setItemListViewModel or invalidateAll leads to another bindRecycler call.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import tracker.cards.RelatedQuestionsViewModel;

public class RowRelatedQuestionsBindingImpl extends RowRelatedQuestionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the root is the only mapped view; mapBindings finds it by its tag in slot 0
        // of a one-slot array.
        sViewsWithIds = null;
    }

    // Bit 0x1 tracks the view model, 0x2 a full rebind.
    public long dirtyFlags = -1;

    public RowRelatedQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RowRelatedQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 is the full-rebind bit; the constructor's call replaces the initial -1
                // with it.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItemListViewModel((RelatedQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListViewModel(@Nullable RelatedQuestionsViewModel itemListViewModel) {
        // Stored in mTenBindingItem. Bit 0x1 then makes the next pass call bindRecycler, even when
        // the model is null.
        this.mTenBindingItem = itemListViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RelatedQuestionsViewModel itemListViewModel = this.mTenBindingItem;
        // 0x3 covers both bits, so either a new model or a full rebind reaches bindRecycler.
        if((dirtyFlags & 0x3L) != 0) {
            RelatedQuestionsViewModel.bindRecycler(this.recyclerView, itemListViewModel);
        }
    }

}
