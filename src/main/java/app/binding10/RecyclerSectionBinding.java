/*
 * Binds a list layout whose root is a CustomRecyclerview to a RecipeCardViewModel. The setter
 * stores the model and sets bit 1, and invalidateAll sets bit 2. While either bit is pending,
 * executeBindings passes the recycler and the model to RecipeCardViewModel.bindRecipeList. No
 * observable is registered, so only setViewModel, setVariable and invalidateAll lead to a new
 * pass.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.resources18.PagingLimits;
import tracker.cards.RecipeCardViewModel;

public class RecyclerSectionBinding  extends RecyclerBindingBase {
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public RecyclerSectionBinding(DataBindingComponent iComponent, @NonNull View root) {
        // One slot: the root view is the recycler itself, at index 0.
        this(iComponent, root,  ViewDataBinding.mapBindings(iComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(RecipeCardViewModel viewModel) {
        // The field is written before the lock is taken; the binding pass reads it after clearing
        // the bits.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a setter running during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecipeCardViewModel sharedViewModel = this.viewModel;
        // Example: after construction the flags are 2, and 2 & 3 is nonzero, so the list binds
        // even if no model was set; the helper then receives null.
        if ((dirtyFlags & 3L) != 0L) {
            RecipeCardViewModel.bindRecipeList(recyclerView, sharedViewModel);
        }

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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, dropping any pending bit 1; mask 3 still catches it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            this.setViewModel((RecipeCardViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public RecyclerSectionBinding(DataBindingComponent iComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots. The constructor clears the
        // recycler's tag, records the binding on the root and requests the first pass.
        super(iComponent, root, 0, (CustomRecyclerview) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
