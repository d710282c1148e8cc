/*
 * Binds one CreatorJobRow to a job card layout. It pulls the job, its submitted state, its texts
 * and its call-to-action label out of the row and pushes them into fifteen mapped views.
 * setJobItem or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, and if bit 0x1 or 0x2 was set it
 * rewrites every view. The submitted flag switches the card between two sets of controls, empty
 * text fields hide their views, and three small listener classes, cached in the fields at the end,
 * forward clicks back to the row.
 */
package app.binding3;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.vip.members.data.models.CtaDetails;
import com.dallenia.vip.members.data.models.VIPJob;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.CreatorJobRow;

public class JobItemBindingImpl extends JobItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider view has no binding expression, so it is found by id: ViewIds.div goes to slot
     * 14 of the bindings array, and the constructor passes that slot to the superclass as its
     * plain View argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.div, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 means a new row was set and 0x2 means a full rebind
     * was asked for. It is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    public JobItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, placing tagged views by their
        // layout index and the id-only divider by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
            sIncludes, sViewsWithIds));
    }

    public JobItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings) {
        // Slots are fixed by position in the layout, not by argument order: the root card is slot
        // 0 and the CTA button is slot 12, so any layout change must keep these indices in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // Clears the tags that mapBindings used to locate each view, so no view keeps a leftover
        // tag.
        this.ctaButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryLayout.setTag(null);
        this.card.setTag(null);
        this.jobImage.setTag(null);
        this.pageviewsIcon.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        // The group is held here rather than in the superclass and comes from slot 4.
        this.group = (androidx.constraintlayout.widget.Group) bindings[4];
        this.group.setTag(null);
        this.category.setTag(null);
        this.duration.setTag(null);
        this.pageviews.setTag(null);
        this.paymentType.setTag(null);
        this.ctaText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any row is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which loses nothing because executeBindings treats bits
            // 0x1 and 0x2 alike.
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

    /**
     * Only the SmallInts.item id is accepted. Any other id returns false and changes nothing, and
     * a value that is not a CreatorJobRow fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (SmallInts.item == variableId) {
            setJobItem((CreatorJobRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the row, sets dirty bit 0x1, notifies observers of the item property and schedules
     * executeBindings. The views do not change until that pass runs.
     */
    public void setJobItem(
        @Nullable CreatorJobRow JobItem) {
        this.mJobItem = JobItem;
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
        // Copies and clears the flags in one locked step, so a setJobItem arriving while views are
        // being written leaves a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatorJobRow jobItem = mJobItem;
        VIPJob jobJob = null;
        boolean jobIsSubmitted = false;
        PrimaryClickListener primaryClickListener = null;
        CtaClickListener ctaClickListener = null;
        SecondaryClickListener secondaryClickListener = null;
        java.lang.String jobDescription = null;
        CtaDetails jobCtaDetails = null;
        java.lang.String jobDurationText = null;
        java.lang.String jobPaymentString = null;
        java.lang.String jobName = null;
        java.lang.String jobCategory = null;
        java.lang.String jobCtaDetailsCtaLabel = null;
        java.lang.String jobNameTrimmed = null;
        int submittedVisibility = 0;
        int notSubmittedVisibility = 0;
        int descriptionVisibility = 0;
        int durationVisibility = 0;
        int paymentVisibility = 0;
        int categoryVisibility = 0;

        // Mask 0x3 covers both the new-row bit and the rebind-everything bit, so either one
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null row every value keeps its default: the strings stay null, jobIsSubmitted
            // stays false and all three listeners stay null, which removes the click handlers.
            if (jobItem != null) {
                // read jobItem.job
                jobJob = jobItem.getJob();
                // read jobItem::onDetailClick
                primaryClickListener = (((mJobItemOnDetailClickAndroidViewViewAndroidViewViewOnClickListenerNull == null) ? (mJobItemOnDetailClickAndroidViewViewAndroidViewViewOnClickListenerNull = new PrimaryClickListener()) : mJobItemOnDetailClickAndroidViewViewAndroidViewViewOnClickListenerNull).setJobItem(jobItem));
                // read jobItem::onOpenClick
                ctaClickListener = (((mJobItemOnOpenClickAndroidViewViewAndroidViewViewOnClickListenerNull == null) ? (mJobItemOnOpenClickAndroidViewViewAndroidViewViewOnClickListenerNull = new CtaClickListener()) : mJobItemOnOpenClickAndroidViewViewAndroidViewViewOnClickListenerNull).setJobItem(jobItem));
                // read jobItem.isSubmitted
                jobIsSubmitted = jobItem.isSubmitted();
                // read jobItem::onShareClick
                secondaryClickListener = (((mJobItemOnShareClickAndroidViewViewAndroidViewViewOnClickListenerNull == null) ? (mJobItemOnShareClickAndroidViewViewAndroidViewViewOnClickListenerNull = new SecondaryClickListener()) : mJobItemOnShareClickAndroidViewViewAndroidViewViewOnClickListenerNull).setJobItem(jobItem));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (jobIsSubmitted) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }

            // A row whose job is null leaves all six job texts null.
            if (jobJob != null) {
                jobDescription = jobJob.getDescription();
                jobCtaDetails = jobJob.getCtaDetails();
                jobDurationText = jobJob.getDurationText();
                jobPaymentString = jobJob.getPaymentString();
                jobName = jobJob.getJobName();
                jobCategory = jobJob.getCategory();
            }

            // the secondary button, the group and the published link show only once submitted
            submittedVisibility = jobIsSubmitted ? android.view.View.VISIBLE : android.view.View.GONE;
            notSubmittedVisibility = jobIsSubmitted ? android.view.View.GONE : android.view.View.VISIBLE;
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing job
            // and a blank field both hide their view.
            boolean descriptionEmpty = TextUtils.isEmpty(jobDescription);
            boolean durationTextEmpty = TextUtils.isEmpty(jobDurationText);
            boolean paymentStringEmpty = TextUtils.isEmpty(jobPaymentString);
            boolean categoryEmpty = TextUtils.isEmpty(jobCategory);
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= durationTextEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= paymentStringEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= categoryEmpty ? 0x8L : 0x4L;
            }
            // A job without CTA details gives a null label, and that null is set on both the CTA
            // button and the link text.
            if (jobCtaDetails != null) {
                // read jobCtaDetails.ctaLabel
                jobCtaDetailsCtaLabel = jobCtaDetails.getCtaLabel();
            }
            // Only the title is trimmed: a name of "  Writer " shows as "Writer", while the other
            // texts are shown as stored.
            if (jobName != null) {
                // read jobName.trim()
                jobNameTrimmed = jobName.trim();
            }
            // Example: a submitted job with description "" and category "Food" gives description
            // GONE and category VISIBLE. It also hides the CTA button and shows the secondary
            // button, the group and the link text.
            descriptionVisibility = descriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            durationVisibility = durationTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            paymentVisibility = paymentStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            categoryVisibility = categoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same CtaClickListener serves the CTA button and ctaText. Their visibilities are
            // opposite, so only one of the two is visible at a time.
            this.ctaButton.setOnClickListener(ctaClickListener);
            TextBindingAdapter.setText(this.ctaButton, jobCtaDetailsCtaLabel);
            this.ctaButton.setVisibility(notSubmittedVisibility);
            // Runs after the text and visibility calls above, so whatever it sets on the button is
            // applied last. The secondary button goes through the same method with the same row.
            CreatorJobRow.bindCtaButton(this.ctaButton, jobItem);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.secondaryButton.setVisibility(submittedVisibility);
            CreatorJobRow.bindCtaButton(this.secondaryButton, jobItem);

            this.primaryLayout.setOnClickListener(primaryClickListener);
            CreatorJobRow.bindJobImage(this.jobImage, jobItem);
            CreatorJobRow.bindPageviewsIcon(this.pageviewsIcon, jobItem);
            TextBindingAdapter.setText(this.description, jobDescription);
            this.description.setVisibility(descriptionVisibility);
            TextBindingAdapter.setText(this.title, jobNameTrimmed);
            this.group.setVisibility(submittedVisibility);
            TextBindingAdapter.setText(this.category, jobCategory);
            this.category.setVisibility(categoryVisibility);
            // Visibility is decided from the duration string, but bindDuration receives the whole
            // row rather than that string.
            this.duration.setVisibility(durationVisibility);
            CreatorJobRow.bindDuration(this.duration, jobItem);
            CreatorJobRow.bindPageviews(this.pageviews, jobItem);
            this.paymentType.setVisibility(paymentVisibility);
            CreatorJobRow.bindPayment(this.paymentType, jobItem);
            this.ctaText.setOnClickListener(ctaClickListener);
            TextBindingAdapter.setText(this.ctaText, jobCtaDetailsCtaLabel);
            this.ctaText.setVisibility(submittedVisibility);
            CreatorJobRow.bindPublishedLink(this.ctaText, jobItem);
        }
    }
    /**
     * Holds the current row and forwards clicks to its onDetailClick. One instance is kept per
     * binding and is re-pointed on each pass.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public CreatorJobRow jobItem;

        public PrimaryClickListener setJobItem(@Nullable CreatorJobRow value) {
            this.jobItem = value;
            // Returns null for a null row so that the view gets no listener. onClick can therefore
            // only fire while a row is set.
            return this.jobItem == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.jobItem.onDetailClick(arg0);
        }
    }
    /**
     * Same pattern as PrimaryClickListener, but it forwards to onOpenClick and is used by both the
     * CTA button and the link text.
     */
    public static class CtaClickListener implements android.view.View.OnClickListener{
        public CreatorJobRow jobItem;

        public CtaClickListener setJobItem(@Nullable CreatorJobRow value) {
            this.jobItem = value;
            return this.jobItem == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.jobItem.onOpenClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the secondary button to onShareClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public CreatorJobRow jobItem;

        public SecondaryClickListener setJobItem(@Nullable CreatorJobRow value) {
            this.jobItem = value;
            return this.jobItem == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.jobItem.onShareClick(arg0);
        }
    }
    /**
     * Cached listener instances, created on the first pass with a non-null row and reused
     * afterwards, so rebinds allocate no new listeners.
     */
    public SecondaryClickListener mJobItemOnShareClickAndroidViewViewAndroidViewViewOnClickListenerNull;
    public PrimaryClickListener mJobItemOnDetailClickAndroidViewViewAndroidViewViewOnClickListenerNull;
    public CtaClickListener mJobItemOnOpenClickAndroidViewViewAndroidViewViewOnClickListenerNull;
}
