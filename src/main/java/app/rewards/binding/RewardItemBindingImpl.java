/*
 * Binds a loyalty reward row to a screen layout and records what needs redrawing in one bit mask.
 * Bits 0x1 to 0x100 stand for the nine observable slots, and each is set when the observable
 * registered in that slot reports a change; 0x200 marks a new view model and 0x400 a full
 * invalidation. executeBindings snapshots and clears the mask, then re-reads only the properties
 * whose bits are set. It re-registers those observables in their slots and pushes the values into
 * the views. Until setViewModel or setVariable supplies a row, every property keeps its default
 * value.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean;

import app.resources16.BR;
import app.resources16.ViewIds;
import app.rewards2.LoyaltyRewardRow;

public class RewardItemBindingImpl extends app.rewards.binding.ToolbarBaseBinding
{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view a fixed slot, 12 to 18, in the 19-slot array that mapBindings fills;
     * slots 0 to 11 are filled without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 12);
        sViewsWithIds.put(ViewIds.toolbar_layout, 13);
        sViewsWithIds.put(ViewIds.toolbar, 14);
        sViewsWithIds.put(ViewIds.sep, 15);
        sViewsWithIds.put(ViewIds.txt_header_description, 16);
        sViewsWithIds.put(ViewIds.extra_description, 17);
        sViewsWithIds.put(ViewIds.lytRelative, 18);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView8;

    // listeners
    public RedeemClickListener mboundView8Viewmodel$RedeemClick;

    // state
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with every bit set, and the invalidateAll call at the end of the next
     * constructor resets it to 0x400; 19 is the size of the slot array, indices 0 to 18.
     */
    public RewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public RewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 9 is the number of observable slots, 0 to 8, that onFieldChange dispatches and
        // executeBindings fills through updateRegistration.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatTextView) bindings[17]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[18]
                , (AppCompatTextView) bindings[6]
                , (ProgressBar) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[15]
                , (Toolbar) bindings[14]
                , (CollapsingToolbarLayout) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[3]);
        // Tags on these views are cleared once they are held in fields.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.shareButton.setTag(null);
        this.backButton.setTag(null);
        // Slots 7 and 8 are kept in this class's own fields; slot 8 is the button that receives
        // the redeem click listener, title, visibility and enabled state.
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.balanceText.setTag(null);
        this.progressBar.setTag(null);
        this.bodyLayout.setTag(null);
        this.currentPointLabel.setTag(null);
        this.currentPointValue.setTag(null);
        this.toolbarBalanceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass reads every property
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(LoyaltyRewardRow viewModel)
    {
        // Storing the row and setting 0x200 makes the next rebind re-read every property, because
        // every test mask in executeBindings includes 0x200; notifyPropertyChanged tells observers
        // of this binding that viewModel changed.
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The mask is replaced, not ORed: 0x400 alone is enough because every test in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId)
        {
            // The cast throws ClassCastException for anything that is not a LoyaltyRewardRow; null
            // passes through and leaves every property at its default on the next rebind.
            setViewModel((LoyaltyRewardRow) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1 << n.
        // For example, slot 4 sets 0x10, which makes executeBindings re-read the ribbon visibility
        // and reset shareButton's visibility.
        switch (localFieldId)
        {
            case 0:
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCounterChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onRedeemVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onPointsChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onProgressVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onLoadingVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onIndicatorVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId)
    {
        // Only a whole-object change (BR._all), which is what observable primitives and fields
        // report on set, marks the slot dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x1 re-reads the redeem button state; with 0x600 it forms the mask 0x601.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x2 covers the designation text shown in currentPointValue.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCounterChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x4 covers the badge margin used as bodyLayout's top padding.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRedeemVisibilityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x8 covers the reward's redeem button visibility, an observable owned by the
                // reward object rather than the row.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with the row's ribbon visibility, so bit 0x10 redraws only
     * shareButton's visibility.
     */
    public final boolean onPointsChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressVisibilityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x20 covers the reward's progress bar visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingVisibilityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x40 covers the row's redeem container visibility, which is applied to
                // contentLayout.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x80 covers the row's current status text, shown as the button title.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIndicatorVisibilityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x100 is the last per-slot bit; 0x200 and 0x400 are kept for the view model and
                // full invalidation.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        // Copying and zeroing the mask under the lock means a change reported during this pass
        // sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same row even if setViewModel is called meanwhile.
        LoyaltyRewardRow viewModel = this.viewModel;
        // These defaults are what the views receive when the row or one of its observables is
        // null: false, 0 (which View.setVisibility treats as VISIBLE) or null text.
        boolean viewModelIsRedeemEnabledGet = false;
        int viewModelRibbonVisibilityValue = 0;
        java.lang.String viewModelRewardGetTitle = null;
        int viewModelRewardRedeemButtonVisibilityValue = 0;
        int viewModelRewardProgressBarVisibilityValue = 0;
        int viewModelDesignationVisibilityValue = 0;
        int viewModelBadgeMarginValue = 0;
        int viewModelLoadingVisibilityValue = 0;
        java.lang.String viewModelButtonTitleValue = null;
        java.lang.String viewModelRewardGetDescription = null;
        java.lang.String viewModelRewardGetPointsRequired = null;
        RedeemClickListener viewModelRedeemClickViewModel = null;
        java.lang.String viewModelSubtitleValue = null;

        // 0x7ff covers all eleven bits; if none is set, no property is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0)
        {
            // Each property's mask is its own slot bit plus 0x600, so it is re-read when its
            // observable fires, when the row is replaced or on full invalidation. For example,
            // after setViewModel the mask 0x200 matches 0x601.
            if ((dirtyFlags & 0x601L) != 0)
            {
                ObservableBoolean viewModelIsRedeemEnabled = null;
                if (viewModel != null)
                {
                    // read viewModel.redeemEnabled
                    viewModelIsRedeemEnabled = viewModel.getRedeemButtonState();
                }
                // Registers the current observable in slot 0 and replaces the previous row's one;
                // passing null empties the slot, so an old row stops causing rebinds.
                updateRegistration(0, viewModelIsRedeemEnabled);

                if (viewModelIsRedeemEnabled != null)
                {
                    // read viewModel.redeemEnabled.get()
                    viewModelIsRedeemEnabledGet = viewModelIsRedeemEnabled.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0)
            {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null)
                {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getDesignation();
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null)
                {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0)
            {
                ObservableInt viewModelBadgeMargin = null;
                if (viewModel != null)
                {
                    // read viewModel.badgeMargin
                    viewModelBadgeMargin = viewModel.getBadgeMargin();
                }
                updateRegistration(2, viewModelBadgeMargin);

                if (viewModelBadgeMargin != null)
                {
                    // read viewModel.badgeMargin.get()
                    viewModelBadgeMarginValue = viewModelBadgeMargin.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0)
            {
                ObservableInt viewModelRibbonVisibility = null;
                if (viewModel != null)
                {
                    // read viewModel.ribbonVisibility
                    viewModelRibbonVisibility = viewModel.getRibbonVisibility();
                }
                updateRegistration(4, viewModelRibbonVisibility);

                if (viewModelRibbonVisibility != null)
                {
                    // read viewModel.ribbonVisibility.get()
                    viewModelRibbonVisibilityValue = viewModelRibbonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0)
            {
                // The loading visibility comes from getRedeemContainerVisibility, and its value
                // drives contentLayout.
                ObservableInt viewModelLoadingVisibility = null;
                if (viewModel != null)
                {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getRedeemContainerVisibility();
                }
                updateRegistration(6, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null)
                {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityValue = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0)
            {
                // The button title comes from getCurrentStatus.
                ObservableField<String> viewModelButtonTitle = null;
                if (viewModel != null)
                {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getCurrentStatus();
                }
                updateRegistration(7, viewModelButtonTitle);

                if (viewModelButtonTitle != null)
                {
                    // read viewModel.buttonTitle.get()
                    viewModelButtonTitleValue = viewModelButtonTitle.get();
                }
            }
            // 0x628 joins the two reward-level observables (0x8 and 0x20) with 0x600, so the
            // reward object is fetched whenever either of them needs it.
            if ((dirtyFlags & 0x628L) != 0)
            {
                LoyaltyRewardBean viewModelReward = null;
                if (viewModel != null)
                {
                    // read viewModel.reward
                    viewModelReward = viewModel.getMLoyaltyRewardBean();
                }

                // Title, description and points are plain reads, not observables, so they refresh
                // only when the row is replaced or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0)
                {
                    if (viewModelReward != null)
                    {
                        // read viewModel.reward.getTitle()
                        viewModelRewardGetTitle = viewModelReward.getTitle();
                        // read viewModel.reward.getDescription()
                        viewModelRewardGetDescription = viewModelReward.getDescription();
                        // read viewModel.reward.getPointsRequired()
                        viewModelRewardGetPointsRequired = viewModelReward.getPointsRequired();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0)
                {
                    ObservableInt viewModelRewardGetRedeemButtonVisibility = null;
                    if (viewModelReward != null)
                    {
                        // read viewModel.reward.getRedeemButtonVisibility()
                        viewModelRewardGetRedeemButtonVisibility = viewModelReward.getRedeemButtonVisibility();
                    }
                    // The registration follows the reward returned in this pass; a different
                    // reward inside the same row is picked up only when 0x8 fires or the row is
                    // re-bound.
                    updateRegistration(3, viewModelRewardGetRedeemButtonVisibility);

                    if (viewModelRewardGetRedeemButtonVisibility != null)
                    {
                        // read viewModel.reward.redeemButtonVisibility.get()
                        viewModelRewardRedeemButtonVisibilityValue = viewModelRewardGetRedeemButtonVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0)
                {
                    ObservableInt viewModelRewardGetProgressBarVisibility = null;
                    if (viewModelReward != null)
                    {
                        // read viewModel.reward.getProgressBarVisibility()
                        viewModelRewardGetProgressBarVisibility = viewModelReward.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelRewardGetProgressBarVisibility);

                    if (viewModelRewardGetProgressBarVisibility != null)
                    {
                        // read viewModel.reward.progressBarVisibility.get()
                        viewModelRewardProgressBarVisibilityValue = viewModelRewardGetProgressBarVisibility.get();
                    }
                }
            }
            // 0x700 is slot 8's bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0)
            {
                ObservableInt viewModelDesignationVisibility = null;
                if (viewModel != null)
                {
                    // read viewModel.designationVisibility
                    viewModelDesignationVisibility = viewModel.getDesignationVisibility();
                }
                updateRegistration(8, viewModelDesignationVisibility);

                if (viewModelDesignationVisibility != null)
                {
                    // read viewModel.designationVisibility.get()
                    viewModelDesignationVisibilityValue = viewModelDesignationVisibility.get();
                }
            }
            // The listener is built only when there is a row; otherwise
            // viewModelRedeemClickViewModel stays null and the button's listener is cleared below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null)
            {
                // The listener is created on the first such pass and kept in a field, so one
                // object serves every later rebind.
                RedeemClickListener listener = this.mboundView8Viewmodel$RedeemClick;
                if (listener == null)
                {
                    listener = new RedeemClickListener();
                    this.mboundView8Viewmodel$RedeemClick = listener;
                }
                // bind stores the row and returns the shared listener itself.
                viewModelRedeemClickViewModel = listener.bind(viewModel);
            }
        }

        // Second phase: each view is written only when its bits are set, using the values read
        // above.
        if ((dirtyFlags & 0x640L) != 0)
        {
            this.contentLayout.setVisibility(viewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x610L) != 0)
        {
            this.shareButton.setVisibility(viewModelRibbonVisibilityValue);
        }
        // The static helpers on LoyaltyRewardRow receive the whole row, which is null when no view
        // model is set.
        if ((dirtyFlags & 0x600L) != 0)
        {
            LoyaltyRewardRow.bindWatermarkImage(this.shareButton, viewModel);
            LoyaltyRewardRow.bindBannerImage(this.backButton, viewModel);
            LoyaltyRewardRow.bindActivePoints(this.mboundView7, viewModel);
            // Passing null removes any earlier listener, so a cleared view model leaves the button
            // with no click action.
            this.mboundView8.setOnClickListener(viewModelRedeemClickViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelRewardGetPointsRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPointLabel, viewModelRewardGetDescription);
            LoyaltyRewardRow.bindDesignationColor(this.currentPointValue, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarBalanceText, viewModelRewardGetTitle);
        }
        if ((dirtyFlags & 0x680L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelButtonTitleValue);
        }
        if ((dirtyFlags & 0x608L) != 0)
        {
            this.mboundView8.setVisibility(viewModelRewardRedeemButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x601L) != 0)
        {
            LoyaltyRewardRow.bindButtonState(this.mboundView8, viewModelIsRedeemEnabledGet);
        }
        if ((dirtyFlags & 0x620L) != 0)
        {
            this.progressBar.setVisibility(viewModelRewardProgressBarVisibilityValue);
        }
        if ((dirtyFlags & 0x604L) != 0)
        {
            // The badge margin value is applied as bodyLayout's top padding, in pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.bodyLayout, viewModelBadgeMarginValue);
        }
        if ((dirtyFlags & 0x602L) != 0)
        {
            // currentPointValue receives its text (0x602), colour (0x600) and visibility (0x700)
            // under three separate masks, so each can change without the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPointValue, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x700L) != 0)
        {
            this.currentPointValue.setVisibility(viewModelDesignationVisibilityValue);
        }
    }

    // Forwards clicks on the redeem button to the bound row
    public static class RedeemClickListener implements View.OnClickListener
    {
        /**
         * Set by bind on each rebind that has a row.
         */
        public LoyaltyRewardRow value;

        public RedeemClickListener bind(LoyaltyRewardRow value)
        {
            this.value = value;
            // Returns null for a null row so that no listener is installed that would call into a
            // missing row.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0)
        {
            // value is non-null whenever this listener was installed through bind, because bind
            // returns null otherwise.
            this.value.onRedeemClick(arg0);
        }
    }
}
