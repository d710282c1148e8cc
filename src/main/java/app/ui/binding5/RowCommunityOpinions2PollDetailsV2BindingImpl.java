package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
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

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Binds a PollViewModel to a poll card and its included child bindings. mDirtyFlags bits 1 to 2048
 * mark observable changes, 0x1000 marks a new model and 0x2000 a full refresh. Bits from 16384
 * upward record which side of a condition the last pass took.
 */
public class RowCommunityOpinions2PollDetailsV2BindingImpl extends CardListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout cardLayout;
    public PollClickHandler mClickHandler;
    /**
     * Starts as all ones. The constructor's invalidateAll then narrows it to the full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // 15 is the size of the bindings array and must match the count passed to mapBindings.
        // Slots 7 to 14 are filled from the included layouts below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1,
            new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
            new int[]{7, 9, 10, 11, 12, 13, 14},
            new int[]{
                LayoutIds.layout_community_card_header,
                LayoutIds.row_community_poll_latest,
                LayoutIds.row_community_poll_latest,
                LayoutIds.row_multi_choice_submit,
                LayoutIds.row_poll_user_stats,
                LayoutIds.row_community_stats_v2,
                LayoutIds.row_community_stats
            });
        sIncludes.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
        sViewsWithIds = null;
    }

    public RowCommunityOpinions2PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public RowCommunityOpinions2PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the number of local observable ids. It must equal the cases 0 to 11 handled in
        // onFieldChange.
        super(
            bindingComponent,
            view,
            12,
            (MaterialCardView) bindings[0],
            (ShapeableImageView) bindings[4],
            (ShapeableImageView) bindings[3],
            (ItemMessageBinding) bindings[14],
            (FlowTagsBinding) bindings[13],
            (TextPairBinding) bindings[8],
            (EmojiAppCompatTextView) bindings[5],
            (PollOptionBinding) bindings[9],
            (PollOptionBinding) bindings[10],
            (IconTitleBinding) bindings[7],
            (EmojiTextPairBinding) bindings[12],
            (View) bindings[6],
            (ButtonProgressBinding) bindings[11],
            (LinearLayoutCompat) bindings[2]
        );

        // Clears the tags that mapBindings used to find these views. This leaves cardView's tag
        // free to hold topicId later.
        cardView.setTag(null);
        photo.setTag(null);
        thumbnail.setTag(null);
        setContainedBinding(header);
        setContainedBinding(content);
        setContainedBinding(footer);
        caption.setTag(null);
        cardLayout = (ConstraintLayout) bindings[1];
        cardLayout.setTag(null);
        setContainedBinding(tagOne);
        setContainedBinding(tagTwo);
        setContainedBinding(rating);
        setContainedBinding(actions);
        divider.setTag(null);
        setContainedBinding(button);
        buttonContainer.setTag(null);

        setRootTag(view);
        // Sets the full-refresh bit, so the first pass runs every block.
        invalidateAll();
    }

    private boolean onChangeCountObservable(ObservableField<Integer> countObservable, int fieldId) {
        // Only a change reported for field BindingVariables.a marks the card dirty. Any other
        // field id is ignored and returns false.
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagObservable(ObservableBoolean FlagObservable, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextObservable(ObservableField<String> textObservable, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCountObservable(ObservableField<Integer> secondCountObservable, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollStatsObservable(ItemMessageBinding itemMessageBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterObservable(FlowTagsBinding flowTagsBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderObservable(TextPairBinding textPairBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsItemObservable(PollOptionBinding statsItemBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoteItemObservable(PollOptionBinding voteItemBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserObservable(IconTitleBinding iconTitleBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaObservable(EmojiTextPairBinding emojiTextPairBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsObservable(ButtonProgressBinding buttonBinding, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollStateModel viewModelModel = null;
        String metaData = null;
        boolean isNSFWValue = false;
        List<AppImage> images = null;
        boolean hasImages = false;
        boolean isVIPPoll = false;
        ReactionLikeViewModel vm = null;
        int voteVisibility = 0;
        PollFeed feed = null;
        PollClickHandler clickHandler = null;
        int feedType = 0;
        int voteVisibilityValue = 0;
        String topicId = null;
        boolean isPollType4 = false;
        ObservableField<Integer> votComLikeEvent = null;
        int captionVisibility = 0;

        // Every mask includes 0x1000 and 0x2000, so a new model or invalidateAll reruns each
        // block.
        if ((dirtyFlags & 0x302eL) != 0) {
            if (viewModel != null) {
                viewModelModel = viewModel.getModel();
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> topicText = null;
                if (viewModelModel != null) {
                    topicText = viewModelModel.getPlaceholderText();
                }
                // Listens under local id 1, so a later text change reaches onFieldChange case 1
                // and sets bit 2.
                updateRegistration(1, topicText);
                if (topicText != null) {
                    metaData = topicText.get();
                }
                boolean isMetaDataEmpty = TextUtils.isEmpty(metaData);
                // Records the branch taken: 32768 for empty text, 16384 otherwise. An empty or
                // null placeholder hides the caption (8 is GONE).
                dirtyFlags |= isMetaDataEmpty ? 32768L : 16384L;
                captionVisibility = isMetaDataEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean isNSFW = null;
                ParentTownTopic pollTopic = null;
                if (viewModelModel != null) {
                    isNSFW = viewModelModel.getNsfw();
                    pollTopic = viewModelModel.getTopic();
                }
                updateRegistration(2, isNSFW);
                if (isNSFW != null) {
                    isNSFWValue = isNSFW.get();
                }
                if (pollTopic != null) {
                    images = pollTopic.getImages();
                }
                // A null topic or null image list counts as zero images.
                hasImages = (images != null ? images.size() : 0) > 0;
                // Sets 0x8000000|0x2000000 when images exist, else 0x4000000|0x1000000. Later
                // steps test these bits.
                dirtyFlags |= hasImages ? 0xa000000L : 0x5000000L;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModelModel != null) {
                    votComLikeEvent = viewModelModel.getAlreadyVoted();
                }
                updateRegistration(3, votComLikeEvent);
                if (votComLikeEvent != null) {
                    votComLikeEvent.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<Integer> vmVisibility = null;
                if (viewModelModel != null) {
                    isVIPPoll = viewModelModel.isFromVip();
                    vm = viewModelModel.getFeedModel();
                }
                // Records which VIP branch was taken: 524288 for VIP, 262144 otherwise.
                dirtyFlags |= isVIPPoll ? 524288L : 262144L;
                if (vm != null) {
                    vmVisibility = vm.getVisibility();
                }
                updateRegistration(5, vmVisibility);
                // A null visibility value unboxes to 0 (VISIBLE).
                voteVisibility = ViewDataBinding.safeUnbox(vmVisibility != null ? vmVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModelModel != null) {
                    feed = viewModelModel.getPollFeed();
                    topicId = viewModelModel.getTopicId();
                    // One handler is reused across passes and rebound to the current model. With
                    // no model, clickHandler stays null, and the photo and thumbnail lose their
                    // listeners below.
                    clickHandler = mClickHandler;
                    if (clickHandler == null) {
                        clickHandler = new PollClickHandler();
                        mClickHandler = clickHandler;
                    }
                    clickHandler = clickHandler.bind(viewModelModel);
                }
                if (feed != null) {
                    feedType = feed.getPollType();
                }
                // Only poll type 4 shows the thumbnail. A null feed leaves feedType at 0 and hides
                // it.
                isPollType4 = (feedType == 4);
                dirtyFlags |= isPollType4 ? 0x800000L : 0x400000L;
                voteVisibilityValue = isPollType4 ? 0 : 8;
            }
        }
        // A VIP poll always hides the content block. Otherwise the block follows the visibility
        // observable. Outside that block the value stays 0.
        int viewVisibility = (dirtyFlags & 0x3020L) != 0 ? (isVIPPoll ? 8 : voteVisibility) : 0;
        boolean isFeedImageVisible = false;
        // This runs only when the topic has images. It reads the poll type again because the
        // 0x3000 block may not have run on this pass, for example after an NSFW-only change.
        if ((dirtyFlags & 0xa000000L) != 0) {
            if (viewModelModel != null) {
                feed = viewModelModel.getPollFeed();
            }
            if (feed != null) {
                feedType = feed.getPollType();
            }
            // The large photo is used only for types other than 4. Type 4 uses the thumbnail.
            isFeedImageVisible = ((dirtyFlags & 0x2000000L) != 0) && (feedType != 4);
            if ((dirtyFlags & 0x8000000L) != 0) {
                isPollType4 = (feedType == 4);
                if ((dirtyFlags & 0x3000L) != 0) {
                    dirtyFlags |= isPollType4 ? 0x800000L : 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // With no images, neither image slot gets anything. This is what lets images.get(0)
            // below assume a non-empty list.
            if (!hasImages) {
                isFeedImageVisible = false;
                isPollType4 = false;
            }
            dirtyFlags |= isFeedImageVisible ? 131072L : 65536L;
            dirtyFlags |= isPollType4 ? 2097152L : 1048576L;
        } else {
            isPollType4 = false;
            isFeedImageVisible = false;
        }
        AppImage firstImage = null;
        // 0x20000 (photo) and 0x200000 (thumbnail) are set only when hasImages was true. For
        // example, a topic with 3 images and type 4 sets 0x200000, so element 0 exists.
        if ((dirtyFlags & 0x220000L) != 0 && images != null) {
            firstImage = images.get(0);
        }
        // The topic's first image goes to the photo or to the thumbnail, depending on the poll type
        AppImage feedImage = null;
        AppImage pollImage = null;
        if ((dirtyFlags & 0x3004L) != 0) {
            feedImage = isFeedImageVisible ? firstImage : null;
            pollImage = isPollType4 ? firstImage : null;
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The card's tag carries the topic id. The constructor cleared it for this purpose.
            cardView.setTag(topicId);
            photo.setOnClickListener(clickHandler);
            thumbnail.setOnClickListener(clickHandler);
            thumbnail.setVisibility(voteVisibilityValue);
            header.setItem(viewModelModel);
            header.setViewModel(vm);
            content.setViewModel(viewModelModel);
            content.setUserModel(vm);
            footer.setItem(viewModelModel);
            PollStateModel.bindPollImageRatio(cardLayout, viewModelModel);
            tagOne.setItem(viewModelModel);
            tagTwo.setItem(viewModelModel);
            rating.setModel(viewModelModel);
            actions.setModel(viewModelModel);
            button.setViewModel(viewModelModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Both image slots are bound on every change, so the one left without an image is
            // rebound with null. The NSFW flag is passed to each.
            PostStateModel.bindFeedImage(photo, feedImage, isNSFWValue, viewModelModel);
            PostStateModel.bindPollImage(thumbnail, pollImage, isNSFWValue, viewModelModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The content root uses the VIP-adjusted value, but the divider follows the raw
            // visibility observable.
            content.getRoot().setVisibility(viewVisibility);
            divider.setVisibility(voteVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextBindingAdapter.setText(caption, metaData);
            caption.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Applied after the caption's text and visibility on the same pass.
            PollStateModel.bindAlreadyVotedText(caption, votComLikeEvent);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // These indexes never change, so they are set only on a full refresh.
            tagOne.setIndex(0);
            tagTwo.setIndex(1);
        }

        // Child bindings run after this pass has given them their new variables, so they pick
        // those up right away.
        ViewDataBinding.executeBindingsOn(rating);
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(tagOne);
        ViewDataBinding.executeBindingsOn(tagTwo);
        ViewDataBinding.executeBindingsOn(button);
        ViewDataBinding.executeBindingsOn(actions);
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // The card counts as pending if it, or any child binding, still has pending work.
        return rating.hasPendingBindings() || footer.hasPendingBindings() ||
            tagOne.hasPendingBindings() || tagTwo.hasPendingBindings() ||
            button.hasPendingBindings() || actions.hasPendingBindings() ||
            content.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x2000 is included in every mask, so the next pass rebinds
            // everything.
            mDirtyFlags = 8192L;
        }
        rating.invalidateAll();
        footer.invalidateAll();
        tagOne.invalidateAll();
        tagTwo.invalidateAll();
        button.invalidateAll();
        actions.invalidateAll();
        content.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object viewModel) {
        int variableId1 = BindingVariables.c;
        boolean variableSet = true;
        // Accepts only BindingVariables.c. It returns false for any other id so the caller can
        // tell the variable was not taken.
        if (variableId1 == variableId) {
            setPollViewModel((PollViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPollViewModel(PollViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Marks every model-dependent block for the next pass.
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(BindingVariables.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object observable, int fieldId) {
        boolean observableField = false;
        switch (viewId) {
            case 0:
                observableField = onChangeHeaderObservable((TextPairBinding) observable, fieldId);
                break;
            case 1:
                observableField = onChangeTextObservable((ObservableField<String>) observable, fieldId);
                break;
            case 2:
                observableField = onChangeFlagObservable((ObservableBoolean) observable, fieldId);
                break;
            case 3:
                observableField = onChangeCountObservable((ObservableField<Integer>) observable, fieldId);
                break;
            case 4:
                observableField = onChangeVoteItemObservable((PollOptionBinding) observable, fieldId);
                break;
            case 5:
                observableField = onChangeSecondCountObservable((ObservableField<Integer>) observable, fieldId);
                break;
            case 6:
                observableField = onChangeOptionsObservable((ButtonProgressBinding) observable, fieldId);
                break;
            case 7:
                observableField = onChangeMediaObservable((EmojiTextPairBinding) observable, fieldId);
                break;
            case 8:
                observableField = onChangeFooterObservable((FlowTagsBinding) observable, fieldId);
                break;
            case 9:
                observableField = onChangeStatsItemObservable((PollOptionBinding) observable, fieldId);
                break;
            case 10:
                observableField = onChangePollStatsObservable((ItemMessageBinding) observable, fieldId);
                break;
            case 11:
                observableField = onChangeUserObservable((IconTitleBinding) observable, fieldId);
                break;
        }
        return observableField;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child binding so that all of them share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rating.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        tagOne.setLifecycleOwner(lifecycleOwner);
        tagTwo.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    public static class PollClickHandler implements android.view.View.OnClickListener {
        public PollStateModel viewModel;

        /**
         * Returns null for a null model, so a caller that uses the result never installs a
         * listener whose onClick would dereference null.
         */
        public PollClickHandler bind(PollStateModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onContentClicked(v);
        }
    }
}
