/*
 * Binds a card row that holds two tappable cards, each with an image and a title, to a
 * VipCreditRow. setViewModel stores the row, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the row's two credit objects and its click handlers and pushes
 * images, titles and listeners onto the views. Two small listener classes adapt View clicks to
 * methods on the row; they are created once and re-pointed at whichever row is current.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources6.BR;
import app.resources6.ViewIds;
import app.vip.ui.VipCreditRow;

public class CreditsCardBinding extends CardsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        // Only the three guidelines are looked up by id. Slots 1–6 are the bound views that
        // mapBindings finds by their binding tags, which the constructor clears afterwards.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.card_guideline, 7);
        viewIds.put(ViewIds.guideline, 8);
        viewIds.put(ViewIds.card_history_guideline, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public CreditsApplyClickListener applyListener;
    public CreditsHistoryClickListener historyListener;

    public CreditsCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers slots 0 through 9: the root, the six bound views and the three guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public CreditsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 7 (card_guideline) is
        // the first guideline, and slot 9 (card_history_guideline) comes before slot 8.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags left on each bound view once it has been mapped.
        this.imgStart.setTag(null);
        this.imgEnd.setTag(null);
        this.cardStart.setTag(null);
        this.cardEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtStart.setTag(null);
        this.txtEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the invalidate-everything bit, and setViewModel sets 0x1L. executeBindings
            // tests the mask 0x3L, so either bit triggers a full refresh.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((VipCreditRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VipCreditRow ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps any invalidation bit already pending. For example, flags of 0x2 become
            // 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled. The views update later, when
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJrCreditHistoryTitle = null;
        VipCreditRow viewModel = this.mViewModel;
        CreditsHistoryClickListener viewModelOnRedeemClick = null;
        java.lang.String viewModelRedeemTitle = null;
        CreditsApplyClickListener viewModelOnHistoryClick = null;
        com.dallenia.vip.members.data.models.ReDeemVipCredits viewModelRedeemVipCredit = null;
        com.dallenia.vip.members.data.models.ReDeemVipCredits viewModelCreditHistory = null;

        // 0x3L covers both the view-model bit (0x1) and the full-invalidation bit (0x2). When
        // neither is set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null row, every local stays null. The titles and listeners below are then set
            // to null, which clears the cards.
            if (viewModel != null) {
                // read viewModel.creditHistory
                viewModelCreditHistory = viewModel.getVipCreditHistory();
                // read viewModel::onHistoryClick
                if (this.applyListener == null) {
                    this.applyListener = new CreditsApplyClickListener();
                }
                // The listener object is reused across rebinds, and withModel only re-targets it.
                // Inside this non-null branch it returns the listener itself.
                viewModelOnHistoryClick = applyListener.withModel(viewModel);
                // read viewModel::onRedeemClick
                if (this.historyListener == null) {
                    this.historyListener = new CreditsHistoryClickListener();
                }
                viewModelOnRedeemClick = historyListener.withModel(viewModel);
                // read viewModel.redeemVipCredit
                viewModelRedeemVipCredit = viewModel.getRedeemVIPCredit();
            }


            // read viewModel.creditHistory.title
            viewModelJrCreditHistoryTitle = viewModelCreditHistory != null ? viewModelCreditHistory.getTitle() : null;
            // read viewModel.redeemVipCredit.title
            viewModelRedeemTitle = viewModelRedeemVipCredit != null ? viewModelRedeemVipCredit.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two static helpers receive the row even when it is null, so they decide what a
            // null row shows.
            VipCreditRow.bindCreditImage(this.imgStart, viewModel);
            VipCreditRow.bindHistoryImage(this.imgEnd, viewModel);
            // cardStart gets the listener that forwards to onRedeemClick, and cardEnd gets the one
            // that forwards to onHistoryClick.
            this.cardStart.setOnClickListener(viewModelOnRedeemClick);
            this.cardEnd.setOnClickListener(viewModelOnHistoryClick);
            // txtStart shows the credit-history title and txtEnd shows the redeem title. Either is
            // null when its credit object or the row is null.
            adapters.TextBindingAdapter.setText(this.txtStart, viewModelJrCreditHistoryTitle);
            adapters.TextBindingAdapter.setText(this.txtEnd, viewModelRedeemTitle);
        }
    }

    /**
     * Forwards clicks to the current row's onRedeemClick. The public value field is the state that
     * withModel swaps.
     */
    public static class CreditsHistoryClickListener implements android.view.View.OnClickListener {
        public VipCreditRow value;

        public CreditsHistoryClickListener withModel(VipCreditRow value) {
            this.value = value;
            // Returning null for a null row means executeBindings attaches no listener rather than
            // one whose value is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. That holds because a listener is only attached when
            // withModel returned this.
            this.value.onRedeemClick(arg0);
        }
    }

    /**
     * Forwards clicks to the current row's onHistoryClick, re-targeted through withModel in the
     * same way.
     */
    public static class CreditsApplyClickListener implements android.view.View.OnClickListener {
        public VipCreditRow value;

        public CreditsApplyClickListener withModel(VipCreditRow value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is set. A null row never produces an attached instance.
            this.value.onHistoryClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
