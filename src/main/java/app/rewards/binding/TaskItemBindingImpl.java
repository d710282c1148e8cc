/*
 * Binds a TaskItemViewModel to a task card. setItem stores the item and sets bit 0x2, and a set()
 * on the item's points observable sets bit 0x1 through onFieldChange. executeBindings reads the
 * task's description and label, the click listener and the points, re-registers the points
 * observable, and writes the icon, texts and card click handler. One TaskClickListener is reused
 * and repointed at the current item to forward card clicks to onTaskClick.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovan.rewards.data.dtos.Task;

import adapters.TextBindingAdapter;
import app.resources16.BR;
import app.rewards2.TaskItemViewModel;

public class TaskItemBindingImpl extends RewardHeaderBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id into slots 5 to 7 of the 8-slot
        // bindings array. Slots 0 to 4 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources16.ViewIds.lytContent, 5);
        sViewsWithIds.put(app.resources16.ViewIds.lytContent1, 6);
        sViewsWithIds.put(app.resources16.ViewIds.txt_points_total_label, 7);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Created lazily on the first rebind with a non-null item and reused after that.
     */
    public TaskItemBindingImpl.TaskClickListener mClickListener;

    /**
     * Pending-change bits, decoded by the mapping below. It is -1 until the constructor's
     * invalidateAll replaces it with 0x4, and it is accessed under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public TaskItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the points observable. Slots 5, 6 and 7 go to
        // contentLayout, contentLayout1 and totalText, which no binding here writes to.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate slots 0 to 4. The id-found slots 5 to 7 are left
        // unchanged.
        this.icon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside both masks used in executeBindings, 0x6 and 0x7, so the next pass rebinds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside both masks, so a new item re-reads the task fields, rebuilds the click
     * listener and re-registers the points slot.
     */
    public void setItem(TaskItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the item's getPoints() field. Its bit 0x1 is caught only by the 0x7 mask, so just
     * titleText is rewritten.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to points alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0, the task
     * fields, icon and listener are untouched, while 0x1 & 0x7 re-reads points and sets titleText.
     * A new item gives 0x2, which matches both masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps a bit set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPointsGet = null;
        java.lang.String itemTaskShortDesc = null;
        java.lang.String itemTaskLabel = null;
        android.view.View.OnClickListener itemItemClickAndroidViewViewOnClickListener = null;
        Task itemTask = null;
        androidx.databinding.ObservableField<java.lang.String> itemPoints = null;
        TaskItemViewModel item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null item or task leaves both strings null. A null item also leaves the listener
            // null, which clears the card's click handler below.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read item.task
                    itemTask = (item != null) ? item.getMTask() : null;

                    // read item.task.shortDesc
                    itemTaskShortDesc = (itemTask != null) ? itemTask.getShortDesc() : null;
                    // read item.task.label
                    itemTaskLabel = (itemTask != null) ? itemTask.getLabel() : null;
                    // task click listener bound to item
                    itemItemClickAndroidViewViewOnClickListener = (item != null) ? (((mClickListener == null) ? (mClickListener = new TaskClickListener()) : mClickListener).withItem(item)) : null;
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read item.points
                    itemPoints = (item != null) ? item.getPoints() : null;
                    // Re-registering slot 0 on each pass moves the watch to the current item's
                    // points observable, or drops it when item is null.
                    updateRegistration(0, itemPoints);


                    // read item.points.get()
                    itemPointsGet = (itemPoints != null) ? itemPoints.get() : null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TaskItemViewModel.loadTaskImage(this.icon, item);
            this.cardView.setOnClickListener(itemItemClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.descriptionText, itemTaskShortDesc);
            TextBindingAdapter.setText(this.labelText, itemTaskLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The points string, or null without an item, is shown in titleText.
            TextBindingAdapter.setText(this.titleText, itemPointsGet);
        }
    }
    // Listener Stub Implementations
    public static class TaskClickListener implements android.view.View.OnClickListener{
        /**
         * Item that clicks are forwarded to; set by withItem on each rebind.
         */
        public TaskItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTaskClick(arg0);
        }
        /**
         * Returns null for a null item, so the card's click handler is removed rather than set.
         */
        public TaskClickListener withItem(TaskItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.points
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
