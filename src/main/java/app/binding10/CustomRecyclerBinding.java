/*
 * Binds a media collection item to the layout's single recycler view, which is the root in slot 0,
 * by handing both to MediaCollectionItem.bindRecyclerView. setItem or setVariable(BR.item) stores
 * the item and marks bit 0, and invalidateAll sets bit 1. Either bit makes executeBindings call
 * the binder, with a null item passed through as is.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import tracker.cards.MediaCollectionItem;

public class CustomRecyclerBinding extends RecyclerListBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No views are looked up by id; the one-slot bindings array holds only the root.
     */
    public static final SparseIntArray viewsWithIds = null;

    // bit 0: item changed, bit 1: invalidate all
    public long dirtyFlags = -1;

    public CustomRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
            , includes, viewsWithIds));
    }

    public void setItem(MediaCollectionItem Item) {
        this.model = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaCollectionItem item = this.model;

        // Mask 0x3 covers both bits, so any item change or invalidation re-runs the binder.
        if ((dirtyFlags & 0x3L) != 0) {
            MediaCollectionItem.bindRecyclerView(this.recyclerView, item);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The local field count passed to the base constructor is 0, so no observable is registered
     * and nothing arrives here to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MediaCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public CustomRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, and slot 0 is cast to the custom recycler view.
        super(bindingComponent, root, 0
            , (CustomRecyclerview) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
