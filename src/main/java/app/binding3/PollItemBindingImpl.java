/*
 * Binds one VipPollRow to a poll card. It reads the row's poll for the title, the responses and
 * the completed and total counts, formats the progress text, and hands the image, blur view,
 * progress bar, button and points text to VipPollRow's static binders. setPollItem or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the object lock and rewrites all views when bit 0x1 or 0x2 is present. One
 * cached PollClickListener forwards clicks on both the card and the button to the row.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.vip.members.data.models.VipPolls;

import adapters.TextBindingAdapter;
import app.resources6.StringIds;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.VipPollRow;

public class PollItemBindingImpl extends PollItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression and is found by id into slot 9, which becomes
        // the superclass's root ConstraintLayout.
        sViewsWithIds.put(ViewIds.container, 9);
    }
    /**
     * Starts with all bits set. Bit 0x1 marks a new row and 0x2 a full rebind, and both are read
     * and cleared only inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    @NonNull
    public final com.dallenia.utils.blurview.RealtimeBlurView blurView;

    public PollItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Slots 0 to 8 are filled from layout tags and slot 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            sIncludes, sViewsWithIds));
    }

    public PollItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.button.setTag(null);
        this.image.setTag(null);
        // The card and the blur view belong only to this class; the card is slot 0, the layout
        // root.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.blurView = (com.dallenia.utils.blurview.RealtimeBlurView) bindings[8];
        this.blurView.setTag(null);
        this.progress.setTag(null);
        this.progressText.setTag(null);
        this.responsesText.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Schedules the first pass so the views are filled even before any row is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than SmallInts.item returns false, and a value that is not a VipPollRow
        // throws ClassCastException at the cast.
        if (SmallInts.item == variableId) {
            setPollItem((VipPollRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views change only when the scheduled executeBindings runs, not during this call.
     */
    public void setPollItem(
        @Nullable VipPollRow PollItem) {
        this.mPollItem = PollItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a row set during a pass leaves a new bit
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollClickListener pollItemOnClick = null;
        java.lang.String pollItemVipPollResponses = null;
        java.lang.String pollItemVipPollTitle = null;
        VipPolls pollItemVipPoll = null;
        VipPollRow pollItem = mPollItem;
        int pollItemVipPollTotalPolls = 0;
        java.lang.String formatPollsCompletedPollsVipPollTotalPolls = null;
        int pollItemVipPollCompletedPolls = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null row leaves both the listener and the poll null, so the card and the button
            // lose their click handler.
            if (pollItem != null) {
                // read pollItem::onClick
                pollItemOnClick = (((mPollItemOnClickAndroidViewViewAndroidViewViewOnClickListenerNull == null) ? (mPollItemOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = new PollClickListener()) : mPollItemOnClickAndroidViewViewAndroidViewViewOnClickListenerNull).setPollItem(pollItem));
                // read pollItem.vipPoll
                pollItemVipPoll = pollItem.getVipPolls();
            }
            // Without a poll, both counts stay 0 and the texts stay null, yet the progress text is
            // still formatted.
            if (pollItemVipPoll != null) {
                // read pollItem.vipPoll.responses
                pollItemVipPollResponses = pollItemVipPoll.getResponses();
                // read pollItem.vipPoll.completedPolls
                pollItemVipPollCompletedPolls = pollItemVipPoll.getCompletedPolls();
                // read pollItem.vipPoll.title
                pollItemVipPollTitle = pollItemVipPoll.getTitle();
                // read pollItem.vipPoll.totalPolls
                pollItemVipPollTotalPolls = pollItemVipPoll.getTotalPolls();
            }
            // Formats the vip_poll_progress string from progressText's resources, with the
            // completed count first and the total second; for example, 3 completed of 10 passes 3
            // and 10. String.format uses the default locale.
            formatPollsCompletedPollsVipPollTotalPolls = java.lang.String.format(progressText.getResources().getString(StringIds.vip_poll_progress), Integer.valueOf(pollItemVipPollCompletedPolls), Integer.valueOf(pollItemVipPollTotalPolls));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and the card share one listener instance, so a tap on either one calls
            // the row's onClick.
            VipPollRow.bindCtaButton(this.button, pollItem);
            this.button.setOnClickListener(pollItemOnClick);
            VipPollRow.bindPollImage(this.image, pollItem);
            this.card.setOnClickListener(pollItemOnClick);
            VipPollRow.bindBlurView(this.blurView, pollItem);
            VipPollRow.bindProgressBar(this.progress, pollItem);
            TextBindingAdapter.setText(this.progressText, formatPollsCompletedPollsVipPollTotalPolls);
            TextBindingAdapter.setText(this.responsesText, pollItemVipPollResponses);
            VipPollRow.bindPointsText(this.subtitle, pollItem);
            TextBindingAdapter.setText(this.title, pollItemVipPollTitle);
        }
    }
    /**
     * setPollItem returns null for a null row so that the views get no listener. onClick therefore
     * only fires while a row is set.
     */
    public static class PollClickListener implements android.view.View.OnClickListener{
        public VipPollRow pollItem;

        public PollClickListener setPollItem(@Nullable VipPollRow value) {
            this.pollItem = value;
            return this.pollItem == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.pollItem.onClick(arg0);
        }
    }
    /**
     * Created on the first pass with a non-null row and reused by later passes.
     */
    public PollClickListener mPollItemOnClickAndroidViewViewAndroidViewViewOnClickListenerNull;
}
