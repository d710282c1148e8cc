package app.ui.binding5;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.article.ParentTownArticle;
import com.dallenia.community.data.dtos.feed.ArticleFeed;

import app.community.rows.ArticleFeedRow;
import app.community.rows.ArticleRow;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;

public class RowCommunityArticleBindingImpl extends CardLayoutBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;

    @Nullable
    public ArticleClickListener mArticleListener;
    @Nullable
    public TopicClickListener mTopicListener;
    public long mDirtyFlags = -1L;

    static {
        // Index 1 is the root ConstraintLayout that hosts the includes; the include indexes 8 to
        // 11 must match the casts of bindings[8] to bindings[11] in the constructor.
        sIncludes = new IncludedLayouts(12);
        // included card layouts hosted by the root ConstraintLayout
        sIncludes.setIncludes(1, new String[]{"layout_community_card_header",
                        "layout_community_card_user_info",
                        "row_community_stats_v2",
                        "row_community_stats"},
                new int[]{8,
                        9,
                        10,
                        11},
                new int[]{LayoutIds.layout_community_card_header,
                        LayoutIds.layout_community_card_user_info,
                        LayoutIds.row_community_stats_v2,
                        LayoutIds.row_community_stats});
        // No view needs an id lookup, so every view is found through the tag-based mapping.
        sViewsWithIds = null;
    }

    public RowCommunityArticleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RowCommunityArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts rely on the mapping order: 0 is the card view, 1 the root, 2 to 7 plain views, 8
        // to 11 the included layouts.
        super(bindingComponent, root, 7,
                (MaterialCardView) bindings[0],
                (IconTitleBinding) bindings[8],
                (ItemMessageBinding) bindings[11],
                (FlowTagsBinding) bindings[10],
                (AppCompatImageView) bindings[4],
                (View) bindings[7],
                (EmojiAppCompatTextView) bindings[3],
                (EmojiAppCompatTextView) bindings[2],
                (TopicSummaryBinding) bindings[9],
                (EmojiAppCompatTextView) bindings[6],
                (EmojiAppCompatTextView) bindings[5]
        );
        // Tags are cleared after mapping so they do not linger as view tags; the card view's tag
        // is later set to the topic id.
        this.cardView.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.iconView);
        setContainedBinding(this.tagsView);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.divider.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        setContainedBinding(this.topicView);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with every bit set so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 lies inside every mask in executeBindings, so it
            // alone forces a full rebind and any partial bits are redundant.
            mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, since the flag above only covers this binding's own views.
        headerView.invalidateAll();
        topicView.invalidateAll();
        tagsView.invalidateAll();
        iconView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, in this binding or any included one, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (topicView.hasPendingBindings()) {
            return true;
        }
        if (tagsView.hasPendingBindings()) {
            return true;
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only CARD is accepted; false tells the caller the variable does not belong to this
        // layout.
        if (BindingVariables.CARD == variableId) {
            setCard((ArticleRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@Nullable ArticleRow Card) {
        // The field is assigned before the lock; the 0x80 bit then makes the next pass re-read
        // every value derived from the card.
        this.mViewModel = Card;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.CARD);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        topicView.setLifecycleOwner(lifecycleOwner);
        tagsView.setLifecycleOwner(lifecycleOwner);
        iconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the included bindings and 4 to 6 the observed fields; the 7 passed to
        // the superclass constructor is this slot count, so adding a slot means raising it.
        switch (localFieldId) {
            case 0:
                return onChangeStatsV2((FlowTagsBinding) object, fieldId);
            case 1:
                return onChangeHeader((IconTitleBinding) object, fieldId);
            case 2:
                return onChangeUserInfo((TopicSummaryBinding) object, fieldId);
            case 3:
                return onChangeStats((ItemMessageBinding) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<SpannableString>) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<SpannableString>) object, fieldId);
            case 6:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatsV2(FlowTagsBinding StatsV2, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                // Each included binding or field owns one bit, 0x1 to 0x40; only an ALL change
                // marks it, and other field ids are ignored with false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeader(IconTitleBinding Header, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserInfo(TopicSummaryBinding UserInfo, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStats(ItemMessageBinding Stats, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<SpannableString> Title, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(ObservableField<SpannableString> Subtitle, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentCount(ObservableField<Integer> CommentCount, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TopicTitleVisibility = 0;
        ArticleFeedRow Card = null;
        SpannableString SubtitleGet = null;
        TopicClickListener AndroidViewViewOnClickListenerTopicListener = null;
        int TextViewSafeUnboxCommentCountGet = 0;
        ObservableField<Integer> CommentCount = null;
        ReactionLikeViewModel CommentsModel = null;
        ArticleClickListener AndroidViewViewOnClickListenerArticleListener = null;
        String TopicId = null;
        SpannableString TitleGet = null;
        String ArticleDescription = null;
        int MessageVisibility = 0;
        ArticleFeed Feed = null;
        ParentTownArticle Article = null;
        ObservableField<SpannableString> Subtitle = null;
        ObservableField<SpannableString> Title = null;
        String TopicTitle = null;
        String ArticleTitle = null;
        ParentTownTopic Topic = null;
        ArticleRow viewModel = this.mViewModel;

        // 0x1f0 covers the title (0x10), message (0x20), comment-count (0x40), card (0x80) and
        // full-invalidate (0x100) bits; each narrower mask below keeps 0x180 so a new card or
        // invalidateAll refreshes every group.
        if ((dirtyFlags & 0x1f0L) != 0) {

            if (viewModel != null) {
                // read viewModel.article
                Card = viewModel.getMModel();
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (Card != null) {
                    // read viewModel.article.topic
                    Topic = Card.getTopic();
                    // read viewModel.article.feed2
                    Feed = Card.getArticleFeed();
                    // read viewModel.article.topicId
                    TopicId = Card.getTopicId();
                    // cached topic click listener, bound to the article
                    AndroidViewViewOnClickListenerTopicListener = mTopicListener;
                    // The listener instances are created once and rebound to each new card, so
                    // rebinding a recycled row allocates nothing new.
                    if (AndroidViewViewOnClickListenerTopicListener == null) {
                        mTopicListener = new TopicClickListener();
                        AndroidViewViewOnClickListenerTopicListener = mTopicListener;
                    }
                    // bind returns null for a null card, so the views below get a null listener
                    // and become unclickable instead of holding a listener with no item.
                    AndroidViewViewOnClickListenerTopicListener = AndroidViewViewOnClickListenerTopicListener.bind(Card);
                    // cached article click listener, bound to the article
                    AndroidViewViewOnClickListenerArticleListener = mArticleListener;
                    if (AndroidViewViewOnClickListenerArticleListener == null) {
                        mArticleListener = new ArticleClickListener();
                        AndroidViewViewOnClickListenerArticleListener = mArticleListener;
                    }
                    AndroidViewViewOnClickListenerArticleListener = AndroidViewViewOnClickListenerArticleListener.bind(Card);
                }
                if (Topic != null) {
                    // read viewModel.article.topic.title
                    TopicTitle = Topic.getTitle();
                }
                if (Feed != null) {
                    // read viewModel.article.feed2.article
                    Article = Feed.getArticle();
                }

                // read TextUtils.isEmpty(viewModel.article.topic.title)
                boolean TopicTitleEmpty = TextUtils.isEmpty(TopicTitle);
                if ((dirtyFlags & 0x180L) != 0) {
                    // The local copy records which branch the empty check took; only this pass's
                    // flags change, never mFdirty state.
                    dirtyFlags = TopicTitleEmpty ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                }
                if (Article != null) {
                    // read viewModel.article.feed2.article.articleTitle
                    ArticleTitle = Article.getArticleTitle();

                    // read viewModel.article.feed2.article.articleDescription
                    ArticleDescription = Article.getArticleDescription();
                }

                // read TextUtils.isEmpty(viewModel.article.topic.title) ? View.GONE : View.VISIBLE
                TopicTitleVisibility = TopicTitleEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.article.spannedTitle
                Title = Card != null ? Card.getSpannedTitle() : null;
                // Called even when Title is null so that the field observed for the previous card
                // is unregistered; otherwise an old row's title changes would keep dirtying this
                // binding.
                updateRegistration(4, Title);

                // read viewModel.article.spannedTitle.get()
                TitleGet = Title != null ? Title.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (Card != null) {
                    // read viewModel.article.spannedMessage
                    Subtitle = Card.getSpannedMessage();
                }
                // Runs outside the null check for the same reason: a null card must drop the
                // observer on slot 5.
                updateRegistration(5, Subtitle);

                if (Subtitle != null) {
                    // read viewModel.article.spannedMessage.get()
                    SubtitleGet = Subtitle.get();
                }

                // read TextUtils.isEmpty(viewModel.article.spannedMessage.get())
                boolean SubtitleEmpty = TextUtils.isEmpty(SubtitleGet);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags = SubtitleEmpty ? dirtyFlags | 0x400L : dirtyFlags | 0x200L;
                }

                // read TextUtils.isEmpty(viewModel.article.spannedMessage.get()) ? View.GONE : View.VISIBLE
                MessageVisibility = SubtitleEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (Card != null) {
                    // read viewModel.article.feedModel
                    CommentsModel = Card.getFeedModel();
                }
                // read viewModel.article.feedModel.visibility
                CommentCount = CommentsModel != null ? CommentsModel.getVisibility() : null;
                updateRegistration(6, CommentCount);

                // A null field or null value unboxes to 0, which is View.VISIBLE, so the stats row
                // and divider stay shown when no value is present.
                TextViewSafeUnboxCommentCountGet = androidx.databinding.ViewDataBinding.safeUnbox(CommentCount != null ? CommentCount.get() : null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.cardView.setTag(TopicId);
            this.headerView.setModel(Card);

            this.iconView.setItem(Card);
            this.iconView.setViewModel(CommentsModel);
            this.tagsView.setViewModel(Card);
            this.tagsView.setUserModel(CommentsModel);
            this.imageView.setOnClickListener(AndroidViewViewOnClickListenerArticleListener);
            ArticleFeedRow.bindThumbnail(this.imageView, Card);
            this.root.setOnClickListener(AndroidViewViewOnClickListenerArticleListener);
            this.timeText.setOnClickListener(AndroidViewViewOnClickListenerTopicListener);
            this.bodyText.setOnClickListener(AndroidViewViewOnClickListenerTopicListener);
            // The topic text's visibility follows the topic title, while its text follows
            // spannedTitle under bit 0x10; the two can change in separate passes.
            this.bodyText.setVisibility(TopicTitleVisibility);

            this.topicView.setTopic(Card);
            this.subtitleText.setOnClickListener(AndroidViewViewOnClickListenerArticleListener);
            TextBindingAdapter.setText(this.subtitleText, ArticleDescription);
            this.titleText.setOnClickListener(AndroidViewViewOnClickListenerArticleListener);
            TextBindingAdapter.setText(this.titleText, ArticleTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The integer read from feedModel.visibility is passed straight to setVisibility, so
            // it must hold a View visibility constant such as 0 or 8.
            this.tagsView.getRoot().setVisibility(TextViewSafeUnboxCommentCountGet);

            this.divider.setVisibility(TextViewSafeUnboxCommentCountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.setText(this.timeText, SubtitleGet);
            this.timeText.setVisibility(MessageVisibility);
            AppBindings.enableLinks(this.timeText, SubtitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapter.setText(this.bodyText, TitleGet);
        }
        // Included bindings run on every pass, whatever the flags, because they can hold pending
        // changes of their own.
        executeBindingsOn(headerView);
        executeBindingsOn(topicView);
        executeBindingsOn(tagsView);
        executeBindingsOn(iconView);
    }

    public static class TopicClickListener implements android.view.View.OnClickListener {
        public ArticleFeedRow item;

        public TopicClickListener bind(ArticleFeedRow Card) {
            this.item = Card;
            return (Card == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only through a view that got this listener from bind with a non-null card.
            this.item.onContentClicked(view);
        }
    }

    public static class ArticleClickListener implements android.view.View.OnClickListener {
        public ArticleFeedRow item;

        public ArticleClickListener bind(ArticleFeedRow Card) {
            this.item = Card;
            return (Card == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.item.onArticleClick(view);
        }
    }
}
