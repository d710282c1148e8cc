/*
 * Binds a layout whose root is a CustomRecyclerview to a RelatedProductsItem. setViewModel stores
 * the item in the inherited model field and sets bit 1, and invalidateAll sets bit 2. While either
 * bit is pending, executeBindings passes the recycler view and the item to
 * RelatedProductsItem.bindRecycler. Nothing is observed, so onFieldChange never triggers a rebind.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.resources18.PagingLimits;
import tracker.cards.RelatedProductsItem;

public class LayoutRelatedProductParentBindingImpl extends RecyclerBaseBinding  {
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public LayoutRelatedProductParentBindingImpl(DataBindingComponent iComponent, @NonNull View root) {
        // A single slot: the root view is itself the recycler, at index 0.
        this(iComponent, root,  ViewDataBinding.mapBindings(iComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(RelatedProductsItem viewModel) {
        // Stored in the inherited model field, which executeBindings reads back.
        this.model = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RelatedProductsItem rp = this.model;

        // Example: flags of 1 & 3 give 1 and flags of 2 & 3 give 2; both are nonzero, so a model
        // change and a full invalidate bind the same way. rp may be null.
        if ((dirtyFlags & 3L) != 0L) {
            RelatedProductsItem.bindRecycler(recyclerView, rp);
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
            // Assigns 2 rather than ORing, so any pending model bit is replaced but still falls
            // inside mask 3.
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
            this.setViewModel((RelatedProductsItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A local field count of 0 matches onFieldChange never handling a field. invalidateAll at the
     * end makes the first pass bind the recycler.
     */
    public LayoutRelatedProductParentBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        super(iComponent, root, 0, (CustomRecyclerview) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
