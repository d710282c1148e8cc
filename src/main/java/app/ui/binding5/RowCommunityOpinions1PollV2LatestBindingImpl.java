package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

public class RowCommunityOpinions1PollV2LatestBindingImpl extends RowCommunityOpinions1PollV2LatestBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RowCommunityAnswerWithQuestionBinding commentBoxBinding;
    public RowCommunityOpinions1PollV2LatestBindingImpl.ClickHandler clickHandler;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RowCommunityOpinions1PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the card itself, 1 to 6 are views in this layout, and 7 to 14
        // are the included layouts listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    public RowCommunityOpinions1PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 matches the local field ids 0 to 10 handled in onFieldChange. Each cast index
        // must agree with the include indices in the static block.
        super(bindingComponent, root, 11,
                (MaterialCardView) bindings[0],
                (FrameLayout) bindings[6],
                (IconTitleBinding) bindings[7],
                (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[3],
                (FlowTagsBinding) bindings[12],
                (TextPairBinding) bindings[8],
                (SelectableItemBinding) bindings[13],
                (EmojiAppCompatTextView) bindings[5],
                (PollOptionBinding) bindings[9],
                (EmojiTextPairBinding) bindings[11],
                (ButtonProgressBinding) bindings[10],
                (LinearLayoutCompat) bindings[2]);
        // Every bit is set until invalidateAll below replaces it with the full-refresh bit 0x1000.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.cardView.setTag(null);
        this.frameLayout.setTag(null);
        setContainedBinding(this.iconTitle);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        setContainedBinding(this.flowTags);
        setContainedBinding(this.textPair);
        setContainedBinding(this.selectableItem);
        this.emojiText.setTag(null);
        // The root layout is not passed to the superclass, so it is read from slot 1 here.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.commentBoxBinding = (RowCommunityAnswerWithQuestionBinding) bindings[14];
        setContainedBinding(this.commentBoxBinding);
        setContainedBinding(this.pollOption);
        setContainedBinding(this.emojiTextPair);
        setContainedBinding(this.buttonProgress);
        this.container.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.iconTitle.hasPendingBindings()) {
            return true;
        }
        if (this.textPair.hasPendingBindings()) {
            return true;
        }
        if (this.pollOption.hasPendingBindings()) {
            return true;
        }
        if (this.buttonProgress.hasPendingBindings()) {
            return true;
        }
        if (this.emojiTextPair.hasPendingBindings()) {
            return true;
        }
        if (this.flowTags.hasPendingBindings()) {
            return true;
        }
        if (this.selectableItem.hasPendingBindings()) {
            return true;
        }
        if (this.commentBoxBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        this.iconTitle.invalidateAll();
        this.textPair.invalidateAll();
        this.pollOption.invalidateAll();
        this.buttonProgress.invalidateAll();
        this.emojiTextPair.invalidateAll();
        this.flowTags.invalidateAll();
        this.selectableItem.invalidateAll();
        this.commentBoxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CommunityPollRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommunityPollRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x800 is likewise in every mask tested in executeBindings.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconTitle.setLifecycleOwner(lifecycleOwner);
        this.textPair.setLifecycleOwner(lifecycleOwner);
        this.pollOption.setLifecycleOwner(lifecycleOwner);
        this.buttonProgress.setLifecycleOwner(lifecycleOwner);
        this.emojiTextPair.setLifecycleOwner(lifecycleOwner);
        this.flowTags.setLifecycleOwner(lifecycleOwner);
        this.selectableItem.setLifecycleOwner(lifecycleOwner);
        this.commentBoxBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((TextPairBinding) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onLikedChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 5:
                return onFooterChanged((ButtonProgressBinding) object, fieldId);
            case 6:
                return onBodyChanged((EmojiTextPairBinding) object, fieldId);
            case 7:
                return onCommentBoxChanged((SelectableItemBinding) object, fieldId);
            case 8:
                return onStatsChanged((FlowTagsBinding) object, fieldId);
            case 9:
                return onPollChanged((IconTitleBinding) object, fieldId);
            case 10:
                return onAnswerChanged((PollOptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(TextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onLikedChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(ButtonProgressBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onBodyChanged(EmojiTextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentBoxChanged(SelectableItemBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onStatsChanged(FlowTagsBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onPollChanged(IconTitleBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    private boolean onAnswerChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommunityPollRow viewModel = this.viewModel;
        AppImage defaultImage = null;
        PollStateModel poll;
        String placeholderText;
        boolean nsfw;
        List<AppImage> images;
        boolean hasImages;
        boolean fromVip;
        int vipVisibility;
        PollFeed pollFeed;
        RowCommunityOpinions1PollV2LatestBindingImpl.ClickHandler onClickListener;
        ReactionLikeViewModel feedModel;
        int pollType;
        String topicId;
        int pollImageVisibility;
        CommunityReplyViewModel2 reply;
        boolean pollTypeFour;
        ObservableField<Integer> alreadyVoted;
        int placeholderVisibility;
        // 0x181e is the union of fields 1 to 4 with the model bits 0x800 and 0x1000; if none of
        // them is dirty, everything below keeps its default.
        if ((0x181eL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                poll = viewModel.getModel();
            } else {
                poll = null;
            }
            long placeholderFlags = dirtyFlags & 0x1802L;
            if (placeholderFlags != 0L) {
                ObservableField<String> placeholderField;
                if (poll != null) {
                    placeholderField = poll.getPlaceholderText();
                } else {
                    placeholderField = null;
                }
                updateRegistration(1, placeholderField);
                if (placeholderField != null) {
                    placeholderText = placeholderField.get();
                } else {
                    placeholderText = null;
                }
                boolean empty = TextUtils.isEmpty(placeholderText);
                if (placeholderFlags != 0L) {
                    // Bits above 0x1000 are never set by listeners; they only record which branch
                    // was taken so the later stages know which values to compute.
                    dirtyFlags |= empty ? 16384L : 8192L;
                }
                if (empty) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null placeholder hides
                    // the text.
                    placeholderVisibility = 8;
                } else {
                    placeholderVisibility = 0;
                }
            } else {
                placeholderText = null;
                placeholderVisibility = 0;
            }
            long topicFlags = dirtyFlags & 0x1804L;
            if (topicFlags != 0L) {
                ParentTownTopic topic;
                ObservableBoolean nsfwField;
                if (poll != null) {
                    nsfwField = poll.getNsfw();
                    topic = poll.getTopic();
                } else {
                    nsfwField = null;
                    topic = null;
                }
                updateRegistration(2, nsfwField);
                if (nsfwField != null) {
                    nsfw = nsfwField.get();
                } else {
                    nsfw = false;
                }
                if (topic != null) {
                    images = topic.getImages();
                } else {
                    images = null;
                }
                // A null image list counts as empty; hasImages means at least one element.
                hasImages = (images != null ? images.size() : 0) > 0;
                if (topicFlags != 0L) {
                    if (hasImages) {
                        // 0x4000000 lets the first image be considered and 0x10000000 re-derives
                        // the poll type below.
                        dirtyFlags |= 0x14000000L;
                    } else {
                        dirtyFlags |= 0xa000000L;
                    }
                }
            } else {
                images = null;
                nsfw = false;
                hasImages = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                if (poll != null) {
                    alreadyVoted = poll.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                // Re-registering on each pass moves the listener to the current field, or drops it
                // when the field is null.
                updateRegistration(3, alreadyVoted);
                if (alreadyVoted != null) {
                    Integer alreadyVotedValue = alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long vipFlags = dirtyFlags & 0x1810L;
            if (vipFlags != 0L) {
                if (poll != null) {
                    fromVip = poll.isFromVip();
                } else {
                    fromVip = false;
                }
                if (vipFlags != 0L) {
                    if (fromVip) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0L) {
                    // For VIP posts this sets 0x41000000; otherwise it sets 0x20800000, whose
                    // 0x800000 bit enables the source check below. Together with 0x20000 from the
                    // line above, non-VIP posts also read the stats visibility from the feed
                    // model.
                    dirtyFlags |= fromVip ? 1090519040L : 545259520L;
                }
                if ((dirtyFlags & 0x1800L) != 0L && fromVip) {
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                vipVisibility = 0;
                fromVip = false;
            }
            long modelFlags = dirtyFlags & 0x1800L;
            if (modelFlags != 0L) {
                if (poll != null) {
                    pollFeed = poll.getPollFeed();
                    topicId = poll.getTopicId();
                    reply = poll.resolveReply();
                    RowCommunityOpinions1PollV2LatestBindingImpl.ClickHandler handler = this.clickHandler;
                    if (handler == null) {
                        handler = new RowCommunityOpinions1PollV2LatestBindingImpl.ClickHandler();
                        this.clickHandler = handler;
                    }
                    // One handler instance is reused across rebinds; bindTo returns null for a
                    // null poll, which clears the image click listeners.
                    onClickListener = handler.bindTo(poll);
                    feedModel = poll.getFeedModel();
                } else {
                    onClickListener = null;
                    feedModel = null;
                    pollFeed = null;
                    topicId = null;
                    reply = null;
                }
                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    pollType = 0;
                }
                // Only poll type 4 shows the second image. A missing feed yields type 0, which
                // hides it.
                pollTypeFour = pollType == 4;
                if (modelFlags != 0L) {
                    if (pollTypeFour) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                pollImageVisibility = pollTypeFour ? 0 : 8;
            } else {
                onClickListener = null;
                feedModel = null;
                pollFeed = null;
                topicId = null;
                reply = null;
                pollType = 0;
                pollTypeFour = false;
                pollImageVisibility = 0;
            }
        } else {
            poll = null;
            images = null;
            placeholderText = null;
            onClickListener = null;
            feedModel = null;
            alreadyVoted = null;
            pollFeed = null;
            topicId = null;
            reply = null;
            pollType = 0;
            pollTypeFour = false;
            placeholderVisibility = 0;
            nsfw = false;
            vipVisibility = 0;
            hasImages = false;
            fromVip = false;
            pollImageVisibility = 0;
        }
        boolean showFirstImage;
        // An nsfw-only change (0x4) skips the model block above, so the poll feed and type are
        // reloaded here when images exist.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            if (poll != null) {
                pollFeed = poll.getPollFeed();
            }
            if (pollFeed != null) {
                pollType = pollFeed.getPollType();
            }
            // The first image is shown only for polls with images whose type is not 4; type 4 uses
            // the second image instead.
            if ((dirtyFlags & 0x4000000L) != 0L && pollType != 4) {
                showFirstImage = true;
            } else {
                showFirstImage = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                pollTypeFour = pollType == 4;
                if ((dirtyFlags & 0x1800L) != 0L) {
                    if (pollTypeFour) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        } else {
            showFirstImage = false;
        }
        boolean hideHeader;
        if ((dirtyFlags & 0x800000L) != 0L) {
            String source;
            if (viewModel != null) {
                source = viewModel.getSource();
            } else {
                source = null;
            }
            if (source != null) {
                // Posts shown from the "topic" source hide the header; VIP posts hide it
                // regardless, below.
                hideHeader = source.equals("topic");
            } else {
                hideHeader = false;
            }
        } else {
            hideHeader = false;
        }
        int statsVisibility;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // An update to field 4 alone skips the model block, so the feed model is fetched again
            // here.
            if (poll != null) {
                feedModel = poll.getFeedModel();
            }
            ObservableField<Integer> visibilityField;
            if (feedModel != null) {
                visibilityField = feedModel.getVisibility();
            } else {
                visibilityField = null;
            }
            updateRegistration(4, visibilityField);
            // A null field or value unboxes to 0, which is View.VISIBLE.
            statsVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
        } else {
            statsVisibility = 0;
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // VIP posts always hide the stats row, whatever the feed model says.
            if (fromVip) {
                statsVisibility = 8;
            }
        } else {
            statsVisibility = 0;
        }
        long headerFlags = dirtyFlags & 0x1800L;
        int headerVisibility;
        if (headerFlags != 0L) {
            if (fromVip) {
                hideHeader = true;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= hideHeader ? 4294967296L : 2147483648L;
            }
            headerVisibility = hideHeader ? 8 : 0;
        } else {
            headerVisibility = 0;
        }
        long imageFlags = dirtyFlags & 0x1804L;
        if (imageFlags != 0L) {
            // Without images neither image is shown, whatever the poll type.
            if (!hasImages) {
                showFirstImage = false;
            }
            if (!hasImages) {
                pollTypeFour = false;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= showFirstImage ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                dirtyFlags |= pollTypeFour ? 1048576L : 524288L;
            }
        } else {
            pollTypeFour = false;
            showFirstImage = false;
        }
        AppImage firstAppImage;
        // The 0x10000 and 0x100000 bits are set only when hasImages is true, so the list has at
        // least one element here.
        if ((dirtyFlags & 0x110000L) != 0L && images != null) {
            firstAppImage = images.get(0);
        } else {
            firstAppImage = null;
        }
        long imageBindFlags = dirtyFlags & 0x1804L;
        AppImage firstImageSource;
        AppImage pollImageSource;
        if (imageBindFlags != 0L) {
            firstImageSource = showFirstImage ? firstAppImage : null;
            // defaultImage is never assigned, so a poll that is not type 4 binds a null image to
            // the second view.
            pollImageSource = pollTypeFour ? firstAppImage : defaultImage;
        } else {
            firstImageSource = null;
            pollImageSource = null;
        }
        // Every model-level view is bound only when the poll row itself changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.cardView.setTag(topicId);
            PostStateModel.bindReplyVisibility(this.frameLayout, poll);
            this.iconTitle.getRoot().setVisibility(headerVisibility);
            this.iconTitle.setModel(poll);
            this.firstImage.setOnClickListener(onClickListener);
            this.secondImage.setOnClickListener(onClickListener);
            this.secondImage.setVisibility(pollImageVisibility);
            this.flowTags.setViewModel(poll);
            this.flowTags.setUserModel(feedModel);
            this.textPair.setItem(poll);
            this.selectableItem.getRoot().setVisibility(vipVisibility);
            this.selectableItem.setViewModel(poll);
            PollStateModel.bindPollImageRatio(this.rootLayout, poll);
            this.commentBoxBinding.setModel(reply);
            this.pollOption.setItem(poll);
            this.emojiTextPair.getRoot().setVisibility(vipVisibility);
            this.emojiTextPair.setModel(poll);
            this.buttonProgress.setViewModel(poll);
        }
        if (imageBindFlags != 0L) {
            PostStateModel.bindFeedImage(this.firstImage, firstImageSource, nsfw, poll);
            PostStateModel.bindPollImage(this.secondImage, pollImageSource, nsfw, poll);
        }
        // Shares its mask with the VIP check, so stats visibility is recomputed whenever field 4
        // or the VIP flag may have changed.
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.flowTags.getRoot().setVisibility(statsVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // The placeholder text is written first; when both masks match, the already-voted
            // adapter below writes to the same view afterwards.
            TextBindingAdapter.setText(this.emojiText, placeholderText);
            this.emojiText.setVisibility(placeholderVisibility);
        }
        if ((0x1808L & dirtyFlags) != 0L) {
            PollStateModel.bindAlreadyVotedText(this.emojiText, alreadyVoted);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.pollOption.setIndex(0);
        }
        // Child bindings run after this binding has set their variables, so they see the values
        // from this pass.
        executeBindingsOn(this.iconTitle);
        executeBindingsOn(this.textPair);
        executeBindingsOn(this.pollOption);
        executeBindingsOn(this.buttonProgress);
        executeBindingsOn(this.emojiTextPair);
        executeBindingsOn(this.flowTags);
        executeBindingsOn(this.selectableItem);
        executeBindingsOn(this.commentBoxBinding);
    }

    /**
     * Forwards clicks on either image to the poll's click handler.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public PollStateModel viewModel;

        public RowCommunityOpinions1PollV2LatestBindingImpl.ClickHandler bindTo(PollStateModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onImageClicked(view);
        }
    }


    static {
        // Includes inside view 1 fill slots 7 and 9 to 13, the one inside view 2 fills slot 8, and
        // the one inside view 6 fills slot 14; these must match the casts in the constructor.
        IncludedLayouts buffer = new IncludedLayouts(15);
        buffer.setIncludes(1, new String[] {"layout_community_card_header", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"},
            new int[] {7, 9, 10, 11, 12, 13},
            new int[] {LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest,
                LayoutIds.row_multi_choice_submit,
                LayoutIds.row_poll_user_stats,
                LayoutIds.row_community_stats_v2,
                LayoutIds.layout_community_card_comment_box});
        buffer.setIncludes(2, new String[] {"layout_community_card_body"},
            new int[] {8},
            new int[] {LayoutIds.layout_community_card_body});
        buffer.setIncludes(6, new String[] {"row_community_answer_with_question"},
            new int[] {14},
            new int[] {LayoutIds.row_community_answer_with_question});
        includedLayouts = buffer;
        viewsWithIds = null;
    }
}
