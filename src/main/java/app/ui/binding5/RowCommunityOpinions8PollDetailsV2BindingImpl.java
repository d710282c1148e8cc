package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BR;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

/**
 * Poll card binding that fills the inherited views from one PollViewModel and forwards the same
 * item model to every included row binding.
 */
public class RowCommunityOpinions8PollDetailsV2BindingImpl extends RowCommunityOpinions8PollDetailsV2Binding  {

    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Created on first bind and reused afterwards, so rebinding only swaps its item instead of
     * allocating a listener.
     */
    public RowCommunityOpinions8PollDetailsV2BindingImpl.PollCardClickListener mCardClickListener;
    /**
     * All bits start set so the binding reports pending work before the first pass. The
     * constructor's invalidateAll then narrows this to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * 21 slots match the bindings array: 0 is the card, 1 the root ConstraintLayout, 2 the tags
     * layout, and 3 to 20 the images, text, divider and includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The includes inside slot 1 map in order onto binding slots 7 and 9 to 20. The eight poll
        // rows fill slots 9 to 16 and become optionItem0 to optionItem7.
        sIncludes.setIncludes(1,
                new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
                new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{app.resources12.LayoutIds.layout_community_card_header, app.resources12.LayoutIds.row_community_poll_latest,
                        app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest,
                        app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest,
                        app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest,
                        app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_multi_choice_submit,
                        app.resources12.LayoutIds.row_poll_user_stats, app.resources12.LayoutIds.row_community_stats_v2,
                        app.resources12.LayoutIds.row_community_stats});
        // The body include sits inside tagsLayout (slot 2) and is stored in slot 8.
        sIncludes.setIncludes(2,
                new String[]{"layout_community_card_body"},
                new int[]{8},
                new int[]{app.resources12.LayoutIds.layout_community_card_body});
    }

    public RowCommunityOpinions8PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must stay 21 to match sIncludes, or the casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RowCommunityOpinions8PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, 0 to 17, and must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 18, (MaterialCardView)bindings[0], (ShapeableImageView)bindings[4], (ShapeableImageView)bindings[3], (ItemMessageBinding)bindings[20], (FlowTagsBinding)bindings[19], (TextPairBinding)bindings[8], (EmojiAppCompatTextView)bindings[5], (PollOptionBinding)bindings[9], (PollOptionBinding)bindings[10], (PollOptionBinding)bindings[11], (PollOptionBinding)bindings[12], (PollOptionBinding)bindings[13], (PollOptionBinding)bindings[14], (PollOptionBinding)bindings[15], (PollOptionBinding)bindings[16], (IconTitleBinding)bindings[7], (EmojiTextPairBinding)bindings[18], (View)bindings[6], (ButtonProgressBinding)bindings[17], (LinearLayoutCompat)bindings[2]);
        this.cardView.setTag((Object)null);
        this.firstImage.setTag((Object)null);
        this.secondImage.setTag((Object)null);
        this.setContainedBinding(this.itemMessage);
        this.setContainedBinding(this.flowTags);
        this.setContainedBinding(this.textPair);
        this.emojiText.setTag((Object)null);
        // The root is kept here and not in the superclass, so its tag is cleared alongside the
        // inherited views.
        this.mRoot = (ConstraintLayout)bindings[1];
        this.mRoot.setTag((Object)null);
        this.setContainedBinding(this.firstOption);
        this.setContainedBinding(this.secondOption);
        this.setContainedBinding(this.thirdOption);
        this.setContainedBinding(this.fourthOption);
        this.setContainedBinding(this.fifthOption);
        this.setContainedBinding(this.sixthOption);
        this.setContainedBinding(this.seventhOption);
        this.setContainedBinding(this.eighthOption);
        this.setContainedBinding(this.iconTitle);
        this.setContainedBinding(this.emojiTextPair);
        this.divider.setTag((Object)null);
        this.setContainedBinding(this.buttonProgress);
        this.container.setTag((Object)null);
        this.setRootTag(root);
        // Runs last so the first bind sees every view and contained binding already wired.
        this.invalidateAll();
    }

    /**
     * Assigns, not ORs, bit 19 (524288), dropping any narrower bits, since a full rebind covers
     * them. Every include is invalidated as well, so the whole tree redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 524288L;
        }

        this.iconTitle.invalidateAll();
        this.textPair.invalidateAll();
        this.firstOption.invalidateAll();
        this.secondOption.invalidateAll();
        this.thirdOption.invalidateAll();
        this.fourthOption.invalidateAll();
        this.fifthOption.invalidateAll();
        this.sixthOption.invalidateAll();
        this.seventhOption.invalidateAll();
        this.eighthOption.invalidateAll();
        this.buttonProgress.invalidateAll();
        this.emojiTextPair.invalidateAll();
        this.flowTags.invalidateAll();
        this.itemMessage.invalidateAll();
        this.requestRebind();
    }

    /**
     * The own flags are read under the lock, but the includes are polled outside it. The first
     * include with pending work answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.iconTitle.hasPendingBindings()) {
            return true;
        } else if (this.textPair.hasPendingBindings()) {
            return true;
        } else if (this.firstOption.hasPendingBindings()) {
            return true;
        } else if (this.secondOption.hasPendingBindings()) {
            return true;
        } else if (this.thirdOption.hasPendingBindings()) {
            return true;
        } else if (this.fourthOption.hasPendingBindings()) {
            return true;
        } else if (this.fifthOption.hasPendingBindings()) {
            return true;
        } else if (this.sixthOption.hasPendingBindings()) {
            return true;
        } else if (this.seventhOption.hasPendingBindings()) {
            return true;
        } else if (this.eighthOption.hasPendingBindings()) {
            return true;
        } else if (this.buttonProgress.hasPendingBindings()) {
            return true;
        } else if (this.emojiTextPair.hasPendingBindings()) {
            return true;
        } else if (this.flowTags.hasPendingBindings()) {
            return true;
        } else {
            return this.itemMessage.hasPendingBindings();
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows it was not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel3((PollViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Marks bit 18 (262144). Every block in executeBindings that tests a mask containing 786432
     * reruns for a new view model.
     */
    public void setViewModel3(@Nullable PollViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passed down to every include so observers in the rows follow the same lifecycle as the card.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconTitle.setLifecycleOwner(lifecycleOwner);
        this.textPair.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
        this.thirdOption.setLifecycleOwner(lifecycleOwner);
        this.fourthOption.setLifecycleOwner(lifecycleOwner);
        this.fifthOption.setLifecycleOwner(lifecycleOwner);
        this.sixthOption.setLifecycleOwner(lifecycleOwner);
        this.seventhOption.setLifecycleOwner(lifecycleOwner);
        this.eighthOption.setLifecycleOwner(lifecycleOwner);
        this.buttonProgress.setLifecycleOwner(lifecycleOwner);
        this.emojiTextPair.setLifecycleOwner(lifecycleOwner);
        this.flowTags.setLifecycleOwner(lifecycleOwner);
        this.itemMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slot n sets dirty bit 1 << n, e.g.
     * slot 7 sets 128, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onTopicChanged((TextPairBinding)object, fieldId);
            case 1:
                return this.onTitleChanged((ObservableField)object, fieldId);
            case 2:
                return this.onLikeChanged((PollOptionBinding)object, fieldId);
            case 3:
                return this.onFollowChanged((PollOptionBinding)object, fieldId);
            case 4:
                return this.onBookmarkChanged((ObservableBoolean)object, fieldId);
            case 5:
                return this.onVoteCountChanged((ObservableField)object, fieldId);
            case 6:
                return this.onTagChanged((PollOptionBinding)object, fieldId);
            case 7:
                return this.onPollStatsChanged((ObservableField)object, fieldId);
            case 8:
                return this.onSaveChanged((PollOptionBinding)object, fieldId);
            case 9:
                return this.onChoicesChanged((ButtonProgressBinding)object, fieldId);
            case 10:
                return this.onCommentChanged((EmojiTextPairBinding)object, fieldId);
            case 11:
                return this.onUserStatsChanged((FlowTagsBinding)object, fieldId);
            case 12:
                return this.onAvatarChanged((PollOptionBinding)object, fieldId);
            case 13:
                return this.onStatsViewChanged((ItemMessageBinding)object, fieldId);
            case 14:
                return this.onReplyChanged((PollOptionBinding)object, fieldId);
            case 15:
                return this.onShareChanged((PollOptionBinding)object, fieldId);
            case 16:
                return this.onMenuChanged((PollOptionBinding)object, fieldId);
            case 17:
                return this.onFooterChanged((IconTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below marks its bit only for BR.all. A change reported for any other property
     * id returns false and schedules nothing.
     */
    private boolean onTopicChanged(TextPairBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onLikeChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFollowChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onBookmarkChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onVoteCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTagChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onPollStatsChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSaveChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChoicesChanged(ButtonProgressBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onCommentChanged(EmojiTextPairBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onUserStatsChanged(FlowTagsBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onAvatarChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onStatsViewChanged(ItemMessageBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onReplyChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onShareChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onMenuChanged(PollOptionBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFooterChanged(IconTitleBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bits 0 to 19 come from mDirtyFlags, and bits 20 to 33 are added only within this pass to
     * record which branch of a derived value was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together, so a change arriving mid-pass sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PollViewModel viewModel = this.viewModel;
        int hiddenVisibility = 8;
        AppImage noImage = null;
        PollStateModel itemModel;
        String titleText;
        int anint;
        boolean isBookMark;
        boolean imagesSize;
        ObservableField<Integer> votes;
        boolean isVip;
        int countVisibility;
        PollFeed content;
        RowCommunityOpinions8PollDetailsV2BindingImpl.PollCardClickListener viewModelOnPollClickedAndroidViewViewJava;
        int pollType;
        boolean mediaAvailable;
        List<AppImage> mItems;
        String tag;
        int mediaVisibility;
        ReactionLikeViewModel userModel;
        // 786610 is bits 18 and 19 plus the title (2), bookmark (16), vote (32) and comment-count
        // (128) slots. Without any of these, every derived value keeps its default.
        if ((dirtyFlags & 786610L) != 0L) {
            if (viewModel != null) {
                itemModel = viewModel.getModel();
            } else {
                itemModel = null;
            }

            long titleDirty = dirtyFlags & 786434L;
            if (titleDirty != 0L) {
                ObservableField<String> placeHolder;
                if (itemModel != null) {
                    placeHolder = itemModel.getPlaceholderText();
                } else {
                    placeHolder = null;
                }

                // Re-points slot 1 at the current placeholder field so later edits come back
                // through onTitleChanged.
                this.updateRegistration(1, placeHolder);
                if (placeHolder != null) {
                    titleText = placeHolder.get();
                } else {
                    titleText = null;
                }

                boolean isEmpty = TextUtils.isEmpty(titleText);
                if (titleDirty != 0L) {
                    dirtyFlags |= isEmpty ? 2097152L : 1048576L;
                }

                // An empty or null placeholder hides textView (GONE, 8); any text shows it
                // (VISIBLE, 0).
                anint = isEmpty ? 8 : 0;
            } else {
                titleText = null;
                anint = 0;
            }

            // 786448 adds the bookmark slot (16), so a bookmark toggle also reruns the image
            // blocks that take isBookMark.
            long topicDirty = dirtyFlags & 786448L;
            if (topicDirty != 0L) {
                ObservableBoolean isBook;
                ParentTownTopic mContent;
                if (itemModel != null) {
                    isBook = itemModel.getNsfw();
                    mContent = itemModel.getTopic();
                } else {
                    isBook = null;
                    mContent = null;
                }

                this.updateRegistration(4, isBook);
                if (isBook != null) {
                    isBookMark = isBook.get();
                } else {
                    isBookMark = false;
                }

                if (mContent != null) {
                    mItems = mContent.getImages();
                } else {
                    mItems = null;
                }

                // True only for a list with at least one image. A null list counts as zero.
                imagesSize = (mItems != null ? mItems.size() : 0) > 0;
                if (topicDirty != 0L) {
                    // 10737418240 is bits 31 and 33, and 5368709120 is bits 30 and 32. Bits 31 and
                    // 33 open the poll-type checks further down only when images exist.
                    dirtyFlags |= imagesSize ? 10737418240L : 5368709120L;
                }
            } else {
                mItems = null;
                isBookMark = false;
                imagesSize = false;
            }

            if ((dirtyFlags & 786464L) != 0L) {
                if (itemModel != null) {
                    votes = itemModel.getAlreadyVoted();
                } else {
                    votes = null;
                }

                this.updateRegistration(5, votes);
                if (votes != null) {
                    Integer alreadyVoted = votes.get();
                }
            } else {
                votes = null;
            }

            // 786560 adds the comment-count slot (128) to the view model and full-rebind bits.
            long statsDirty = dirtyFlags & 786560L;
            if (statsDirty != 0L) {
                if (itemModel != null) {
                    isVip = itemModel.isFromVip();
                    userModel = itemModel.getFeedModel();
                } else {
                    userModel = null;
                    isVip = false;
                }

                if (statsDirty != 0L) {
                    dirtyFlags |= isVip ? 33554432L : 16777216L;
                }

                ObservableField<Integer> comment;
                if (userModel != null) {
                    comment = userModel.getVisibility();
                } else {
                    comment = null;
                }

                this.updateRegistration(7, comment);
                // safeUnbox turns a missing field or a null count into 0.
                countVisibility = ViewDataBinding.safeUnbox(comment != null ? comment.get() : null);
            } else {
                userModel = null;
                countVisibility = 0;
                isVip = false;
            }

            // 786432 is bits 18 and 19 only. These values change only with a new view model or a
            // full rebind, not with any observed field.
            long itemDirty = dirtyFlags & 786432L;
            if (itemDirty != 0L) {
                if (itemModel != null) {
                    content = itemModel.getPollFeed();
                    tag = itemModel.getTopicId();
                    RowCommunityOpinions8PollDetailsV2BindingImpl.PollCardClickListener mCardClickListener = this.mCardClickListener;
                    if (mCardClickListener == null) {
                        mCardClickListener = new RowCommunityOpinions8PollDetailsV2BindingImpl.PollCardClickListener();
                        this.mCardClickListener = mCardClickListener;
                    }

                    // bindItem returns null for a null item, so the click listeners are removed
                    // and not left pointing at an old model.
                    viewModelOnPollClickedAndroidViewViewJava = mCardClickListener.bindItem(itemModel);
                } else {
                    viewModelOnPollClickedAndroidViewViewJava = null;
                    content = null;
                    tag = null;
                }

                if (content != null) {
                    pollType = content.getPollType();
                } else {
                    pollType = 0;
                }

                mediaAvailable = pollType == 4;
                if (itemDirty != 0L) {
                    dirtyFlags |= mediaAvailable ? 536870912L : 268435456L;
                }

                // Only pollType 4 shows imgAction. Any other type, or a missing feed, hides it.
                mediaVisibility = mediaAvailable ? 0 : 8;
            } else {
                viewModelOnPollClickedAndroidViewViewJava = null;
                content = null;
                tag = null;
                pollType = 0;
                mediaAvailable = false;
                mediaVisibility = 0;
            }
        } else {
            itemModel = null;
            titleText = null;
            mItems = null;
            votes = null;
            viewModelOnPollClickedAndroidViewViewJava = null;
            content = null;
            userModel = null;
            tag = null;
            anint = 0;
            isBookMark = false;
            countVisibility = 0;
            pollType = 0;
            mediaAvailable = false;
            imagesSize = false;
            isVip = false;
            mediaVisibility = 0;
        }

        // A VIP post always hides the stats include (8). Otherwise it takes the same value as the
        // divider.
        int statsVisibility = (dirtyFlags & 786560L) != 0L ? (!isVip ? countVisibility : hiddenVisibility) : 0;
        boolean showFeedImage;
        // Entered only when the topic block found images. The feed is read again because the
        // earlier values default when only the topic bits were dirty.
        if ((dirtyFlags & 10737418240L) != 0L) {
            if (itemModel != null) {
                content = itemModel.getPollFeed();
            }

            if (content != null) {
                pollType = content.getPollType();
            }

            // With images, showFeedImage and mediaAvailable split on pollType 4. For example, type
            // 4 with two images gives showFeedImage false and mediaAvailable true, while type 1
            // gives the reverse.
            showFeedImage = (dirtyFlags & 2147483648L) != 0L && pollType != 4;
            if ((dirtyFlags & 8589934592L) != 0L) {
                mediaAvailable = pollType == 4;
                if ((dirtyFlags & 786432L) != 0L) {
                    dirtyFlags |= mediaAvailable ? 536870912L : 268435456L;
                }
            }
        } else {
            showFeedImage = false;
        }

        long imageChecks = dirtyFlags & 786448L;
        if (imageChecks != 0L) {
            // No images forces both flags off, so neither image view gets a picture.
            if (!imagesSize) {
                showFeedImage = false;
            }

            if (!imagesSize) {
                mediaAvailable = false;
            }

            if (imageChecks != 0L) {
                dirtyFlags |= showFeedImage ? 8388608L : 4194304L;
            }

            if ((dirtyFlags & 786448L) != 0L) {
                dirtyFlags |= mediaAvailable ? 134217728L : 67108864L;
            }
        } else {
            mediaAvailable = false;
            showFeedImage = false;
        }

        AppImage mItems1;
        // 142606336 is bits 23 and 27, set only when one of the two flags survived the empty-list
        // check. So get(0) is reached only on a non-empty list.
        if ((dirtyFlags & 142606336L) != 0L && mItems != null) {
            mItems1 = mItems.get(0);
        } else {
            mItems1 = null;
        }

        long imageFlags = dirtyFlags & 786448L;
        AppImage feedImage;
        AppImage pollImage;
        if (imageFlags != 0L) {
            // The first image goes to at most one view: imgAvatar for non-4 polls, imgAction for
            // type 4.
            feedImage = showFeedImage ? mItems1 : null;
            pollImage = mediaAvailable ? mItems1 : noImage;
        } else {
            feedImage = null;
            pollImage = null;
        }

        if ((dirtyFlags & 786432L) != 0L) {
            this.cardView.setTag(tag);
            this.firstImage.setOnClickListener(viewModelOnPollClickedAndroidViewViewJava);
            this.secondImage.setOnClickListener(viewModelOnPollClickedAndroidViewViewJava);
            this.secondImage.setVisibility(mediaVisibility);
            this.itemMessage.setItem(itemModel);
            this.itemMessage.setViewModel(userModel);
            this.flowTags.setViewModel(itemModel);
            this.flowTags.setUserModel(userModel);
            this.textPair.setItem(itemModel);
            PollStateModel.bindPollImageRatio(this.mRoot, itemModel);
            this.firstOption.setItem(itemModel);
            this.secondOption.setItem(itemModel);
            this.thirdOption.setItem(itemModel);
            this.fourthOption.setItem(itemModel);
            this.fifthOption.setItem(itemModel);
            this.sixthOption.setItem(itemModel);
            this.seventhOption.setItem(itemModel);
            this.eighthOption.setItem(itemModel);
            this.iconTitle.setModel(itemModel);
            this.emojiTextPair.setModel(itemModel);
            this.buttonProgress.setViewModel(itemModel);
        }

        // Also reruns on a bookmark change, since isBookMark is passed to both image adapters.
        if (imageFlags != 0L) {
            PostStateModel.bindFeedImage(this.firstImage, feedImage, isBookMark, itemModel);
            PostStateModel.bindPollImage(this.secondImage, pollImage, isBookMark, itemModel);
        }

        if ((dirtyFlags & 786560L) != 0L) {
            this.flowTags.getRoot().setVisibility(statsVisibility);
            this.divider.setVisibility(countVisibility);
        }

        // Runs before the vote text below. When both are dirty, whatever bindAlreadyVotedText
        // writes to textView is applied last.
        if ((dirtyFlags & 786434L) != 0L) {
            TextBindingAdapter.bindText(this.emojiText, titleText);
            this.emojiText.setVisibility(anint);
        }

        if ((dirtyFlags & 786464L) != 0L) {
            PollStateModel.bindAlreadyVotedText(this.emojiText, votes);
        }

        // Only a full rebind (bit 19) sets the row indices. They are fixed 0 to 7, so a new view
        // model leaves them as they are.
        if ((dirtyFlags & 524288L) != 0L) {
            this.firstOption.setIndex(0);
            this.secondOption.setIndex(1);
            this.thirdOption.setIndex(2);
            this.fourthOption.setIndex(3);
            this.fifthOption.setIndex(4);
            this.sixthOption.setIndex(5);
            this.seventhOption.setIndex(6);
            this.eighthOption.setIndex(7);
        }

        // The includes execute after their items are set above, so they render the new model in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.iconTitle);
        ViewDataBinding.executeBindingsOn(this.textPair);
        ViewDataBinding.executeBindingsOn(this.firstOption);
        ViewDataBinding.executeBindingsOn(this.secondOption);
        ViewDataBinding.executeBindingsOn(this.thirdOption);
        ViewDataBinding.executeBindingsOn(this.fourthOption);
        ViewDataBinding.executeBindingsOn(this.fifthOption);
        ViewDataBinding.executeBindingsOn(this.sixthOption);
        ViewDataBinding.executeBindingsOn(this.seventhOption);
        ViewDataBinding.executeBindingsOn(this.eighthOption);
        ViewDataBinding.executeBindingsOn(this.buttonProgress);
        ViewDataBinding.executeBindingsOn(this.emojiTextPair);
        ViewDataBinding.executeBindingsOn(this.flowTags);
        ViewDataBinding.executeBindingsOn(this.itemMessage);
    }

    /**
     * One listener per card, retargeted by bindItem. onClick assumes an item is bound, which
     * bindItem ensures by returning null otherwise.
     */
    public static class PollCardClickListener implements View.OnClickListener {
        public PollStateModel item;

        public RowCommunityOpinions8PollDetailsV2BindingImpl.PollCardClickListener bindItem(PollStateModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onContentClicked(view);
        }
    }
}
