/*
 * Binds a PointsHistoryRow to a card with four text views. The row is the only tracked input:
 * setItem sets bit 0x1, invalidateAll sets 0x2, and executeBindings, when either bit is set, reads
 * the row's section data into the date and title views. The two other views are filled through
 * static PointsHistoryRow helpers. No observable is registered, so changes inside the row show
 * only after setItem or invalidateAll.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovan.rewards.data.dtos.SectionData;

import adapters.TextBindingAdapter;
import app.resources16.BR;
import app.rewards2.PointsHistoryRow;

public class SectionItemBindingImpl extends SectionItemBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both null: each of the five views is located by layout tag, none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Starts as -1 until invalidateAll in the constructor sets it to 0x2. It is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public SectionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the card at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots because nothing observable is watched. Slots map to titleText
        // (1), dateText (2), ruleView (3) and detailsView (4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.detailsView.setTag(null);
        this.ruleView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the next pass rewrites all four views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PointsHistoryRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is also inside the 0x3 mask, so setting any row, including null, rewrites all four
     * views on the next pass.
     */
    public void setItem(PointsHistoryRow Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always returns false: with no registered observables, there is no slot to dispatch.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSectionDataTitle = null;
        SectionData itemSectionData = null;
        java.lang.String itemSectionDataTransactionDate = null;
        PointsHistoryRow item = this.item;

        // A null item or null section data leaves both strings null, which are passed on to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.sectionData
                itemSectionData = (item != null) ? item.getMSectionData() : null;

                // read item.sectionData.title
                itemSectionDataTitle = (itemSectionData != null) ? itemSectionData.getTitle() : null;
                // read item.sectionData.transactionDate
                itemSectionDataTransactionDate = (itemSectionData != null) ? itemSectionData.getTransactionDate() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.dateText, itemSectionDataTransactionDate);
            // bindPointValue and bindSignText receive the whole row, possibly null.
            app.rewards2.PointsHistoryRow.bindPointValue(this.detailsView, item);
            app.rewards2.PointsHistoryRow.bindSignText(this.ruleView, item);
            TextBindingAdapter.setText(this.titleText, itemSectionDataTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
