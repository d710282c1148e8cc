/*
 * Binds one loyalty reward row to a card layout. The row is set through setViewModel. The row and
 * eleven observable values reached from it are each tracked as one bit in mDirtyFlags. Changes to
 * those observables arrive through onFieldChange, which only sets bits. executeBindings later
 * takes and clears the bits under the instance lock, reads only the values whose bits are set,
 * registers listeners on each observable it reads, and pushes the results into the views. Two
 * static listener classes forward card and redeem clicks back to the current row.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovan.rewards.data.dtos.LoyaltyRewardBean;

import adapters.MarginBindingAdapter;
import adapters.TextBindingAdapter;
import app.resources16.BR;

public class LoyaltyRewardBindingImpl extends RewardsPartialBaseBinding{

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by view id into slots 12 and 13 of the
        // bindings array. Slots 0 to 11 are filled by mapBindings from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources16.ViewIds.coordinator_layout, 12);
        sViewsWithIds.put(app.resources16.ViewIds.lytRelative, 13);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsText;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton redeemButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Created lazily on the first rebind with a non-null row and reused after that. Each rebind
     * repoints it at the current row through withItem.
     */
    public LoyaltyRewardBindingImpl.CardClickListener mCardClickListener;
    public LoyaltyRewardBindingImpl.RedeemClickListener mRedeemClickListener;

    /**
     * Pending-change bits, decoded by the flag mapping at the end of the class. It starts as -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x1000. It is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks root and collects 14 views into an array, indexed by
     * layout tag or by sViewsWithIds. The other constructor then unpacks that array.
     */
    public LoyaltyRewardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoyaltyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one slot for each observable that updateRegistration
        // watches (slots 0 to 10 in onFieldChange), followed by the eight views the base class
        // keeps.
        super(bindingComponent, root, 11
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the views in slots 0 to 11. The id-found
        // slots 12 and 13 are left alone.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.linearLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.pointsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.pointsText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[6];
        this.containerLayout.setTag(null);
        this.redeemButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.redeemButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is set even before a row is supplied. With
        // no row, each value falls back to null, 0 or false.
        invalidateAll();
    }

    /**
     * Assigns only the invalidate-all bit (flag 12) rather than OR-ing it in. That bit is part of
     * every mask in executeBindings, so the next pass re-reads and re-applies every value and no
     * earlier bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set, including the initial -1. Only executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item, whose value must be a LoyaltyRewardRow or the cast throws
     * ClassCastException. Any other id returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((app.rewards2.LoyaltyRewardRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which, like invalidate-all, is part of every mask in executeBindings,
     * so a new row re-reads every value and re-registers every slot. It then notifies BR.item
     * observers and schedules a rebind.
     */
    public void setViewModel(app.rewards2.LoyaltyRewardRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings, so case N must stay in step with slot N there; for
     * example, slot 2 is getCurrentStatusTextColor(). Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatusMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePointsColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRedeemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeLinearVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is what set() on ObservableInt, ObservableBoolean
     * and ObservableField reports. It sets its flag and returns true so the framework schedules a
     * rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean ViewModelRedeemEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered for getDesignation(), so this sets the designation bit 0x2.
     */
    private boolean onChangeStatusMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getCurrentStatusTextColor(), which drives textViewThird's text colour.
     */
    private boolean onChangePointsColor(androidx.databinding.ObservableInt ViewModelPointsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getBadgeMargin(), so this sets bit 0x8 for the margin of linearLayout.
     */
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the reward's getRedeemButtonVisibility(), not an observable on the row itself.
     */
    private boolean onChangeRedeemVisibility(androidx.databinding.ObservableInt ViewModelRedeemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getRibbonVisibility(), applied to imageViewFirst.
     */
    private boolean onChangeImageVisibility(androidx.databinding.ObservableInt ViewModelImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the reward's getProgressBarVisibility().
     */
    private boolean onChangeProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getRedeemContainerVisibility(), applied to containerLayout.
     */
    private boolean onChangeLinearVisibility(androidx.databinding.ObservableInt ViewModelLinearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getFailedInfoVisibility(), applied to textViewThird.
     */
    private boolean onChangeStatusVisibility(androidx.databinding.ObservableInt ViewModelStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getCurrentStatus(), which becomes the redeem button's text.
     */
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelRedeemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getDesignationVisibility(), applied to textViewSecond.
     */
    private boolean onChangeLayoutVisibility(androidx.databinding.ObservableInt ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pending bind. A read phase fetches only the values whose mask hits a set bit and
     * re-registers each observable it reads in its slot. A write phase then applies each value
     * under the same mask. Example: after set() on the badge-margin observable, onFieldChange(3)
     * leaves 0x8. Only masks 0x1fff and 0x1808 contain 0x8, so getBadgeMargin() is the only value
     * read and linearLayout's margin the only view changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a bit set on another thread during this
        // pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same row even if setViewModel runs
        // meanwhile.
        app.rewards2.LoyaltyRewardRow viewModel = this.viewModel;
        boolean viewModelRedeemEnabledGet = false;
        java.lang.String viewModelDesignationGet = null;
        int viewModelStatusColorGet = 0;
        int viewModelBadgeMarginGet = 0;
        int viewModelRibbonVisibilityGet = 0;
        int viewModelRedeemContainerVisibilityGet = 0;
        int viewModelStatusMessageVisibilityGet = 0;
        java.lang.String viewModelStatusTextGet = null;
        android.view.View.OnClickListener viewModelCardClick = null;
        android.view.View.OnClickListener viewModelRedeemClick = null;
        java.lang.String viewModelRewardTitle = null;
        java.lang.String viewModelRewardCurrentStatusMessage = null;
        java.lang.String viewModelRewardDescription = null;
        java.lang.String viewModelRewardPointsRequired = null;
        int viewModelRewardRedeemButtonVisibilityGet = 0;
        int viewModelRewardProgressBarVisibilityGet = 0;
        int viewModelDesignationVisibilityGet = 0;

        // 0x1fff covers all thirteen flag bits, so the read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.redeemEnabled
                    androidx.databinding.ObservableBoolean viewModelRedeemEnabled = (viewModel != null) ? viewModel.getRedeemButtonState() : null;
                    // Registering in slot 0 routes later changes to onFieldChange(0, ...). Each
                    // call moves the slot to the current row's observable, and passing null drops
                    // the registration.
                    updateRegistration(0, viewModelRedeemEnabled);


                    // read viewModel.redeemEnabled.get()
                    viewModelRedeemEnabledGet = (viewModelRedeemEnabled != null) ? viewModelRedeemEnabled.get() : false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.designation
                    androidx.databinding.ObservableField<java.lang.String> viewModelDesignation = (viewModel != null) ? viewModel.getDesignation() : null;
                    updateRegistration(1, viewModelDesignation);


                    // read viewModel.designation.get()
                    viewModelDesignationGet = (viewModelDesignation != null) ? viewModelDesignation.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.statusColor
                    androidx.databinding.ObservableInt viewModelStatusColor = (viewModel != null) ? viewModel.getCurrentStatusTextColor() : null;
                    updateRegistration(2, viewModelStatusColor);


                    // read viewModel.statusColor.get()
                    viewModelStatusColorGet = (viewModelStatusColor != null) ? viewModelStatusColor.get() : 0;
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.badgeMargin
                    androidx.databinding.ObservableInt viewModelBadgeMargin = (viewModel != null) ? viewModel.getBadgeMargin() : null;
                    updateRegistration(3, viewModelBadgeMargin);


                    // read viewModel.badgeMargin.get()
                    viewModelBadgeMarginGet = (viewModelBadgeMargin != null) ? viewModelBadgeMargin.get() : 0;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.ribbonVisibility
                    androidx.databinding.ObservableInt viewModelImageVisibility = (viewModel != null) ? viewModel.getRibbonVisibility() : null;
                    updateRegistration(5, viewModelImageVisibility);


                    // read viewModel.ribbonVisibility.get()
                    viewModelRibbonVisibilityGet = (viewModelImageVisibility != null) ? viewModelImageVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.redeemContainerVisibility
                    androidx.databinding.ObservableInt viewModelRedeemContainerVisibility = (viewModel != null) ? viewModel.getRedeemContainerVisibility() : null;
                    updateRegistration(7, viewModelRedeemContainerVisibility);


                    // read viewModel.redeemContainerVisibility.get()
                    viewModelRedeemContainerVisibilityGet = (viewModelRedeemContainerVisibility != null) ? viewModelRedeemContainerVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.statusMessageVisibility
                    androidx.databinding.ObservableInt viewModelStatusMessageVisibility = (viewModel != null) ? viewModel.getFailedInfoVisibility() : null;
                    updateRegistration(8, viewModelStatusMessageVisibility);


                    // read viewModel.statusMessageVisibility.get()
                    viewModelStatusMessageVisibilityGet = (viewModelStatusMessageVisibility != null) ? viewModelStatusMessageVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.statusText
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = (viewModel != null) ? viewModel.getCurrentStatus() : null;
                    updateRegistration(9, viewModelStatusText);


                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = (viewModelStatusText != null) ? viewModelStatusText.get() : null;
            }
            // Listeners are rebuilt only for the row or invalidate-all bits. With a null row both
            // stay null, so the card and redeem button lose their click handlers below.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {

                    // card click listener bound to viewModel
                    if (mCardClickListener == null) {
                        mCardClickListener = new CardClickListener();
                    }
                    // withItem repoints the shared listener at the new row and returns the same
                    // instance.
                    viewModelCardClick = mCardClickListener.withItem(viewModel);
                    // redeem click listener bound to viewModel
                    if (mRedeemClickListener == null) {
                        mRedeemClickListener = new RedeemClickListener();
                    }
                    viewModelRedeemClick = mRedeemClickListener.withItem(viewModel);
            }
            // Entered for the row bit, the invalidate-all bit, or either reward observable (flags
            // 4 and 6), since all of them need the reward object.
            if ((dirtyFlags & 0x1850L) != 0) {

                    // read viewModel.reward
                    LoyaltyRewardBean viewModelReward = (viewModel != null) ? viewModel.getMLoyaltyRewardBean() : null;

                // The four reward strings are re-read only for the row or invalidate-all bits, not
                // when only flag 4 or 6 fired.
                if((dirtyFlags & 0x1800L) != 0) {
                  // With a null reward, the four strings stay null and are passed to setText as
                  // null below.
                  if(viewModelReward != null) {
                    // read viewModel.reward.title
                    viewModelRewardTitle = viewModelReward.getTitle();
                    // read viewModel.reward.currentStatusMessage
                    viewModelRewardCurrentStatusMessage = viewModelReward.getCurrentStatusMessage();
                    // read viewModel.reward.description
                    viewModelRewardDescription = viewModelReward.getDescription();
                    // read viewModel.reward.pointsRequired
                    viewModelRewardPointsRequired = viewModelReward.getPointsRequired();
                    }
                }
                // Slot 4 is reached through the reward, so replacing the reward in the row only
                // takes effect after the row or invalidate-all bit is set.
                if ((dirtyFlags & 0x1810L) != 0) {
                        // read viewModel.reward.redeemButtonVisibility
                        androidx.databinding.ObservableInt viewModelRedeemButtonVisibility = (viewModelReward != null) ? viewModelReward.getRedeemButtonVisibility() : null;
                        updateRegistration(4, viewModelRedeemButtonVisibility);


                        // read viewModel.reward.redeemButtonVisibility.get()
                        viewModelRewardRedeemButtonVisibilityGet = (viewModelRedeemButtonVisibility != null) ? viewModelRedeemButtonVisibility.get() : 0;
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        // read viewModel.reward.progressBarVisibility
                        androidx.databinding.ObservableInt viewModelProgressBarVisibility = (viewModelReward != null) ? viewModelReward.getProgressBarVisibility() : null;
                        updateRegistration(6, viewModelProgressBarVisibility);


                        // read viewModel.reward.progressBarVisibility.get()
                        viewModelRewardProgressBarVisibilityGet = (viewModelProgressBarVisibility != null) ? viewModelProgressBarVisibility.get() : 0;
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.designationVisibility
                    androidx.databinding.ObservableInt viewModelDesignationVisibility = (viewModel != null) ? viewModel.getDesignationVisibility() : null;
                    updateRegistration(10, viewModelDesignationVisibility);


                    // read viewModel.designationVisibility.get()
                    viewModelDesignationVisibilityGet = (viewModelDesignationVisibility != null) ? viewModelDesignationVisibility.get() : 0;
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its source may have changed.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.imageViewFirst.setVisibility(viewModelRibbonVisibilityGet);
        }
        // Row-level bindings: the static LoyaltyRewardRow helpers receive the whole row (possibly
        // null), and the reward strings and both click listeners are applied here.
        if ((dirtyFlags & 0x1800L) != 0) {

            app.rewards2.LoyaltyRewardRow.bindWatermarkImage(this.imageViewFirst, viewModel);
            app.rewards2.LoyaltyRewardRow.bindBannerImage(this.imageViewSecond, viewModel);
            this.cardView.setOnClickListener(viewModelCardClick);
            app.rewards2.LoyaltyRewardRow.bindCardWidth(this.cardView, viewModel);
            TextBindingAdapter.setText(this.titleText, viewModelRewardTitle);
            TextBindingAdapter.setText(this.pointsText, viewModelRewardPointsRequired);
            this.redeemButton.setOnClickListener(viewModelRedeemClick);
            TextBindingAdapter.setText(this.textViewFirst, viewModelRewardDescription);
            app.rewards2.LoyaltyRewardRow.bindDesignationColor(this.textViewSecond, viewModel);
            TextBindingAdapter.setText(this.textViewThird, viewModelRewardCurrentStatusMessage);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            MarginBindingAdapter.setMargin(this.linearLayout, viewModelBadgeMarginGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.containerLayout.setVisibility(viewModelRedeemContainerVisibilityGet);
        }
        // The redeem button's text comes from getCurrentStatus() in slot 9, not from a reward
        // field.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextBindingAdapter.setText(this.redeemButton, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.redeemButton.setVisibility(viewModelRewardRedeemButtonVisibilityGet);
        }
        // The getRedeemButtonState() value, false when absent, goes to bindButtonState.
        if ((dirtyFlags & 0x1801L) != 0) {

            app.rewards2.LoyaltyRewardRow.bindButtonState(this.redeemButton, viewModelRedeemEnabledGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.progressBar.setVisibility(viewModelRewardProgressBarVisibilityGet);
        }
        // textViewSecond takes its text from getDesignation(), its colour from
        // bindDesignationColor in the row block, and its visibility from
        // getDesignationVisibility() below.
        if ((dirtyFlags & 0x1802L) != 0) {

            TextBindingAdapter.setText(this.textViewSecond, viewModelDesignationGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.textViewSecond.setVisibility(viewModelDesignationVisibilityGet);
        }
        // textViewThird takes its text from the reward status message in the row block, its colour
        // from slot 2, and its visibility from slot 8.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.textViewThird.setTextColor(viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.textViewThird.setVisibility(viewModelStatusMessageVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class CardClickListener implements android.view.View.OnClickListener{
        /**
         * Row that clicks go to; replaced on every rebind through withItem.
         */
        public app.rewards2.LoyaltyRewardRow value;
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only when withItem returned it, which required a non-null
            // value at that time.
            this.value.onItemClick(arg0);
        }
        /**
         * Returns null for a null row, so setOnClickListener(null) removes the card's handler.
         */
        public CardClickListener withItem(app.rewards2.LoyaltyRewardRow value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as CardClickListener, but it forwards redeem-button clicks to onRedeemClick.
     */
    public static class RedeemClickListener implements android.view.View.OnClickListener{
        public app.rewards2.LoyaltyRewardRow value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedeemClick(arg0);
        }
        public RedeemClickListener withItem(app.rewards2.LoyaltyRewardRow value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.redeemEnabled
        flag 1 (0x2L): viewModel.designation
        flag 2 (0x4L): viewModel.statusColor
        flag 3 (0x8L): viewModel.badgeMargin
        flag 4 (0x10L): viewModel.reward.redeemButtonVisibility
        flag 5 (0x20L): viewModel.ribbonVisibility
        flag 6 (0x40L): viewModel.reward.progressBarVisibility
        flag 7 (0x80L): viewModel.redeemContainerVisibility
        flag 8 (0x100L): viewModel.statusMessageVisibility
        flag 9 (0x200L): viewModel.statusText
        flag 10 (0x400L): viewModel.designationVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
