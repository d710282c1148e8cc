/*
 * Concrete binding for a layout whose root ConstraintLayout holds one CustomRecyclerview, driven
 * by a single OurPromisesListItem variable. setViewModel or setVariable stores the item and marks
 * one dirty bit, and invalidateAll marks another. executeBindings clears both under the object
 * lock and hands the recycler and item to OurPromisesListItem.bindRecyclerView. No observable
 * fields are watched, so changes inside the item reach the view only when the item is set again.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources19.BR;

public class CustomRecyclerBinding extends RecyclerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the root and the recycler only through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; the initial -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CustomRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: index 0 is the root layout and index 1 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CustomRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[1]
            );
        // Clearing the tags leaves the mapped views with no leftover binding markers.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        app.productdetails.OurPromisesListItem item = this.item;
        // 0x3 covers both bits, so a new item or invalidateAll rebinds the list; bindRecyclerView
        // is called even when item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.productdetails.OurPromisesListItem.bindRecyclerView(this.recyclerView, item);
        }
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
    public void setViewModel(app.productdetails.OurPromisesListItem viewModel) {
        // item is the field declared by the base class; bit 0x1 makes the next pass hand it to the
        // recycler binder.
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.LIST_VIEW_TYPE is accepted; any other id returns false and changes nothing.
        if (BR.LIST_VIEW_TYPE == variableId) {
            setViewModel((app.productdetails.OurPromisesListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
