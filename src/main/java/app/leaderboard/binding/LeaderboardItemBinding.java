/*
 * Binds a Competitor to one leaderboard row. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each of these requests a rebind. executeBindings then takes and
 * clears the flags under this object's lock. When either bit was set, it writes the item's title,
 * subtitle and value into the text views, binds both icons through Competitor's static helpers,
 * and installs a reused click listener on the row that forwards taps to the item.
 */
package app.leaderboard.binding;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.res4.BR;
import com.dallenia.leaderboard.Competitor;

public class LeaderboardItemBinding extends BaseItemBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound values are found by id into slots 6 and 7; slot 0 is the root and
        // slots 1 to 5 are tagged bound views.
        sViewsWithIds.put(app.res4.AppResourceIds.sep, 6);
        sViewsWithIds.put(app.res4.AppResourceIds.div, 7);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public LeaderboardItemBinding.ItemClickListener clickListener;

    public LeaderboardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills an 8-slot array, which the other constructor then casts slot by slot
        // into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LeaderboardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views are located by their layout tags, and the tags are cleared once the views
        // are held in fields.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the row is filled even if setItem is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x2 alone already passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognized; any other id returns false so the caller knows
        // this layout does not take it.
        if (BR.item == variableId) {
            setItem((Competitor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable Competitor Item) {
        this.item = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a
            // concurrent bind cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row has no observable fields (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so any change made while binding sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        Competitor item = this.item;
        java.lang.String itemValue = null;
        LeaderboardItemBinding.ItemClickListener itemClickListener = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings and listener stay null, so the text views are
                // cleared and the row's click listener is removed, while the icon helpers still
                // receive the null item.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                    // read item::handleClick
                    itemClickListener = (((clickListener == null) ? (clickListener = new LeaderboardItemBinding.ItemClickListener()) : clickListener).setItem(item));
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            Competitor.bindLeftIcon(this.leftIcon, item);
            Competitor.bindRightIcon(this.rightIcon, item);
            this.rootLayout.setOnClickListener(itemClickListener);
            TextBindingAdapter.setText(this.titleText, itemTitle);
            TextBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public Competitor item;

        public ItemClickListener setItem(Competitor value) {
            this.item = value;
            // Returning null for a null item lets the binding remove the row's listener rather
            // than install one with nothing to forward to.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // item is non-null here, because this listener is installed only when setItem returned
            // this, which requires a non-null value.
            this.item.handleClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
