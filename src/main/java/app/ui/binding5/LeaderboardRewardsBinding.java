/*
 * Binds a leaderboard card to a ProfileRankRow. The card shows three click listeners and two texts
 * taken straight from the row, plus two ObservableField<String> texts (total text and rank text)
 * watched through local slots 0 and 1. setLeaderboardData stores the row, sets bit 0x4 and
 * requests a rebind, while changes to the observables set 0x1 or 0x2 through onFieldChange.
 * executeBindings snapshots and clears the flags under the lock, recomputes only the values whose
 * mask matches, and then applies them to the views. Each of the three nested listener holders is
 * created on the first pass that has a row, then reused and pointed at the current row on every
 * model pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ProfileLeaderBoard;
import com.dallenia.utils.network.Rewards;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.community.rows.ProfileRankRow;

public class LeaderboardRewardsBinding extends ActionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 10 are views with binding expressions, located by their binding tags. These five
     * have no expressions and are located by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.txt_active_points_label, 11);
        sViewsWithIds.put(ViewIds.lyt_active_points, 12);
        sViewsWithIds.put(ViewIds.semicircle1, 13);
        sViewsWithIds.put(ViewIds.divider, 14);
        sViewsWithIds.put(ViewIds.semicircle2, 15);
    }

    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final MaterialButton button2;
    // variables
    @Nullable
    public LeaderboardRewardsBinding.BoardClickListener boardListener;
    @Nullable
    public LeaderboardRewardsBinding.TitleClickListener titleListener;
    @Nullable
    public LeaderboardRewardsBinding.RewardsClickListener rewardsListener;

    // bit 0: total text, bit 1: rank text, bit 2: model, bit 3: rebind all
    public long dirtyFlags = -1;

    public LeaderboardRewardsBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    public LeaderboardRewardsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 holds the total text and slot 1
        // the rank text.
        super(bindingComponent, root, 2

                , (MaterialButton) bindings[10]
                , (View) bindings[14]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[15]
                , (EmojiAppCompatTextView) bindings[3]
                , (EmojiAppCompatTextView) bindings[11]
                , (EmojiAppCompatTextView) bindings[7]
                , (EmojiAppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (EmojiAppCompatTextView) bindings[9]
        );
        // setTag(null) removes the binding tag that mapBindings used to find each view, leaving
        // the view's tag free.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.button2 = (MaterialButton) bindings[5];
        this.button2.setTag(null);
        this.topRow.setTag(null);
        this.bottomRow.setTag(null);
        this.title.setTag(null);
        this.countText.setTag(null);
        this.statText.setTag(null);
        this.label.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside all three masks (0xc, 0xd, 0xe), so the first pass computes and sets
            // every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model is the only id accepted. Any other id returns false.
        if (BindingVariables.model == variableId) {
            setLeaderboardData((ProfileRankRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeaderboardData(@Nullable ProfileRankRow LeaderboardData) {
        this.model = LeaderboardData;
        synchronized (this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe. A new row therefore rebinds the listeners, the
            // two direct texts and both observable texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: slot 0 is the row's total text and
        // maps to bit 0x1, and slot 1 is the rank text and maps to bit 0x2.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onActivePointsChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> NProperty, int fieldId) {
        // Bit 0x1 is only in mask 0xd, so a change to the total text refreshes caption and nothing
        // else.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onActivePointsChanged(ObservableField<String> NProperty, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a change to the rank text refreshes statText and nothing
        // else.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileRankRow Model = this.model;
        LeaderboardRewardsBinding.BoardClickListener boardClick = null;
        LeaderboardRewardsBinding.RewardsClickListener rewardsClick = null;
        LeaderboardRewardsBinding.TitleClickListener titleClick = null;
        String leaderboardTitle = null;
        String activePoints = null;
        String totalTextValue = null;
        String rankTextValue = null;

        // 0xf admits any pending bit, and the inner masks then choose what to recompute. For
        // example, a lone rank-text change gives 0x2: 0x2 & 0xc = 0 and 0x2 & 0xd = 0, so only the
        // rank text is re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                ProfileLeaderBoard leaderBoard = null;
                Rewards rewards = null;
                if (Model != null) {
                    // With a null row all three click values stay null. The views then receive
                    // null listeners and lose any earlier click handling.
                    if (boardListener == null) {
                        boardListener = new LeaderboardRewardsBinding.BoardClickListener();
                    }
                    boardClick = boardListener.withModel(Model);
                    if (rewardsListener == null) {
                        rewardsListener = new LeaderboardRewardsBinding.RewardsClickListener();
                    }
                    rewardsClick = rewardsListener.withModel(Model);
                    leaderBoard = Model.getProfileLeaderBoard();
                    rewards = Model.getRewards();
                    if (titleListener == null) {
                        titleListener = new LeaderboardRewardsBinding.TitleClickListener();
                    }
                    titleClick = titleListener.withModel(Model);
                }
                // A null row, leaderboard or rewards object produces a null text instead of
                // throwing.
                leaderboardTitle = (leaderBoard != null) ? leaderBoard.getLeaderboardTitle() : null;
                activePoints = (rewards != null) ? rewards.getActivePoints() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> totalText = (Model != null) ? Model.getTotalText() : null;
                // Re-registering slot 0 follows the current row's observable, or clears the slot
                // when there is no row.
                updateRegistration(0, totalText);

                totalTextValue = (totalText != null) ? totalText.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> rankText = (Model != null) ? Model.getRankText() : null;
                updateRegistration(1, rankText);

                rankTextValue = (rankText != null) ? rankText.get() : null;
            }
        }
        // The same 0xc mask guards both computing and applying these values, so the fields set
        // here always hold this pass's results. Note that activePoints goes to title and
        // leaderboardTitle goes to countText.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(titleClick);
            this.icon.setOnClickListener(boardClick);
            this.button2.setOnClickListener(rewardsClick);
            this.topRow.setOnClickListener(boardClick);
            this.bottomRow.setOnClickListener(titleClick);
            TextBindingAdapter.setText(this.title, activePoints);
            TextBindingAdapter.setText(this.countText, leaderboardTitle);
            // The row is passed as it is and may be null here.
            ProfileRankRow.setTotalPointsText(this.label, Model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.statText, rankTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.caption, totalTextValue);
        }
    }

    /**
     * withModel returns null for a null row, so setOnClickListener(null) clears the click instead
     * of installing a holder with no row. onClick forwards to onActivePointsClick on the stored
     * row.
     */
    public static class BoardClickListener implements View.OnClickListener {
        public ProfileRankRow model;

        public LeaderboardRewardsBinding.BoardClickListener withModel(ProfileRankRow model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onActivePointsClick(view);
        }
    }

    /**
     * This holder works the same way, and its clicks go to onRedeemClick.
     */
    public static class RewardsClickListener implements View.OnClickListener {
        public ProfileRankRow model;

        public LeaderboardRewardsBinding.RewardsClickListener withModel(ProfileRankRow model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onRedeemClick(view);
        }
    }

    /**
     * This holder works the same way, and its clicks go to onViewLeaderboardClick.
     */
    public static class TitleClickListener implements View.OnClickListener {
        public ProfileRankRow model;

        public LeaderboardRewardsBinding.TitleClickListener withModel(ProfileRankRow model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onViewLeaderboardClick(view);
        }
    }
}
