/*
 * Binds a SearchHistoryRow to a clickable row layout: the row's title goes into the label, and a
 * click on the container is passed to the row's onSearchClicked. Setting the item or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, and it pushes values to the views only when one of them is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.SearchHistoryRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ClickableImageTextBinding extends ImageTextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the image view its slot: mapBindings puts the view with this ID at index 2 of the
     * three-slot array that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.img_history_indicator, 2);
    }

    // cached click listener, reused across rebinds
    public ItemClickListener clickListener;
    /**
     * Bit 0x1 means a new item and 0x2 means invalidate everything. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings, and the constructor's invalidateAll
     * then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public ClickableImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    /**
     * Stores the row, sets bit 0x1 and asks for a rebind; the views are touched only later, in
     * executeBindings.
     */
    public void setItem(SearchHistoryRow item) {
        this.model = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem that arrives during binding
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchHistoryRow item = this.model;
        ItemClickListener itemOnSearchClickedListener = null;

        String itemTitle = null;

        // Mask 0x3 covers both bits. For example, setItem leaves flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the title is read and the listener rebound. With a null item both stay null,
        // so the click listener is removed and the label is cleared.
        if ((dirtyFlags & 0x3L) != 0L) {
                if (item != null) {
                    itemTitle = item.getTitle();

                    // One listener is created lazily and reused; bind swaps in the current row, so
                    // rebinding allocates no new object.
                    itemOnSearchClickedListener = (clickListener == null) ? (clickListener = new ItemClickListener()) : clickListener;

                    itemOnSearchClickedListener = itemOnSearchClickedListener.bind(item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.container.setOnClickListener(itemOnSearchClickedListener);
            TextBindingAdapter.setText(this.label, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone already falls inside the 0x3 mask, so every view
            // is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base constructor is given a count of 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BindingVariables.model == variableId) {
            setItem((SearchHistoryRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ClickableImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots come from mapBindings: 0 is the root container, 1 the label and 2 the
        // image. The closing invalidateAll makes the first executeBindings fill every view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public SearchHistoryRow item;

        public ItemClickListener bind(SearchHistoryRow item) {
            this.item = item;
            // Returns null for a null row, so the caller sets no click listener rather than one
            // that would call through a null item.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whichever row was bound last.
            this.item.onSearchClicked(arg0);
        }
    }

}
