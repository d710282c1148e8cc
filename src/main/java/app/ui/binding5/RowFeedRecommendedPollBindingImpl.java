package app.ui.binding5;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.trackerx.data.models.RecommendedPosts;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.StringRes;
import app.resources12.ViewIds;
import app.community.rows.RecommendedQuestionItem;

/**
 * Binds a RecommendedQuestionItem to a recommended-post card. It has zero observed slots, so only
 * a new item (bit 0x1) or a full invalidation (bit 0x2) rebinds it.
 */
public class RowFeedRecommendedPollBindingImpl extends StoryItemBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bindings; they take slots 9-12 of the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.lyt_top, 9);
                sViewsWithIds.put(ViewIds.tv_message, 10);
                sViewsWithIds.put(ViewIds.img_polls, 11);
                sViewsWithIds.put(ViewIds.lytProfile, 12);
    }
    // views
    @NonNull
    public final AppCompatImageView cardImage;
    // listeners
    public ShareClickListener shareClickListener;
    public OpenPostClickListener openPostClickListener;

    public RowFeedRecommendedPollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowFeedRecommendedPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (MaterialCardView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (EmojiAppCompatTextView) bindings[10]
            , (EmojiAppCompatTextView) bindings[2]
            , (EmojiAppCompatTextView) bindings[1]
            );
        this.card.setTag(null);
        this.title.setTag(null);
        this.secondaryCard.setTag(null);
        this.secondaryIcon.setTag(null);
        this.cardImage = (AppCompatImageView) bindings[5];
        this.cardImage.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.lineThree.setTag(null);
        this.lineTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BindingVariables.viewModel == variableId) {
            setPollViewModel((RecommendedQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPollViewModel(RecommendedQuestionItem ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Starts true and is cleared only for a vote count of zero or less.
        boolean hasVotes = true;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecommendedQuestionItem viewModel = model;
        OpenPostClickListener openPostListener = null;
        ShareClickListener shareListener;
        String postsGroup;
        String votesText;
        String postsFullname;
        String postsTitle;
        int votesVisibility = 0;
        int imageCardVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            RecommendedPosts posts;
            if (viewModel != null) {
                // Listeners are created once and rebound to the current item on each pass. With a
                // null item none is bound, and the views lose their click listeners.
                ShareClickListener shareHandler = this.shareClickListener;
                if (shareHandler == null) {
                    shareHandler = new ShareClickListener();
                    this.shareClickListener = shareHandler;
                }
                shareListener = shareHandler.bind(viewModel);
                // read viewModel.recommendedPosts
                posts = viewModel.getPost();
                OpenPostClickListener openHandler = this.openPostClickListener;
                if (openHandler == null) {
                    openHandler = new OpenPostClickListener();
                    this.openPostClickListener = openHandler;
                }
                openPostListener = openHandler.bind(viewModel);
            } else {
                shareListener = null;
                posts = null;
                openPostListener = null;
            }
            int postsTotalVotes;
            String postsImage;
            if (posts != null) {
                postsTotalVotes = posts.getTotalVotes();
                postsImage = posts.getImage();
                postsFullname = posts.getFullname();
                postsTitle = posts.getTitle();
                postsGroup = posts.getGroup();
            } else {
                postsGroup = null;
                postsImage = null;
                postsFullname = null;
                postsTitle = null;
                // With no posts the count is 0, so the vote text is hidden.
                postsTotalVotes = 0;
            }
            Resources resources = this.title.getResources();
            int votesPlurals = StringRes.community_no_of_poll_votes;
            resources.getQuantityString(votesPlurals, postsTotalVotes, Integer.valueOf(postsTotalVotes));
            // The count picks the plural form and also fills the format argument. In English, 1
            // takes the singular form and 5 the plural.
            votesText = this.title.getResources()
                    .getQuantityString(votesPlurals, postsTotalVotes, Integer.valueOf(postsTotalVotes));
            // Negative counts are treated like zero.
            if (postsTotalVotes <= 0) {
                hasVotes = false;
            }
            // Null and "" both hide the image card.
            boolean emptyImage = TextUtils.isEmpty(postsImage);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasVotes ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= emptyImage ? 0x20L : 0x10L;
            }
            // vote count is shown only when there are votes, the image card only when there is an image
            votesVisibility = hasVotes ? View.VISIBLE : View.GONE;
            imageCardVisibility = emptyImage ? View.GONE : View.VISIBLE;
        } else {
            votesText = null;
            postsFullname = null;
            postsTitle = null;
            shareListener = null;
            postsGroup = null;
            imageCardVisibility = 0;
        }
        // All views are set together, since every value depends only on the item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setOnClickListener(openPostListener);
            RecommendedQuestionItem.bindCard(this.card, viewModel);
            TextBindingAdapter.setText(this.title, votesText);
            this.title.setVisibility(votesVisibility);
            this.secondaryCard.setVisibility(imageCardVisibility);
            this.secondaryIcon.setOnClickListener(shareListener);
            RecommendedQuestionItem.bindPostImage(this.cardImage, viewModel);
            TextBindingAdapter.setText(this.subtitle, postsFullname);
            RecommendedQuestionItem.bindUserImage(this.badge, viewModel);
            TextBindingAdapter.setText(this.lineThree, postsTitle);
            TextBindingAdapter.setText(this.lineTwo, postsGroup);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * onClick dereferences value without a check; the listener is only attached after bind
     * received a non-null item.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public RecommendedQuestionItem value;
        public ShareClickListener bind(RecommendedQuestionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sharePost(arg0);
        }
    }
    public static class OpenPostClickListener implements android.view.View.OnClickListener{
        public RecommendedQuestionItem value;
        public OpenPostClickListener bind(RecommendedQuestionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPost(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
