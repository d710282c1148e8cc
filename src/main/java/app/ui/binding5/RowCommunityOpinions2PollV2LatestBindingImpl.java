package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import adapters.TextBindingAdapter;
import app.community.rows.CardBindingAdapters;
import app.community.rows.CommunityPollRow;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityReplyViewModel2;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import java.util.List;

/**
 * Binds a CommunityPollRow to the poll card. Bits 0x1–0x800 of mDirtyFlags mark local fields 0–11,
 * 0x1000 marks the view model and 0x2000 marks a full rebind. Higher bits are only set inside
 * executeBindings to record which branch a derived value took.
 */
public class RowCommunityOpinions2PollV2LatestBindingImpl extends FeaturedArticleBinding {

    /**
     * 16 is the size of the bindings array, indexes 0–15, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind that has a model and reused afterwards. withItem retargets it to
     * the current model instead of allocating a new listener on every rebind.
     */
    public PollItemClickListener mClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public final RowCommunityAnswerWithQuestionBinding mAnswerBinding;
    
    public RowCommunityOpinions2PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    public RowCommunityOpinions2PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the number of local field ids, 0–11, which matches the cases handled in
        // onFieldChange.
        super(bindingComponent, view, 12
            , (MaterialCardView) bindings[0]
            , (FrameLayout) bindings[6]
            , (IconTitleBinding) bindings[7]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[3]
            , (FlowTagsBinding) bindings[13]
            , (TextPairBinding) bindings[8]
            , (SelectableItemBinding) bindings[14]
            , (EmojiAppCompatTextView) bindings[5]
            , (PollOptionBinding) bindings[9]
            , (PollOptionBinding) bindings[10]
            , (EmojiTextPairBinding) bindings[12]
            , (ButtonProgressBinding) bindings[11]
            , (LinearLayoutCompat) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so they can hold other values
        // afterwards. cardRoot later receives the card tag.
        this.cardRoot.setTag(null);
        this.imageContainer.setTag(null);
        setContainedBinding(this.header);
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.actions);
        setContainedBinding(this.reactions);
        this.caption.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mAnswerBinding = (RowCommunityAnswerWithQuestionBinding) bindings[15];
        setContainedBinding(this.mAnswerBinding);
        setContainedBinding(this.likeButton);
        setContainedBinding(this.shareButton);
        setContainedBinding(this.commentButton);
        setContainedBinding(this.badge);
        this.buttonBar.setTag(null);
        setRootTag(view);
        // Every mask tested in executeBindings includes 0x2000, so the first pass binds all views.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        header.invalidateAll();
        actions.invalidateAll();
        likeButton.invalidateAll();
        shareButton.invalidateAll();
        badge.invalidateAll();
        commentButton.invalidateAll();
        footer.invalidateAll();
        reactions.invalidateAll();
        mAnswerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (likeButton.hasPendingBindings()) {
            return true;
        }
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (commentButton.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (reactions.hasPendingBindings()) {
            return true;
        }
        if (mAnswerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardHeaderChanged((TextPairBinding) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onStatsCountChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onPollStatsChanged((PollOptionBinding) object, fieldId);
            case 5 :
                return onVoteCountChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onAnswerChanged((ButtonProgressBinding) object, fieldId);
            case 7 :
                return onCardFooterChanged((EmojiTextPairBinding) object, fieldId);
            case 8 :
                return onSubmitChanged((SelectableItemBinding) object, fieldId);
            case 9 :
                return onCommentBoxChanged((FlowTagsBinding) object, fieldId);
            case 10 :
                return onPollLatestChanged((IconTitleBinding) object, fieldId);
            case 11 :
                return onUserStatsChanged((PollOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCardHeaderChanged(TextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatsCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollStatsChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoteCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerChanged(ButtonProgressBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardFooterChanged(EmojiTextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitChanged(SelectableItemBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentBoxChanged(FlowTagsBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollLatestChanged(IconTitleBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserStatsChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setCardViewModel((CommunityPollRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. Every derived value then falls back to null, 0 or false.
     */
    public void setCardViewModel(@Nullable CommunityPollRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityPollRow cardViewModel = viewModel;
        PollStateModel model;
        String placeholderText;
        boolean blurred;
        List<AppImage> topicImages;
        int hasImages;
        boolean collapsed;
        int collapsedVisibility;
        PollFeed poll;
        PollItemClickListener clickListener;
        ReactionLikeViewModel stats;
        int pollType;
        String cardTag;
        int avatarVisibility;
        CommunityReplyViewModel2 reaction;
        int isPollTypeFour;
        ObservableField<Integer> alreadyVoted;
        int placeholderVisibility;

        // 0x302e is 0x2000 | 0x1000 | 0x20 | 0x8 | 0x4 | 0x2. The model is only needed when one of
        // those inputs changed.
        if ((dirtyFlags & 0x302eL) != 0) {
            if (cardViewModel != null) {
                model = cardViewModel.getModel();
            } else {
                model = null;
            }
            long placeholderFlags = dirtyFlags & 0x3002L;
            if (placeholderFlags != 0) {
                ObservableField<String> placeholderField;
                if (model != null) {
                    placeholderField = model.getPlaceholderText();
                } else {
                    placeholderField = null;
                }
                // Registering this as local field 1 means a later change to the placeholder text
                // sets 0x2 and rebinds only the placeholder view.
                updateRegistration(1, placeholderField);
                if (placeholderField != null) {
                    placeholderText = placeholderField.get();
                } else {
                    placeholderText = null;
                }
                boolean empty = TextUtils.isEmpty(placeholderText);
                if (placeholderFlags != 0) {
                    dirtyFlags |= empty ? 0x8000L : 0x4000L;
                }
                // A null or empty text hides the view (8, GONE). Any other text shows it (0,
                // VISIBLE).
                if (empty) {
                    placeholderVisibility = 8;
                } else {
                    placeholderVisibility = 0;
                }
            } else {
                placeholderText = null;
                placeholderVisibility = 0;
            }
            long imageFlags = dirtyFlags & 0x3004L;
            if (imageFlags != 0) {
                ParentTownTopic topic;
                ObservableBoolean blurredField;
                if (model != null) {
                    blurredField = model.getNsfw();
                    topic = model.getTopic();
                } else {
                    blurredField = null;
                    topic = null;
                }
                updateRegistration(2, blurredField);
                if (blurredField != null) {
                    blurred = blurredField.get();
                } else {
                    blurred = false;
                }
                if (topic != null) {
                    topicImages = topic.getImages();
                } else {
                    topicImages = null;
                }
                // A null list counts as zero images. Three images give hasImages 1 and set
                // 0x28000000, and with no images 0x14000000 is set instead.
                if ((topicImages != null ? topicImages.size() : 0) > 0) {
                    hasImages = 1;
                } else {
                    hasImages = 0;
                }
                if (imageFlags != 0) {
                    if (hasImages != 0) {
                        dirtyFlags |= 0x28000000L;
                    } else {
                        dirtyFlags |= 0x14000000L;
                    }
                }
            } else {
                topicImages = null;
                blurred = false;
                hasImages = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (model != null) {
                    alreadyVoted = model.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                // Registered as local field 3, so a change sets 0x8 and rebinds the vote state.
                updateRegistration(3, alreadyVoted);
                if (alreadyVoted != null) {
                    alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long collapsedFlags = dirtyFlags & 0x3020L;
            if (collapsedFlags != 0) {
                if (model != null) {
                    collapsed = model.isFromVip();
                } else {
                    collapsed = false;
                }
                if (collapsedFlags != 0) {
                    if (collapsed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 0x1000000 is set only when the card is not collapsed. It gates the card type
                // lookup below, which a collapsed card does not need.
                if ((dirtyFlags & 0x3000L) != 0) {
                    dirtyFlags |= collapsed ? 0x82000000L : 0x41000000L;
                }
                if ((dirtyFlags & 0x3000L) != 0 && collapsed) {
                    collapsedVisibility = 8;
                } else {
                    collapsedVisibility = 0;
                }
            } else {
                collapsedVisibility = 0;
                collapsed = false;
            }
            long cardFlags = dirtyFlags & 0x3000L;
            if (cardFlags != 0) {
                if (model != null) {
                    poll = model.getPollFeed();
                    cardTag = model.getTopicId();
                    reaction = model.resolveReply();
                    // One listener instance per binding. It is created lazily and retargeted to
                    // the current model.
                    PollItemClickListener listener = this.mClickListener;
                    if (listener == null) {
                        listener = new PollItemClickListener();
                        this.mClickListener = listener;
                    }
                    // withItem returns null for a null model, so the views end up with no click
                    // handler.
                    clickListener = listener.withItem(model);
                    stats = model.getFeedModel();
                } else {
                    clickListener = null;
                    stats = null;
                    poll = null;
                    cardTag = null;
                    reaction = null;
                }
                if (poll != null) {
                    pollType = poll.getPollType();
                } else {
                    // A missing poll counts as type 0, which is never type 4.
                    pollType = 0;
                }
                if (pollType == 4) {
                    isPollTypeFour = 1;
                } else {
                    isPollTypeFour = 0;
                }
                if (cardFlags != 0) {
                    if (isPollTypeFour != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // the second image view is only shown for poll type 4
                avatarVisibility = isPollTypeFour != 0 ? 0 : 8;
            } else {
                clickListener = null;
                stats = null;
                poll = null;
                cardTag = null;
                reaction = null;
                pollType = 0;
                isPollTypeFour = 0;
                avatarVisibility = 0;
            }
        } else {
            model = null;
            topicImages = null;
            placeholderText = null;
            clickListener = null;
            stats = null;
            alreadyVoted = null;
            poll = null;
            cardTag = null;
            reaction = null;
            pollType = 0;
            isPollTypeFour = 0;
            placeholderVisibility = 0;
            blurred = false;
            collapsedVisibility = 0;
            hasImages = 0;
            collapsed = false;
            avatarVisibility = 0;
        }
        int showThumbnail;
        // Reached only when the topic has images. The poll is fetched again because, when only the
        // blur flag changed, the view-model block above did not run and poll is still null.
        if ((dirtyFlags & 0x28000000L) != 0) {
            if (model != null) {
                poll = model.getPollFeed();
            }
            if (poll != null) {
                pollType = poll.getPollType();
            }
            // The thumbnail takes the first image for every poll type except 4. For type 4, the
            // avatar takes it instead.
            if ((dirtyFlags & 0x8000000L) != 0 && pollType != 4) {
                showThumbnail = 1;
            } else {
                showThumbnail = 0;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (pollType == 4) {
                    isPollTypeFour = 1;
                } else {
                    isPollTypeFour = 0;
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (isPollTypeFour != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
        } else {
            showThumbnail = 0;
        }
        boolean isTopic;
        // Runs only for a card that is not collapsed. A cardType of "topic" hides the card header.
        if ((dirtyFlags & 0x1000000L) != 0) {
            String cardType;
            if (cardViewModel != null) {
                cardType = cardViewModel.getSource();
            } else {
                cardType = null;
            }
            if (cardType != null) {
                isTopic = cardType.equals("topic");
            } else {
                isTopic = false;
            }
        } else {
            isTopic = false;
        }
        int statsVisibility;
        // Set only for a card that is not collapsed. Registering the field as local field 5 means
        // a change sets 0x20 and rebinds the stats visibility.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (model != null) {
                stats = model.getFeedModel();
            }
            ObservableField<Integer> statsVisibilityField;
            if (stats != null) {
                statsVisibilityField = stats.getVisibility();
            } else {
                statsVisibilityField = null;
            }
            updateRegistration(5, statsVisibilityField);
            statsVisibility = ViewDataBinding.safeUnbox(statsVisibilityField != null ? statsVisibilityField.get() : null);
        } else {
            statsVisibility = 0;
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // A collapsed card always hides the stats row, whatever the stats field holds.
            if (collapsed) {
                statsVisibility = 8;
            }
        } else {
            statsVisibility = 0;
        }
        long headerFlags = dirtyFlags & 0x3000L;
        int headerVisibility;
        if (headerFlags != 0) {
            // A collapsed card hides the header the same way a topic card does.
            if (collapsed) {
                isTopic = true;
            }
            if (headerFlags != 0) {
                dirtyFlags |= isTopic ? 0x200000000L : 0x100000000L;
            }
            headerVisibility = isTopic ? 8 : 0;
        } else {
            headerVisibility = 0;
        }
        long imageSelectFlags = dirtyFlags & 0x3004L;
        if (imageSelectFlags != 0) {
            // With no images, neither image view gets an image. avatarVisibility was computed
            // earlier and is not affected.
            if (hasImages == 0) {
                showThumbnail = 0;
            }
            if (hasImages == 0) {
                isPollTypeFour = 0;
            }
            if (imageSelectFlags != 0) {
                dirtyFlags |= showThumbnail != 0 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                dirtyFlags |= isPollTypeFour != 0 ? 0x200000L : 0x100000L;
            }
        } else {
            isPollTypeFour = 0;
            showThumbnail = 0;
        }
        AppImage firstImage;
        // 0x200000 and 0x20000 are only set when hasImages is 1, so the list is non-empty here and
        // get(0) cannot go out of range.
        if ((dirtyFlags & 0x220000L) != 0 && topicImages != null) {
            firstImage = topicImages.get(0);
        } else {
            firstImage = null;
        }
        long imageViewFlags = dirtyFlags & 0x3004L;
        AppImage thumbnailImage;
        AppImage avatarImage;
        // Example: with three topic images and poll type 4, the avatar gets images[0] and the
        // thumbnail gets null. With type 1, the thumbnail gets images[0] and the avatar gets null.
        if (imageViewFlags != 0) {
            thumbnailImage = showThumbnail != 0 ? firstImage : null;
            avatarImage = isPollTypeFour != 0 ? firstImage : null;
        } else {
            thumbnailImage = null;
            avatarImage = null;
        }
        // Everything that depends on the view model is applied here on a model change or a full
        // rebind.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.cardRoot.setTag(cardTag);
            CardBindingAdapters.bindImageContainer(this.imageContainer, model);
            this.header.getRoot().setVisibility(headerVisibility);
            this.header.setModel(model);
            this.thumbnail.setOnClickListener(clickListener);
            this.avatar.setOnClickListener(clickListener);
            this.avatar.setVisibility(avatarVisibility);
            this.footer.setViewModel(model);
            this.footer.setUserModel(stats);
            this.actions.setItem(model);
            this.reactions.getRoot().setVisibility(collapsedVisibility);
            this.reactions.setViewModel(model);
            this.reactions.setItem(stats);
            PollStateModel.bindPollImageRatio(this.mRootLayout, model);
            this.mAnswerBinding.setModel(reaction);
            this.likeButton.setItem(model);
            this.shareButton.setItem(model);
            this.commentButton.getRoot().setVisibility(collapsedVisibility);
            this.commentButton.setModel(model);
            this.badge.setViewModel(model);
        }
        // Both image views are rebound when the blur flag alone changes, because the adapters
        // receive blurred.
        if (imageViewFlags != 0) {
            PostStateModel.bindFeedImage(this.thumbnail, thumbnailImage, blurred, model);
            PostStateModel.bindPollImage(this.avatar, avatarImage, blurred, model);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.footer.getRoot().setVisibility(statsVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextBindingAdapter.setText(this.caption, placeholderText);
            this.caption.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The vote state is bound onto the placeholder view, so it is applied after the
            // placeholder's text and visibility.
            PollStateModel.bindAlreadyVotedText(this.caption, alreadyVoted);
        }
        // The positions are constant and only set on a full rebind. They tell the two copies of
        // the same poll-latest row apart as 0 and 1.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.likeButton.setIndex(0);
            this.shareButton.setIndex(1);
        }
        // Included bindings run after their models were set above, so they pick up the new values
        // in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(actions);
        executeBindingsOn(likeButton);
        executeBindingsOn(shareButton);
        executeBindingsOn(badge);
        executeBindingsOn(commentButton);
        executeBindingsOn(footer);
        executeBindingsOn(reactions);
        executeBindingsOn(mAnswerBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        likeButton.setLifecycleOwner(lifecycleOwner);
        shareButton.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
        commentButton.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        reactions.setLifecycleOwner(lifecycleOwner);
        mAnswerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards clicks on the thumbnail and avatar to the current poll item.
     */
    public static class PollItemClickListener implements android.view.View.OnClickListener {
        public PollStateModel mItem;

        @Nullable
        public PollItemClickListener withItem(@Nullable PollStateModel mItem) {
            this.mItem = mItem;
            return mItem == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            mItem.onImageClicked(v);
        }
    }
    
    static {
        // Layouts included under binding index 1 (mRootLayout). Their bindings land at indexes 7
        // and 9–14. row_community_poll_latest is included twice, at 9 and 10.
        sIncludes.setIncludes(1,
            new String[] {"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest",
                "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2",
                "layout_community_card_comment_box"},
            new int[] {7, 9, 10, 11, 12, 13, 14},
            new int[] {LayoutIds.layout_community_card_header,
                LayoutIds.row_community_poll_latest,
                LayoutIds.row_community_poll_latest,
                LayoutIds.row_multi_choice_submit,
                LayoutIds.row_poll_user_stats,
                LayoutIds.row_community_stats_v2,
                LayoutIds.layout_community_card_comment_box});
        // The card body is included under index 2 (contentLayout) and bound at index 8.
        sIncludes.setIncludes(2,
            new String[] {"layout_community_card_body"},
            new int[] {8},
            new int[] {LayoutIds.layout_community_card_body});
        // The answer row is included under index 6 (imageContainer) and bound at index 15.
        sIncludes.setIncludes(6,
            new String[] {"row_community_answer_with_question"},
            new int[] {15},
            new int[] {LayoutIds.row_community_answer_with_question});
        // No views are looked up by id, so every bound view comes from its tag or an include.
        sViewsWithIds = null;
    }
}
