/*
 * Binds a LoyaltyRewardRow to a reward card layout. mapBindings gathers fourteen views: nine go to
 * RewardsFragmentBaseBinding, five are kept here, and invalidateAll schedules the first pass.
 * executeBindings takes a copy of the 13-bit dirty mask and clears it, then reads and registers
 * only the observables whose bits are set, two of them reached through the row's
 * LoyaltyRewardBean. It then applies text, visibility, margin, colors and click listeners.
 * Observable changes come back through onFieldChange, one bit per slot, and setViewModel sets the
 * view-model bit, so each later pass touches only the affected views.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import adapters.MarginBindingAdapter;
import adapters.TextBindingAdapter;
import app.resources16.IndexConstants;
import app.resources16.ViewIds;
import app.rewards2.LoyaltyRewardRow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean;

public class RewardsFragmentBinding extends RewardsFragmentBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * coordinator_layout sits at slot 12 and lytRelative at slot 13 of the fourteen-slot array;
     * these two are found by id, and the constructor leaves their tags alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(ViewIds.coordinator_layout, 12);
            sViewsWithIds.put(ViewIds.lytRelative, 13);
    }

    /**
     * Both listener objects are created lazily in executeBindings, reused across passes, and
     * pointed at each new row through withViewModel.
     */
    public ButtonClickListener itemClickListener;
    public CardClickListener redeemClickListener;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final MaterialButton redeemButton;
    @NonNull
    public final ProgressBar progressBar;

    public RewardsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array; the constructor below reads every slot from 0 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public RewardsFragmentBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots, matching updateRegistration indexes 0 to 10. Slot map: 0 cardView,
        // 1 imageViewSecond, 2 linearLayoutSecond, 3 titleText, 4 pointsText, 5 textViewFirst, 6
        // linearLayoutFirst, 7 textViewThird, 8 redeemButton, 9 progressBar, 10 textViewSecond, 11
        // imageViewFirst, 12 coordinatorLayout, 13 relativeLayout.
        super(bindingComponent, root, 11
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags that mapBindings matched on; coordinatorLayout and relativeLayout were
        // found by id and keep their tags.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.linearLayoutFirst.setTag(null);
        this.linearLayoutSecond.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.pointsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.pointsText.setTag(null);
        this.redeemButton = (MaterialButton) bindings[8];
        this.redeemButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        // invalidateAll sets the full-invalidation bit 0x1000 and schedules the first pass, so
        // every group in executeBindings runs once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x400 follow the updateRegistration slots 0 to 10; 0x800 marks a new view
        // model and 0x1000 a full invalidation. Every group mask includes 0x1800, so setViewModel
        // or invalidateAll refreshes everything.
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock so that bits flagged during this pass stay
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelRibbonVisibilityGet = 0;
        int viewModelBadgeMarginGet = 0;
        String title = null;
        ObservableInt ribbonVisibility = null;
        String description = null;
        boolean viewModelRedeemableGet = false;
        CardClickListener viewModelOnRedeemClickAndroidViewDataBindingAdapterBooleanToVisibilityInverseViewModelRedeemable = null;
        String viewModelDesignationGet = null;
        int viewModelStatusColorGet = 0;
        ObservableInt badgeMargin = null;
        ObservableBoolean redeemable = null;
        LoyaltyRewardBean viewModelReward = null;
        String pointsRequired = null;
        String currentStatusMessage = null;
        LoyaltyRewardRow viewModel = this.viewModel;
        ObservableInt designationVisibility = null;
        ObservableField<String> redeemText = null;
        ObservableInt redeemButtonVisibility = null;
        ObservableField<String> designation = null;
        int viewModelDesignationVisibilityGet = 0;
        int viewModelFooterVisibilityGet = 0;
        int viewModelStatusMessageVisibilityGet = 0;
        ButtonClickListener viewModelOnItemClickAndroidViewViewViewModelOnRedeemClickAndroidViewView = null;
        ObservableInt footerVisibility = null;
        String viewModelStatusText = null;
        ObservableInt statusColor = null;
        ObservableInt progressVisibility = null;
        int viewModelRedeemVisibilityGet = 0;
        ObservableInt redeemContainerVisibility = null;
        int viewModelImageVisibilityGet = 0;

        // 0x1fff is the union of all thirteen bits. When none is set, nothing is read, and since
        // every setter mask lies inside it, nothing is applied.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemable
                        redeemable = viewModel.getRedeemButtonState();
                    }
                // Registering null when the row is absent detaches slot 0 from any earlier row's
                // observable.
                updateRegistration(0, redeemable);


                    if (redeemable != null) {
                        // read viewModel.redeemable.get()
                        viewModelRedeemableGet = redeemable.get();
                    }
            }
            // Example: a designation update sets 0x2. Then 0x2 & 0x1802 is nonzero, so this read
            // and the setText on textViewSecond run, while masks such as 0x1c00 and 0x1804 give
            // zero and leave its visibility and color alone.
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.designation
                        designation = viewModel.getDesignation();
                    }
                updateRegistration(1, designation);


                    if (designation != null) {
                        // read viewModel.designation.get()
                        viewModelDesignationGet = designation.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    // When the row or the observable is null, the default 0 reaches setTextColor,
                    // which as an ARGB color is fully transparent.
                    if (viewModel != null) {
                        // read viewModel.statusColor
                        statusColor = viewModel.getCurrentStatusTextColor();
                    }
                updateRegistration(2, statusColor);


                    if (statusColor != null) {
                        // read viewModel.statusColor.get()
                        viewModelStatusColorGet = statusColor.get();
                    }

            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeMargin
                        badgeMargin = viewModel.getBadgeMargin();
                    }
                updateRegistration(3, badgeMargin);


                    if (badgeMargin != null) {
                        // read viewModel.badgeMargin.get()
                        viewModelBadgeMarginGet = badgeMargin.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ribbonVisibility
                        ribbonVisibility = viewModel.getRibbonVisibility();

                    }
                updateRegistration(5, ribbonVisibility);


                    if (ribbonVisibility != null) {
                        // read viewModel.ribbonVisibility.get()
                        viewModelRibbonVisibilityGet = ribbonVisibility.get();
                    }

            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.redeemContainerVisibility
                        redeemContainerVisibility = viewModel.getRedeemContainerVisibility();

                    }
                updateRegistration(7, redeemContainerVisibility);


                    // This value is kept in viewModelImageVisibilityGet and ends up as
                    // linearLayoutFirst's visibility.
                    if (redeemContainerVisibility != null) {
                        // read viewModel.redeemContainerVisibility.get()
                        viewModelImageVisibilityGet = redeemContainerVisibility.get();
                    }
            }
            // Slot 8 holds the observable from getFailedInfoVisibility; its value becomes
            // textViewThird's visibility.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMessageVisibility
                        footerVisibility = viewModel.getFailedInfoVisibility();
                    }
                updateRegistration(8, footerVisibility);


                    if (footerVisibility != null) {
                        viewModelStatusMessageVisibilityGet = footerVisibility.get();
                    }
            }
            // Slot 9 holds the field from getCurrentStatus; its string becomes the redeem button's
            // text, or null when the row or the field is missing.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        redeemText = viewModel.getCurrentStatus();
                    }
                updateRegistration(9, redeemText);


                    if (redeemText != null) {
                        viewModelStatusText = redeemText.get();
                    }
            }
                // With no row, both listener locals stay null, so setOnClickListener later removes
                // any listener attached by an earlier pass.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {

                            // read viewModel::onItemClick
                            if (itemClickListener == null) {
                                itemClickListener = new ButtonClickListener();
                            }
                            viewModelOnItemClickAndroidViewViewViewModelOnRedeemClickAndroidViewView = itemClickListener.withViewModel(viewModel);

                            // read viewModel::onRedeemClick
                            if (redeemClickListener == null) {
                                redeemClickListener = new CardClickListener();
                            }
                            viewModelOnRedeemClickAndroidViewDataBindingAdapterBooleanToVisibilityInverseViewModelRedeemable = redeemClickListener.withViewModel(viewModel);
                        }
                }
            // The bean is fetched when the row changes, on invalidateAll, or when either of the
            // two observables reached through it changes.
            if ((dirtyFlags & 0x1850L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.reward
                            viewModelReward = viewModel.getMLoyaltyRewardBean();
                        }

                    // The four strings are refreshed only on a new row or a full invalidation. A
                    // change in slot 4 or 6 alone enters this block just to re-read the bean; the
                    // strings stay null, but their setters also need 0x1800 and do not run.
                    if ((dirtyFlags & 0x1800L) != 0 && viewModelReward != null) {
                        title = viewModelReward.getTitle();
                        currentStatusMessage = viewModelReward.getCurrentStatusMessage();
                        description = viewModelReward.getDescription();
                        pointsRequired = viewModelReward.getPointsRequired();
                    }

                    if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModelReward != null) {
                                redeemButtonVisibility = viewModelReward.getRedeemButtonVisibility();
                        }
                        // Slots 4 and 6 listen to observables inside the bean, so a different bean
                        // on the same row is noticed only after a new view model or invalidateAll.
                        updateRegistration(4, redeemButtonVisibility);



                        if (redeemButtonVisibility != null) {
                            // read viewModel.reward.redeemButtonVisibility.get()
                            viewModelRedeemVisibilityGet = redeemButtonVisibility.get();
                        }
                    }
                    if ((dirtyFlags & 0x1840l) !=0){
                        if (viewModelReward != null) {
                                progressVisibility = viewModelReward.getProgressBarVisibility();
                        }
                        updateRegistration(6, progressVisibility);
                                // The progress value is kept in viewModelFooterVisibilityGet and
                                // applied to progressBar.
                                if (progressVisibility != null) {
                            // read viewModel.reward.progressBarVisibility.get()
                            viewModelFooterVisibilityGet = progressVisibility.get();
                        }
                    }
                }
                    // Slot 10 drives textViewSecond's visibility, separately from its text, which
                    // comes from slot 1.
                    if ((dirtyFlags & 0x1c00L) != 0) {
                            if (viewModel != null) {
                                designationVisibility = viewModel.getDesignationVisibility();

                            }updateRegistration(10, designationVisibility);
                                if (designationVisibility != null) {
                                    viewModelDesignationVisibilityGet = designationVisibility.get();
                                }
                        }
        }
        // Setters run after all reads. Each uses its group's default when the row or observable
        // was missing: 0 for visibility, margin and color, false for the button state, and null
        // for text and listeners.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.imageViewFirst.setVisibility(viewModelRibbonVisibilityGet);
        }
        // The static helpers on LoyaltyRewardRow receive the row itself, which is null when none
        // is set.
        if ((dirtyFlags & 0x1800L) != 0) {

            LoyaltyRewardRow viewModelTitle = viewModel;
            LoyaltyRewardRow.bindWatermarkImage(this.imageViewFirst, viewModelTitle);
            LoyaltyRewardRow.bindBannerImage(this.imageViewSecond, viewModelTitle);
            // The card gets the listener that calls onItemClick, and the redeem button gets the
            // one that calls onRedeemClick.
            this.cardView.setOnClickListener(viewModelOnItemClickAndroidViewViewViewModelOnRedeemClickAndroidViewView);
            LoyaltyRewardRow.bindCardWidth(this.cardView, viewModelTitle);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.pointsText, pointsRequired);
            this.redeemButton.setOnClickListener(viewModelOnRedeemClickAndroidViewDataBindingAdapterBooleanToVisibilityInverseViewModelRedeemable);
            TextBindingAdapter.setText(this.textViewFirst, description);
            LoyaltyRewardRow.bindDesignationColor(this.textViewSecond, viewModelTitle);
            TextBindingAdapter.setText(this.textViewThird, currentStatusMessage);
        }

        if ((dirtyFlags & 0x1880L) != 0) {

            this.linearLayoutFirst.setVisibility(viewModelImageVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The badgeMargin value is applied to linearLayoutSecond.
            MarginBindingAdapter.setMargin(this.linearLayoutSecond, viewModelBadgeMarginGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Status text from slot 9 replaces the redeem button's label.
            TextBindingAdapter.setText(this.redeemButton, viewModelStatusText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.redeemButton.setVisibility(viewModelRedeemVisibilityGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // bindButtonState receives false when the row or its redeem-state observable is null.
            LoyaltyRewardRow.bindButtonState(this.redeemButton, viewModelRedeemableGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.progressBar.setVisibility(viewModelFooterVisibilityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextBindingAdapter.setText(this.textViewSecond, viewModelDesignationGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.textViewSecond.setVisibility(viewModelDesignationVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.textViewThird.setTextColor(viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.textViewThird.setVisibility(viewModelStatusMessageVisibilityGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending bits are discarded. 0x1000
                // alone is enough because every group mask contains it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, including bits set by listeners after the last
        // snapshot.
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
            // Only IndexConstants.MIDDLE binds; any other id returns false. A value that is not a
            // LoyaltyRewardRow fails the cast with ClassCastException.
            if ( IndexConstants.MIDDLE == variableId) {
                    setViewModel((LoyaltyRewardRow) variable);
            }
            else {
                    variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(LoyaltyRewardRow ViewModel) {
        // The row is written before bit 0x800 is set. Observers of the MIDDLE property are then
        // notified and a rebind is requested.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IndexConstants.MIDDLE);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 redeemable, 1 designation, 2
        // statusColor, 3 badgeMargin, 4 reward redeemButtonVisibility, 5 ribbonVisibility, 6 reward
        // progressBarVisibility, 7 redeemContainerVisibility, 8 statusMessageVisibility, 9
        // statusText, 10 designationVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStatusColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBadgeMargin((ObservableInt) object, fieldId);
            case 4 :
                return onChangeRedeemVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeImageVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeLayoutVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeStatusVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeRedeemText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFooterVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 shifted left by its slot number, and only for fieldId
     * IndexConstants.START. Example: slot 10 gives 1 << 10 = 0x400. Any other id returns false and
     * triggers no rebind.
     */
    private boolean onChangeRedeemable(ObservableBoolean Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries the designation field; setting 0x2 refreshes only textViewSecond's text.
     */
    private boolean onChangeTitle(ObservableField<String> Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusColor(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeMargin(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemText(ObservableField<String> Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterVisibility(ObservableInt Object, int fieldId) {
        if (fieldId == IndexConstants.START) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public LoyaltyRewardRow viewModel;
        /**
         * Stores the row and returns this same instance, or null for a null row, which makes
         * setOnClickListener remove the listener. Because the instance is reused, its row is
         * replaced in place.
         */
        public ButtonClickListener withViewModel(LoyaltyRewardRow value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only when it was bound to a non-null row.
            this.viewModel.onItemClick(arg0);
        }
    }
    /**
     * Forwards clicks to the row's onRedeemClick; executeBindings attaches it to redeemButton, and
     * withViewModel follows the same null rule as ButtonClickListener.
     */
    public static class CardClickListener implements android.view.View.OnClickListener{
        public LoyaltyRewardRow viewModel;
        public CardClickListener withViewModel(LoyaltyRewardRow value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRedeemClick(arg0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
