package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownVideo;
import com.dallenia.community.data.dtos.feed.VideoFeed;

import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;
import adapters.TextBindingAdapter;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.CommunityVideoRowModel;
import app.community.rows.PostStateModel;
import app.community.rows.VideoFeedModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.resources12.ViewIds;

/**
 * Binds a CommunityVideoRowModel onto a card made of five included layouts plus an answer include.
 * The dirty bits are 0x1 stats, 0x2 header, 0x4 user info, 0x8 body, 0x10 stats visibility, 0x20
 * comment box, 0x40 model and 0x80 full rebind.
 */
public class RowCommunityVideoV2BindingImpl extends ImageCardBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        // The binding array has 15 slots. Slot 1 (root) hosts the includes that land in slots 7 to
        // 11, and slot 6 (imageContainer) hosts the one in slot 12. These indices must match the
        // casts in the three-argument constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1,
                new String[] {"layout_community_card_header", "layout_community_card_body", "layout_community_card_user_info", "row_community_stats_v2", "layout_community_card_comment_box"},
                new int[] {7, 8, 9, 10, 11},
                new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body,
                       LayoutIds.layout_community_card_user_info, LayoutIds.row_community_stats_v2,
                       LayoutIds.layout_community_card_comment_box});
        INCLUDES.setIncludes(6,
                new String[] {"row_community_answer_with_question"},
                new int[] {12},
                new int[] {LayoutIds.row_community_answer_with_question});
        // Slots 13 and 14 are found only by view id and carry no binding expressions.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.linear_youtube, 13);
        VIEWS_WITH_IDS.put(ViewIds.relative_video, 14);
    }
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView avatarView2;
    public final RowCommunityAnswerWithQuestionBinding include61;
    public CardClickListener mAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener;
    public CardActionClickListener mAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a pending state is reported even before the constructor's
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public RowCommunityVideoV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public RowCommunityVideoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5 as handled in onFieldChange. The
        // argument order must follow the superclass constructor, so swapping two slot indices puts
        // the wrong view in a field.
        super(bindingComponent, root, 6
            , (TextPairBinding) bindings[8]
            , (MaterialCardView) bindings[0]
            , (FrameLayout) bindings[6]
            , (IconTitleBinding) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (FlowTagsBinding) bindings[10]
            , (SelectableItemBinding) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TopicSummaryBinding) bindings[9]
            , (EmojiAppCompatTextView) bindings[5]
            , (EmojiAppCompatTextView) bindings[4]
            );
        setContainedBinding(this.avatarView);
        // Clearing the layout tag frees cardView's tag, which executeBindings later sets to the
        // video feed id.
        this.cardView.setTag(null);
        this.imageContainer.setTag(null);
        setContainedBinding(this.infoHeader);
        this.badgeView.setTag(null);
        setContainedBinding(this.actionBar);
        setContainedBinding(this.titleHeader);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.avatarView2 = (AppCompatImageView) bindings[2];
        this.avatarView2.setTag(null);
        this.include61 = (RowCommunityAnswerWithQuestionBinding) bindings[12];
        setContainedBinding(this.include61);
        setContainedBinding(this.overlayBar);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside both the 0xc0 and 0xd0 masks, so the next pass recomputes
                // every value. Each child is invalidated too because the parent flag alone does
                // not rebind them.
                mDirtyFlags = 0x80L;
        }
        infoHeader.invalidateAll();
        avatarView.invalidateAll();
        overlayBar.invalidateAll();
        actionBar.invalidateAll();
        titleHeader.invalidateAll();
        include61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child, so a pending change anywhere below
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeader.hasPendingBindings()) {
            return true;
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        if (overlayBar.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (titleHeader.hasPendingBindings()) {
            return true;
        }
        if (include61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the model variable is accepted. Any other id returns false so the caller knows
            // it was not applied here.
            if (BindingVariables.model == variableId) {
                setCardModel((CommunityVideoRowModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCardModel(CommunityVideoRowModel CardModel) {
        this.viewModel = CardModel;
        synchronized(this) {
            // 0x40 is in both 0xc0 and 0xd0, so a new model refreshes the listeners, texts, child
            // models and stats visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoHeader.setLifecycleOwner(lifecycleOwner);
        avatarView.setLifecycleOwner(lifecycleOwner);
        overlayBar.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        titleHeader.setLifecycleOwner(lifecycleOwner);
        include61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10 and 5 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStats((FlowTagsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((IconTitleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUserInfo((TopicSummaryBinding) object, fieldId);
            case 3 :
                return onChangeLayoutBody((TextPairBinding) object, fieldId);
            case 4 :
                return onChangeStatsVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutCommentBox((SelectableItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBody(TextPairBinding LayoutBody, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsVisibility(ObservableField<Integer> StatsVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(IconTitleBinding LayoutHeader, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStats(FlowTagsBinding LayoutStats, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommentBox(SelectableItemBinding LayoutCommentBox, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(TopicSummaryBinding LayoutUserInfo, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateModelInt0 = 0;
        String avatarViewSource = null;
        CardClickListener avatarViewAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener = null;
        String avatarViewVideoFeedId = null;
        CardActionClickListener avatarViewAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener = null;
        CommunityVideoRowModel cardModelViewModel = viewModel;
        String secondaryTextVideoFeedVideoTitle = null;
        String primaryTextVideoFeedVideoDescription = null;
        CommunityReplyViewModel2 answerModel = null;
        VideoFeedModel avatarViewModel = null;
        ReactionLikeViewModel reactionModel = null;
        // 0xd0 is the model, full-rebind and stats-visibility bits. A visibility change alone
        // (0x10) enters here but skips the 0xc0 work below.
        if ((dirtyFlags & 0xd0L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0 && cardModelViewModel != null) {
                avatarViewSource = cardModelViewModel.getSource();
            }
            // The inner model is read whenever this block runs, because the visibility path still
            // needs its reaction model.
            if (cardModelViewModel != null) {
                avatarViewModel = cardModelViewModel.getModel();
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                VideoFeed avatarViewVideoFeed = null;
                if (avatarViewModel != null) {
                    // One listener instance is reused across passes and only its target is
                    // swapped. The listener is set only when the inner model is non-null;
                    // otherwise the local stays null and the click is removed below.
                    avatarViewAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener = ((mAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener == null) ? (mAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener = new CardClickListener()) : mAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener).setValue(avatarViewModel);
                    avatarViewVideoFeedId = avatarViewModel.getTopicId();
                    avatarViewAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener = ((mAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener == null) ? (mAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener = new CardActionClickListener()) : mAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener).setValue(avatarViewModel);
                    avatarViewVideoFeed = avatarViewModel.getVideoFeed();
                    answerModel = avatarViewModel.resolveReply();
                }
                // Any null along feed, then video, leaves title and description null, which clears
                // both texts.
                ParentTownVideo videoFeedVideo = null;
                if (avatarViewVideoFeed != null) {
                    videoFeedVideo = avatarViewVideoFeed.getVideo();
                }
                if (videoFeedVideo != null) {
                    secondaryTextVideoFeedVideoTitle = videoFeedVideo.getVideoTitle();
                    primaryTextVideoFeedVideoDescription = videoFeedVideo.getVideoDescription();
                }
            }
            if (avatarViewModel != null) {
                reactionModel = avatarViewModel.getFeedModel();
            }
            ObservableField<Integer> stateModel = null;
            if (reactionModel != null) {
                stateModel = reactionModel.getVisibility();
            }
            // Slot 4 is re-pointed at the current visibility field. Passing null stops listening
            // to the previous one.
            updateRegistration(4, stateModel);
            // a missing or empty value unboxes to 0 (View.VISIBLE)
            stateModelInt0 = ViewDataBinding.safeUnbox(stateModel != null ? stateModel.get() : null);
        }

        // Only a model change or full rebind (0xc0) pushes models, listeners and texts. A
        // visibility-only change leaves them alone.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.avatarView.setItem(avatarViewModel);
                // The card's tag carries the video feed id, which is null when there is no inner
                // model.
                this.cardView.setTag(avatarViewVideoFeedId);
                PostStateModel.bindReplyVisibility(this.imageContainer, avatarViewModel);
                this.infoHeader.setModel(avatarViewModel);
                AppBindings.setSourceVisibility(this.infoHeader.getRoot(), avatarViewSource);
                this.badgeView.setOnClickListener(avatarViewAppCommunityRowsVideoFeedModelOnVideoClickAndroidViewViewAndroidViewViewOnClickListener);
                this.actionBar.setViewModel(avatarViewModel);
                this.actionBar.setUserModel(reactionModel);
                this.titleHeader.setViewModel(avatarViewModel);
                this.titleHeader.setItem(reactionModel);
                VideoFeedModel.bindImage(this.avatarView2, avatarViewModel);
                this.include61.setModel(answerModel);
                this.overlayBar.setTopic(avatarViewModel);
                // The primary and secondary texts share the title-click listener.
                this.primaryText.setOnClickListener(avatarViewAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener);
                // The primary text shows the video description and the secondary text shows the
                // title.
                TextBindingAdapter.setText(this.primaryText, primaryTextVideoFeedVideoDescription);
                this.secondaryText.setOnClickListener(avatarViewAppCommunityRowsVideoFeedModelOnTitleClickAndroidViewViewAndroidViewViewOnClickListener);
                TextBindingAdapter.setText(this.secondaryText, secondaryTextVideoFeedVideoTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // A missing field or null value gives 0, so the stats row is shown unless the
                // field holds another visibility constant.
                this.actionBar.getRoot().setVisibility(stateModelInt0);
        }
        // Children run after their models are set, so they bind the new values in this same pass.
        ViewDataBinding.executeBindingsOn(infoHeader);
        ViewDataBinding.executeBindingsOn(avatarView);
        ViewDataBinding.executeBindingsOn(overlayBar);
        ViewDataBinding.executeBindingsOn(actionBar);
        ViewDataBinding.executeBindingsOn(titleHeader);
        ViewDataBinding.executeBindingsOn(include61);
    }
    /**
     * Forwards clicks to onVideoClick on the stored model. setValue returns null for a null model
     * so no listener is installed that would dereference null.
     */
    public static class CardClickListener implements View.OnClickListener{
        public VideoFeedModel value;
        public CardClickListener setValue(VideoFeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVideoClick(arg0);
        }
    }
    /**
     * Forwards clicks to onTitleClick on the stored model. A null model yields null from setValue
     * for the same reason.
     */
    public static class CardActionClickListener implements View.OnClickListener{
        public VideoFeedModel value;
        public CardActionClickListener setValue(VideoFeedModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onContentClicked(arg0);
        }
    }
}
