package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.article.ParentTownArticle;
import com.dallenia.community.data.dtos.feed.ArticleFeed;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.ArticleFeedRow;
import app.community.rows.ArticleV2ViewModel;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Binds an ArticleV2ViewModel to the community card and its six included layouts. Bits in
 * mDirtyFlags record what must be rebound, and executeBindings consumes them in a single pass
 * before running each included binding.
 */
public class RowCommunityArticleV2BindingImpl extends RowCommunityArticleV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x40: view model changed, 0x80: everything invalidated
    public long mDirtyFlags = -1L;
    public final RowCommunityAnswerWithQuestionBinding answerBinding;

    /**
     * Created on the first view-model pass and reused after that. Each pass rebinds it to the
     * current article.
     */
    public CardClickListener clickListener;

    static {
        // There are twelve mapped slots. Slot 0 is the card, 1 the ConstraintLayout, and 2 to 5
        // plain views. Slots 6 to 10 are layouts included under slot 1, and 11 is the layout
        // included under the FrameLayout in slot 5. The constructor casts depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_community_card_header", "layout_community_card_body", "layout_community_card_user_info", "row_community_stats_v2", "layout_community_card_comment_box"},
                new int[] {6, 7, 8, 9, 10},
                new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body, LayoutIds.layout_community_card_user_info, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
        sIncludes.setIncludes(5, new String[] {"row_community_answer_with_question"}, new int[] {11}, new int[] {LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }

    public RowCommunityArticleV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must match sIncludes. The 6 passed to super is the number of observable local
     * fields, handled as cases 0 to 5 in onFieldChange.
     */
    public RowCommunityArticleV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (TextPairBinding) bindings[7], (MaterialCardView) bindings[0]
                , (FrameLayout) bindings[5], (IconTitleBinding) bindings[6]
                , (FlowTagsBinding) bindings[9], (SelectableItemBinding) bindings[10]
                , (AppCompatImageView) bindings[2], (TopicSummaryBinding) bindings[8]
                , (EmojiAppCompatTextView) bindings[4], (EmojiAppCompatTextView) bindings[3]
        );
        setContainedBinding(this.header);
        // Mapped views have their layout tag cleared. The card's tag is then reused for the topic
        // id in executeBindings.
        this.card.setTag(null);
        this.bodyContainer.setTag(null);

        setContainedBinding(this.footer);
        setContainedBinding(this.actions);
        setContainedBinding(this.badge);

        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.answerBinding = (RowCommunityAnswerWithQuestionBinding) bindings[11];
        setContainedBinding(this.answerBinding);

        setContainedBinding(this.summary);

        this.nameText.setTag(null);
        this.bodyText.setTag(null);

        setRootTag(root);
        // Runs only after every included binding is registered, so the cascade in invalidateAll
        // reaches all six. It also replaces the initial -1 with 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings contains 0x80, so this
            // bit alone forces a full rebind.
            mDirtyFlags = 128;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        this.summary.invalidateAll();
        this.actions.invalidateAll();
        this.badge.invalidateAll();
        this.answerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. An included binding with pending work makes the whole card
        // pending even when its own flags are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        if (this.badge.hasPendingBindings()) {
            return true;
        }
        if (this.answerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change reported under BindingVariables.ALL sets a bit, and any other
     * field id returns false. Bits 0x1 to 0x8 and 0x20 only keep hasPendingBindings true, because
     * executeBindings tests none of them.
     */
    private boolean onChangeStatsV2Binding(FlowTagsBinding FlowTagsBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeaderBinding(IconTitleBinding IconTitleBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeUserInfoBinding(TopicSummaryBinding TopicSummaryBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeBodyBinding(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 is the only field bit executeBindings reads. It refreshes the stats-row visibility
     * (mask 0xd0) without redoing the 0xc0 section.
     */
    private boolean onChangeStatsCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    public final boolean setBadgeBinding(SelectableItemBinding selectableItemBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 4 is the stats count field that executeBindings registers with
        // updateRegistration(4, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeStatsV2Binding((FlowTagsBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((IconTitleBinding) object, fieldId);
            case 2 :
                return onChangeUserInfoBinding((TopicSummaryBinding) object, fieldId);
            case 3 :
                return onChangeBodyBinding((TextPairBinding) object, fieldId);
            case 4 :
                return onChangeStatsCount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return setBadgeBinding((SelectableItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.badge.setLifecycleOwner(lifecycleOwner);
        this.answerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change raised while binding sets its bit
        // again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleDescription = null;
        String topicSource = null;
        int statsVisibility = 0;
        ArticleFeed feedArticle = null;
        ArticleV2ViewModel profile = this.profile;
        String topicId = null;
        CommunityReplyViewModel2 answer = null;
        String articleTitle = null;
        ArticleFeedRow article = null;
        ReactionLikeViewModel actions = null;
        ObservableField<Integer> statsCount = null;
        ParentTownArticle feedArticleArticle = null;
        CardClickListener articleClickListener = null;

        // 0xd0 covers the view model (0x40), full invalidation (0x80) and the stats count (0x10).
        // A count change alone skips the 0xc0 reads but still walks from profile to article to the
        // reaction model to reach the count.
        if ((dirtyFlags & 0xd0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (profile != null) {
                    // read profile.source
                    topicSource = profile.getSource();
                }
            }

            if (profile != null) {
                // read profile.articleModel
                article = profile.getArticleModel();
            }

            if ((dirtyFlags & 0xc0L) != 0) {
                if (article != null) {
                    // read article.feed2
                    feedArticle = article.getArticleFeed();
                    // read article.topicId
                    topicId = article.getTopicId();
                    articleClickListener = ((this.clickListener == null) ? (this.clickListener = new CardClickListener()) : this.clickListener).bindItem(article);
                    // read article.answer
                    answer = article.resolveReply();
                }

                if (feedArticle != null) {
                    // read feed.article
                    feedArticleArticle = feedArticle.getArticle();
                }

                if (feedArticleArticle != null) {
                    // read feed.article.articleTitle
                    articleTitle = feedArticleArticle.getArticleTitle();
                    // read feed.article.articleDescription
                    articleDescription = feedArticleArticle.getArticleDescription();
                }
            }

            if (article != null) {
                // read article.stats
                actions = article.getFeedModel();
            }

            if (actions != null) {
                // read actions.statsCount
                statsCount = actions.getVisibility();
            }
            // Runs on every pass, so the field-4 observer follows the count field of the current
            // reaction model.
            updateRegistration(4, statsCount);

            // A missing model or a null count unboxes to 0, which equals View.VISIBLE, so the
            // stats row is shown.
            statsVisibility = ViewDataBinding.safeUnbox(statsCount != null ? statsCount.get() : null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.header.setItem(article);
                this.card.setTag(topicId);
                PostStateModel.bindReplyVisibility(this.bodyContainer, article);
                this.footer.setModel(article);
                AppBindings.setSourceVisibility(this.footer.getRoot(), topicSource);
                this.actions.setViewModel(article);
                this.actions.setUserModel(actions);
                this.badge.setViewModel(article);
                this.badge.setItem(actions);
                // With no article the listener stays null, and these setOnClickListener calls
                // remove any earlier listener from the thumbnail and both text views.
                this.avatar.setOnClickListener(articleClickListener);
                ArticleFeedRow.bindThumbnail(this.avatar, article);
                this.answerBinding.setModel(answer);
                this.summary.setTopic(article);
                this.nameText.setOnClickListener(articleClickListener);
                TextBindingAdapter.setText(this.nameText, articleDescription);
                this.bodyText.setOnClickListener(articleClickListener);
                TextBindingAdapter.setText(this.bodyText, articleTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Sits under 0xd0, not 0xc0, so a count change alone still updates the actions
                // row.
                this.actions.getRoot().setVisibility(statsVisibility);
        }
        // Included bindings run after their variables were set above, so they show the new article
        // in this same pass.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
        executeBindingsOn(this.summary);
        executeBindingsOn(this.actions);
        executeBindingsOn(this.badge);
        executeBindingsOn(this.answerBinding);
    }
    // Listener Stub Implementations
    public static class CardClickListener implements View.OnClickListener {
        public ArticleFeedRow item;

        /**
         * Returns null for a null item, so the result can be passed straight to
         * setOnClickListener.
         */
        public CardClickListener bindItem(ArticleFeedRow item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onArticleClick(view);
        }
    }

    /**
     * The model is stored before bit 0x40 is set, so the next executeBindings reads the new one.
     */
    public void setViewModel(ArticleV2ViewModel ViewModel) {
        this.profile = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ArticleV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
