/*
 * Binds a CampaignViewModel and its job to a job card. The state lives in mDirtyFlags: 0x1, 0x2
 * and 0x4 are changes to the observed visibility, call-to-action and label fields, 0x8 is a new
 * view model and 0x10 is invalidateAll. setViewModel and the change handlers set bits and ask for
 * a rebind, and executeBindings takes a copy of the bits, recomputes only the values whose masks
 * match, then writes those values into the views. Two listener objects are cached and pointed at
 * the current model on each full rebind.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.utils.blurview.RealtimeBlurView;
import com.dallenia.vip.members.data.models.VIPJob;

import adapters.TextBindingAdapter;
import app.resources6.BR;
import app.resources6.ViewIds;
import app.vip.ui.CampaignViewModel;

public class JobDetailBinding extends JobCardBaseBinding {

    /**
     * The layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is mapped by id, to slot 12; mapBindings fills the remaining slots of
        // the 13-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.div, 12);
    }

    // views
    @NonNull
    public final RealtimeBlurView blurView;
    // listeners
    public ApplyClickListener applyClickListener;
    /**
     * Both listeners are created on first use in executeBindings and reused afterwards, with each
     * new model assigned to them.
     */
    public ViewClickListener viewClickListener;
    /**
     * All bits set at start, so the binding counts as pending until the first bind clears them.
     */
    public long mDirtyFlags = -1L;

    public JobDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public JobDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: visibility, call-to-action and label, as ids 0
        // to 2.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (MaterialCardView) bindings[0]
                , (View) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // The blur view is not one of the base class's views, so this class keeps it in a field of
        // its own.
        this.blurView = (RealtimeBlurView) bindings[11];
        this.blurView.setTag(null);
        this.typeText.setTag(null);
        this.salaryText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first bind runs every block.
        invalidateAll();
    }

    public void setViewModel(CampaignViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask tested in executeBindings, so a new model refreshes all
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Defaults stand when the model is null: texts become null and text visibilities GONE, but
        // the count visibility stays 0, which is View.VISIBLE.
        ApplyClickListener viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel = null;
        boolean viewModelPoll = false;
        String viewModelJobSlotsLabel = null;
        ObservableField<String> ctaText = null;
        String viewModelJobPaymentString = null;
        boolean viewModelJobPaymentStringIsEmpty = false;
        String viewModelLabelGet = null;
        String viewModelJobJobName = null;
        String viewModelJobJobNameTrim = null;
        int javaLangStringViewModelJobPaymentStringIsEmprViewGONEViewVISIBLE = 0;
        boolean viewModelJobDescriptionIsEmpty = false;
        String viewModelCtaTextGet = null;
        boolean javaLangStringViewModelJobCategoryIsEmpty = false;
        int javaLangStringViewModelJobCategoryIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelJobCategory = null;
        int viewModelPollViewGONEJavaLangStringViewModelJobDurationTextIsEmpViewGONEViewVISIBLE = 0;
        int viewModelJobDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelJobDescription = null;
        boolean viewModelJobSlotsLabelIsEmpty = false;
        CampaignViewModel viewModel = this.viewModel;
        boolean viewModelPollJavaLangStringViewModelJobDurationTextIsEmpty = false;
        ObservableInt viewModelCountSetInt = null;
        int javaLangStringViewModelJobSlotsLabelIsEmprViewGONEViewVISIBLE = 0;
        ViewClickListener viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_ = null;
        ObservableField<String> labelText = null;
        String viewModelJobDurationText = null;
        boolean viewModelJobDurationTextIsEmpty = false;
        int viewModelCountVisibilityGetViewGONE = 0;
        VIPJob viewModelJob = null;

        // Copies and clears the bits under the lock; a change that arrives during the bind sets
        // new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a visibility change, a new model or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.count
                if (viewModel != null) {
                    viewModelCountSetInt = viewModel.getVisibility();
                }
                // Registers the visibility field as local field 0 so its changes reach
                // onChangeViewModelCount; passing null unregisters the previous one.
                updateRegistration(0, viewModelCountSetInt);

                if(viewModelCountSetInt != null) {
                    // read viewModel.count.get
                    viewModelCountVisibilityGetViewGONE = viewModelCountSetInt.get();
                }
            }
            // 0x18 means a new model or a full invalidate; a change to a single observable skips
            // this block.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsClick
                    viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel = this.applyClickListener;
                    if (viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel == null) {
                        viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel = new ApplyClickListener();
                        this.applyClickListener = viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel;
                    }
                    viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel = viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel.withViewModel(viewModel);
                    // read viewModel.poll
                    viewModelPoll = viewModel.isPoll();
                    // read viewModel.cardClick
                    viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_ = this.viewClickListener;
                    if (viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_ == null) {
                        viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_ = new ViewClickListener();
                        this.viewClickListener = viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_;
                    }
                    viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_ = viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_.withViewModel(viewModel);
                    // read viewModel.job
                    viewModelJob = viewModel.getJob();
                }

                // 0x40000 records a poll and 0x20000 a non-poll; only 0x20000 is read later, to
                // decide whether the duration text is fetched.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelPoll) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // With no job the strings stay null, and TextUtils.isEmpty counts null as empty,
                // so the views for them are hidden.
                if (viewModelJob != null) {
                    // read viewModel.job.slotsLabel
                    viewModelJobSlotsLabel = viewModelJob.getSlotsLabel();
                    // read viewModel.job.paymentString
                    viewModelJobPaymentString = viewModelJob.getPaymentString();
                    // read viewModel.job.jobName
                    viewModelJobJobName = viewModelJob.getJobName();
                    // read viewModel.job.category
                    viewModelJobCategory = viewModelJob.getCategory();
                    // read viewModel.job.description
                    viewModelJobDescription = viewModelJob.getDescription();
                }

                viewModelJobSlotsLabelIsEmpty = TextUtils.isEmpty(viewModelJobSlotsLabel);
                viewModelJobPaymentStringIsEmpty = TextUtils.isEmpty(viewModelJobPaymentString);
                javaLangStringViewModelJobCategoryIsEmpty = TextUtils.isEmpty(viewModelJobCategory);
                viewModelJobDescriptionIsEmpty = TextUtils.isEmpty(viewModelJobDescription);

                // These branch bits record which side of each test was taken; nothing later in
                // this method reads them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelJobSlotsLabelIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelJobPaymentStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (javaLangStringViewModelJobCategoryIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelJobDescriptionIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.job.jobName.trim()
                viewModelJobJobNameTrim = viewModelJobJobName != null ? viewModelJobJobName.trim() : null;
                // TextUtils.isEmpty(viewModel.job.slotsLabel) ? View.GONE : View.VISIBLE
                javaLangStringViewModelJobSlotsLabelIsEmprViewGONEViewVISIBLE = viewModelJobSlotsLabelIsEmpty ?
                        View.GONE : View.VISIBLE;
                // TextUtils.isEmpty(viewModel.job.paymentString) ? View.GONE : View.VISIBLE
                javaLangStringViewModelJobPaymentStringIsEmprViewGONEViewVISIBLE = viewModelJobPaymentStringIsEmpty ?
                        View.GONE : View.VISIBLE;
                // TextUtils.isEmpty(viewModel.job.category) ? View.GONE : View.VISIBLE
                javaLangStringViewModelJobCategoryIsEmptyViewGONEViewVISIBLE = javaLangStringViewModelJobCategoryIsEmpty ?
                        View.GONE : View.VISIBLE;
            }
            // 0x1a means a call-to-action change (0x2), a new model or a full invalidate; the
            // field is re-registered as local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cta
                    ctaText = viewModel.getCtaText();
                }
                updateRegistration(1, ctaText);
                if (ctaText != null) {
                    // read viewModel.cta.get
                    viewModelCtaTextGet = ctaText.get();
                }
            }
            // 0x1c is the same pattern for the label field, which is registered as local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    labelText = viewModel.getLabel();
                }
                updateRegistration(2, labelText);
                if (labelText != null) {
                    // read viewModel.label.get
                    viewModelLabelGet = labelText.get();
                }
            }
        }
        // The description shows only when it is non-empty and the job is not a poll; for example,
        // poll true with description "Pay" gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // viewModel.isPoll() || TextUtils.isEmpty(viewModel.job.description) ? View.GONE : View.VISIBLE
            boolean viewModelJobDescriptionIsEmptyViewModelPoll = viewModelJobDescriptionIsEmpty || viewModelPoll;
            if (viewModelJobDescriptionIsEmptyViewModelPoll) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            viewModelJobDescriptionIsEmptyViewGONEViewVISIBLE = viewModelJobDescriptionIsEmptyViewModelPoll ?
                    View.GONE : View.VISIBLE;
        }
        // the duration text is only read when the job is not a poll
        if ((dirtyFlags & 0x20000L) != 0) {
            // 0x20000 is set only in the 0x18 block when poll is false, so the duration is read
            // only for a job that is not a poll.
            if (viewModelJob != null) {
                // read viewModel.job.durationText
                viewModelJobDurationText = viewModelJob.getDurationText();
            }
            viewModelJobDurationTextIsEmpty = TextUtils.isEmpty(viewModelJobDurationText);
        }
        // For a poll, poll alone gives GONE because the duration is never read; for a non-poll, an
        // empty duration such as "" also gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // viewModel.isPoll() || TextUtils.isEmpty(viewModel.job.durationText) ? View.GONE : View.VISIBLE
            viewModelPollJavaLangStringViewModelJobDurationTextIsEmpty = viewModelPoll || viewModelJobDurationTextIsEmpty;
            if (viewModelPollJavaLangStringViewModelJobDurationTextIsEmpty) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            viewModelPollViewGONEJavaLangStringViewModelJobDurationTextIsEmpViewGONEViewVISIBLE = viewModelPollJavaLangStringViewModelJobDurationTextIsEmpty ?
                    View.GONE : View.VISIBLE;
        }

        // --------------------------------------------------------------------
        // APPLY DATABINDING WORK
        // --------------------------------------------------------------------

        if ((dirtyFlags & 0x18L) != 0) {
            // The action button gets the listener that calls onDetailsClick and the root layout
            // gets the one that calls onApplyClick; a null model yields null listeners.
            this.actionButton.setOnClickListener(viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel);
            // The static CampaignViewModel adapters receive the whole model, including null.
            CampaignViewModel.bindButton(this.actionButton, viewModel);
            this.rootLayout.setOnClickListener(viewModelDetailsClickAndroidViewViewOnClickListenerImplViewModel_);
            CampaignViewModel.bindImage(this.iconImage, viewModel);
            // titleText shows the description and subtitleText the trimmed job name.
            TextBindingAdapter.setText(this.titleText, viewModelJobDescription);
            this.titleText.setVisibility(viewModelJobDescriptionIsEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.subtitleText, viewModelJobJobNameTrim);
            CampaignViewModel.bindBlur(this.blurView, viewModel);
            TextBindingAdapter.setText(this.typeText, viewModelJobCategory);
            this.typeText.setVisibility(javaLangStringViewModelJobCategoryIsEmptyViewGONEViewVISIBLE);
            this.salaryText.setVisibility(viewModelPollViewGONEJavaLangStringViewModelJobDurationTextIsEmpViewGONEViewVISIBLE);
            CampaignViewModel.bindCalendar(this.salaryText, viewModel);
            TextBindingAdapter.setText(this.statusText, viewModelJobSlotsLabel);
            this.statusText.setVisibility(javaLangStringViewModelJobSlotsLabelIsEmprViewGONEViewVISIBLE);
            this.dateText.setVisibility(javaLangStringViewModelJobPaymentStringIsEmprViewGONEViewVISIBLE);
            CampaignViewModel.bindPayment(this.dateText, viewModel);
            CampaignViewModel.bindStatusBackground(this.countText, viewModel);
        }
        // Only the call-to-action text depends on field 1, so a change to it updates just the
        // button label.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.actionButton, viewModelCtaTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.countText, viewModelLabelGet);
        }
        // 0x19 matches the block where the visibility value was read, so the value is fresh or the
        // null-model default.
        if ((dirtyFlags & 0x19L) != 0) {
            this.countText.setVisibility(viewModelCountVisibilityGetViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts only this binding's own bits; there are no included bindings.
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
            // 0x10 is in every mask, so all blocks run on the next bind.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration calls: 0 visibility, 1 call-to-action, 2 label.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCta((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCount(ObservableInt viewModelCount, int fieldId) {
        // Only BR.all counts; returning true makes the base class schedule a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCta(ObservableField<String> viewModelCta, int fieldId) {
        // Same rule as for the count field, but it sets bit 0x2.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        // Same rule as for the count field, but it sets bit 0x4.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CampaignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a click to onDetailsClick of the stored model. withViewModel returns null for a
     * null model, so the listener is attached only when value is non-null.
     */
    public static class ApplyClickListener implements View.OnClickListener {
        public CampaignViewModel value;

        public ApplyClickListener withViewModel(CampaignViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDetailsClick(view);
        }
    }

    /**
     * Same pattern, but a click goes to onApplyClick.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public CampaignViewModel value;

        public ViewClickListener withViewModel(CampaignViewModel vm) {
            this.value = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onApplyClick(view);
        }

    }

}
