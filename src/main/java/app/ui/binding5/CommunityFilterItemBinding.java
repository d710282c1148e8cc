/*
 * Binds one community sub-filter option row by putting the sub-filter's title in the text view and
 * sending clicks on the row to the row model. setItem stores the row and sets a dirty bit. When
 * the rebind runs, executeBindings copies and clears the dirty flags under a lock and then writes
 * the title and click listener to the views. One FilterItemClickListener is created on first need
 * and kept, and each bind only swaps the row it points to.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.CommunitySubFilterRow;
import app.engine.database.tools.CommunitySubFilterEntity;
import app.resources12.BindingVariables;

public class CommunityFilterItemBinding extends RowSubFilterOptionsBinding  {

    public CommunityFilterItemBinding.FilterItemClickListener clickListener;
    /**
     * Bit 0x1 marks a new item and bit 0x2 asks for a full rebind; executeBindings acts when
     * either bit is set. For example, after the constructor the flags are 2, and 2 & 3 is
     * non-zero, so the first bind runs.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray SPARSE_VIEWS = null;

    public CommunityFilterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 bound views into an array: index 0 holds the root
        // ConstraintLayout and index 1 the title text view, which the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }

    public CommunityFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 0 observable fields are registered here, which is why onFieldChange can return false
        // every time.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views have their tags cleared, then setRootTag links this binding to the root
        // view and invalidateAll schedules the first bind.
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so an earlier item bit is replaced, but 0x2 on its
            // own still passes the 0x3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit set by either setItem or invalidateAll counts as a pending bind until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is taken; any other id returns false so the caller knows this
        // binding did not use it.
        if (BindingVariables.item == variableId) {
            setItem((CommunitySubFilterRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CommunitySubFilterRow Item) {
        // The row goes into the inherited mViewModel field that executeBindings reads; no view
        // changes here, and only a rebind is requested.
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting the flags inside the lock means a setItem call during the bind
            // sets a new bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunitySubFilterRow Item = this.mViewModel;
        java.lang.String ItemTitle = null;
        app.engine.database.tools.CommunitySubFilterEntity ItemSubFilter = null;
        android.view.View.OnClickListener ItemOnRowClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null row the sub-filter, title and listener all stay null, so the root's
            // click listener is removed and the text adapter gets null.
            if (Item != null) {
                // read Item.subFilter
                ItemSubFilter = Item.getSubFilter();
                // click listener forwarding to Item.onRowClick
                if(clickListener == null)
                {
                    clickListener = new CommunityFilterItemBinding.FilterItemClickListener();
                }
                ItemOnRowClickAndroidViewViewOnClickListener = clickListener.setItem(Item);
            }


            // The title is read only when a sub-filter exists, so a row without one binds a null
            // title.
            if (ItemSubFilter != null) {
                // read Item.subFilter.title
                ItemTitle = ItemSubFilter.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.root.setOnClickListener(ItemOnRowClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.titleText, ItemTitle);
        }
    }

    /**
     * Holds the current row; because executeBindings reuses one instance, rebinding to another row
     * moves the clicks to it without a new object.
     */
    public static class FilterItemClickListener implements android.view.View.OnClickListener {
        public CommunitySubFilterRow item;

        public CommunityFilterItemBinding.FilterItemClickListener setItem(CommunitySubFilterRow Item) {
            this.item = Item;
            // Returning null for a null row lets executeBindings remove the root's click listener
            // instead of installing one that has no row to forward to.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Hands the clicked view to the row's own handler; executeBindings installs this
            // listener only after setItem has received a non-null row.
            this.item.onRowClick(view);
        }
    }
}
