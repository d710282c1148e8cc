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

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Binds a poll row into a card made of a header, five poll options, a submit button, stats, tags,
 * a footer, a comment box and an answer preview, and forwards rebinds to all of those included
 * bindings.
 */
public class RowCommunityOpinions5PollV2LatestBindingImpl extends ExpandedCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final RowCommunityAnswerWithQuestionBinding statsBinding;

    /**
     * Created on the first bind that has a model and reused on every later rebind.
     */
    public PollClickListener pollClickListener;

    /**
     * Bits 0 to 14 are set by the onChange handlers, bit 15 (32768) by setViewModel and bit 16
     * (65536) by invalidateAll. Bits above 16 exist only in the local copy inside executeBindings.
     * Read and write this field only while holding the lock on this.
     */
    public long mDirtyFlags;

    static {
        // 19 is the total count of bound views and included bindings, so every index used below
        // must stay under 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // includeNames, includeIndexes and includeLayouts are parallel arrays: the entry at
        // position i of each describes the same include, so all three must change together.
        String[] includeNames = new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"};
        int[] includeIndexes = new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        int[] includeLayouts = new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box};
        // Registers the layouts included inside the view at binding index 1 (rootLayout). Index 2
        // (contentLayout) and index 6 (frame) get their own includes below.
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sIncludes.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
        sIncludes.setIncludes(6, new String[]{"row_community_answer_with_question"}, new int[]{18}, new int[]{LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }

    public RowCommunityOpinions5PollV2LatestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every tagged view and include under root and places each one at its fixed index in
        // the array passed to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public RowCommunityOpinions5PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots. It must match the localFieldId cases 0 to 14
        // handled in onFieldChange.
        super(bindingComponent, root, 15, (MaterialCardView) bindings[0], (FrameLayout) bindings[6], (IconTitleBinding) bindings[7], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (FlowTagsBinding) bindings[16], (TextPairBinding) bindings[8], (SelectableItemBinding) bindings[17], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9], (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (PollOptionBinding) bindings[12], (PollOptionBinding) bindings[13], (EmojiTextPairBinding) bindings[15], (ButtonProgressBinding) bindings[14], (LinearLayoutCompat) bindings[2]);
        // Marks everything dirty until invalidateAll below narrows the flags to the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        // Linking each included binding lets its changes reach this binding through onFieldChange.
        this.setContainedBinding(this.headerView);
        this.imageView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.setContainedBinding(this.tagsView);
        this.setContainedBinding(this.textPairView);
        this.setContainedBinding(this.selectView);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.statsBinding = (RowCommunityAnswerWithQuestionBinding) bindings[18];
        this.setContainedBinding(this.statsBinding);
        this.setContainedBinding(this.optionOne);
        this.setContainedBinding(this.optionTwo);
        this.setContainedBinding(this.optionThree);
        this.setContainedBinding(this.optionFour);
        this.setContainedBinding(this.optionFive);
        this.setContainedBinding(this.emojiPairView);
        this.setContainedBinding(this.progressView);
        this.contentLayout.setTag((Object) null);
        // Must run before invalidateAll so the root view maps back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone triggers every parent-level block in executeBindings, because each
            // block mask includes 65536. It is also the only bit that sets the option indexes.
            this.mDirtyFlags = 65536L;
        }

        // Included bindings keep their own dirty flags, so each one must be invalidated on its
        // own.
        this.headerView.invalidateAll();
        this.textPairView.invalidateAll();
        this.optionOne.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionFour.invalidateAll();
        this.optionFive.invalidateAll();
        this.progressView.invalidateAll();
        this.emojiPairView.invalidateAll();
        this.tagsView.invalidateAll();
        this.selectView.invalidateAll();
        this.statsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerView.hasPendingBindings()) {
            return true;
        } else if (this.textPairView.hasPendingBindings()) {
            return true;
        } else if (this.optionOne.hasPendingBindings()) {
            return true;
        } else if (this.optionTwo.hasPendingBindings()) {
            return true;
        } else if (this.optionThree.hasPendingBindings()) {
            return true;
        } else if (this.optionFour.hasPendingBindings()) {
            return true;
        } else if (this.optionFive.hasPendingBindings()) {
            return true;
        } else if (this.progressView.hasPendingBindings()) {
            return true;
        } else if (this.emojiPairView.hasPendingBindings()) {
            return true;
        } else if (this.tagsView.hasPendingBindings()) {
            return true;
        } else if (this.selectView.hasPendingBindings()) {
            return true;
        } else {
            return this.statsBinding.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell it was ignored.
        boolean handled = true;
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((CommunityPollRow) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable CommunityPollRow viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 15 (32768) is part of every parent-level mask, so a new row refreshes every view
            // this binding sets.
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration or to an included binding.
        // Changing a slot here without changing the registration makes its change notifications
        // mark the wrong bit or none at all.
        switch (localFieldId) {
            case 0:
                return this.onChangeCommentBoxBinding((TextPairBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return this.onChangeOptionBinding3((PollOptionBinding) object, fieldId);
            case 3:
                return this.onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeViewModelCount((ObservableField) object, fieldId);
            case 5:
                return this.onChangeOptionBinding2((PollOptionBinding) object, fieldId);
            case 6:
                return this.onChangeViewModelVotes((ObservableField) object, fieldId);
            case 7:
                return this.onChangeUserStatsBinding((ButtonProgressBinding) object, fieldId);
            case 8:
                return this.onChangeAnswerBinding((EmojiTextPairBinding) object, fieldId);
            case 9:
                return this.onChangeFooterBinding((SelectableItemBinding) object, fieldId);
            case 10:
                return this.onChangeHeaderBinding((FlowTagsBinding) object, fieldId);
            case 11:
                return this.onChangeStatsBinding((IconTitleBinding) object, fieldId);
            case 12:
                return this.onChangeOptionBinding1((PollOptionBinding) object, fieldId);
            case 13:
                return this.onChangeOptionBinding5((PollOptionBinding) object, fieldId);
            case 14:
                return this.onChangeOptionBinding4((PollOptionBinding) object, fieldId);
            case 15:
            case 16:
            case 17:
            case 18:
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(FlowTagsBinding binding, int fieldId) {
        // Only whole-object change notifications mark this binding dirty. Per-property
        // notifications of the included binding are ignored here.
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onChangeStatsBinding(IconTitleBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    private boolean onChangeUserStatsBinding(ButtonProgressBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeOptionBinding4(PollOptionBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
           synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
    }

    private boolean onChangeOptionBinding5(PollOptionBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
    }

    private boolean onChangeFooterBinding(SelectableItemBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onChangeCommentBoxBinding(TextPairBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
           synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelVotes(ObservableField<Integer> field, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> field, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeOptionBinding1(PollOptionBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    private boolean onChangeOptionBinding2(PollOptionBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeAnswerBinding(EmojiTextPairBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
           synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onChangeOptionBinding3(PollOptionBinding binding, int fieldId) {
        if (fieldId != BindingVariables.all) {
           return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelFlag(ObservableBoolean field, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId != BindingVariables.all) {
           return false;
        } else {
           synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during binding then marks fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityPollRow row = this.mViewModel;
        PollStateModel model;
        String placeholderText;
        int placeholderVisibility;
        boolean blurImages;
        boolean hasImages;
        boolean fromVip;
        PollFeed pollFeed;
        PollClickListener clickListener;
        ReactionLikeViewModel notificationModel;
        int pollType;
        String cardTag;
        int pollImageVisibility;
        CommunityReplyViewModel2 replyModel;
        boolean isImagePoll;
        List<AppImage> images;
        ObservableField<Integer> alreadyVoted;
        int vipVisibility;
        // 98394 is 98304 (bits 15 and 16) plus the field bits 2, 8, 16 and 64, so this block runs
        // for a new row, a full invalidate, or a change to any of those observed fields.
        if ((98394L & dirtyFlags) != 0L) {
            if (row != null) {
                model = row.getModel();
            } else {
                model = null;
            }

            if ((98306L & dirtyFlags) != 0L) {
                ObservableField<String> placeholderField;
                if (model != null) {
                    placeholderField = model.getPlaceholderText();
                } else {
                    placeholderField = null;
                }

                // Registering slot 1 makes later placeholder changes set bit 2 (mask 98306) and
                // rebind only the text block. When the model is null, no placeholder field is
                // watched.
                this.updateRegistration(1, placeholderField);
                if (placeholderField != null) {
                    placeholderText = placeholderField.get();
                } else {
                    placeholderText = null;
                }

                boolean placeholderEmpty = TextUtils.isEmpty(placeholderText);
                if ((98306L & dirtyFlags) != 0L) {
                    if (placeholderEmpty) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. An empty or null placeholder hides the
                // text view.
                placeholderVisibility = placeholderEmpty ? 8 : 0;
            } else {
                placeholderVisibility = 0;
                placeholderText = null;
            }

            if ((98312L & dirtyFlags) != 0L) {
                ObservableBoolean blurField;
                ParentTownTopic topic;
                if (model != null) {
                    blurField = model.getNsfw();
                    topic = model.getTopic();
                } else {
                    blurField = null;
                    topic = null;
                }

                this.updateRegistration(3, blurField);
                if (blurField != null) {
                    blurImages = blurField.get();
                } else {
                    blurImages = false;
                }

                if (topic != null) {
                    images = topic.getImages();
                } else {
                    images = null;
                }

                // A null image list counts as empty, so hasImages is false and neither image view
                // gets a source.
                hasImages = (images != null ? images.size() : 0) > 0;
                if ((98312L & dirtyFlags) != 0L) {
                    if (hasImages) {
                        // 5368709120 is bits 30 and 32. They enable the feed-image check and the
                        // poll-type recheck further down.
                        dirtyFlags |= 5368709120L;
                    } else {
                        dirtyFlags |= 2684354560L;
                    }
                }
            } else {
                blurImages = false;
                images = null;
                hasImages = false;
            }

            if ((98320L & dirtyFlags) != 0L) {
                if (model != null) {
                    alreadyVoted = model.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }

                // Slot 4 makes a change to the already-voted field set bit 16 (mask 98320) and
                // rebind only that text.
                this.updateRegistration(4, alreadyVoted);
                if (alreadyVoted != null) {
                    alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }

            if ((98368L & dirtyFlags) != 0L) {
                if (model != null) {
                    fromVip = model.isFromVip();
                } else {
                    fromVip = false;
                }

                if ((98368L & dirtyFlags) != 0L) {
                    if (fromVip) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                if ((98304L & dirtyFlags) != 0L) {
                    if (fromVip) {
                        // 17448304640 is bits 28 and 34; 8724152320 is bits 27 and 33. Bit 27 is
                        // what later enables the "topic" source check, so that check runs only for
                        // rows that are not from VIP.
                        dirtyFlags |= 17448304640L;
                    } else {
                        dirtyFlags |= 8724152320L;
                    }
                }

                if ((98304L & dirtyFlags) != 0L && fromVip) {
                    // Rows from VIP hide the footer and the answer preview.
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                fromVip = false;
                vipVisibility = 0;
            }

            if ((98304L & dirtyFlags) != 0L) {
                if (model != null) {
                    pollFeed = model.getPollFeed();
                    cardTag = model.getTopicId();
                    replyModel = model.resolveReply();
                    if (pollClickListener == null) {
                        this.pollClickListener = new PollClickListener();
                    }

                    // Returns null when the model is null, so image click listeners are attached
                    // only with a non-null model.
                    clickListener = this.pollClickListener.bindViewModel(model);
                    notificationModel = model.getFeedModel();
                } else {
                    clickListener = null;
                    notificationModel = null;
                    pollFeed = null;
                    cardTag = null;
                    replyModel = null;
                }

                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    // A missing poll feed counts as type 0, which is not an image poll.
                    pollType = 0;
                }

                // Poll type 4 shows the topic image in the poll image view instead of the feed image view.
                isImagePoll = pollType == 4;
                if ((98304L & dirtyFlags) != 0L) {
                    if (isImagePoll) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                pollImageVisibility = isImagePoll ? 0 : 8;
            } else {
                pollType = 0;
                isImagePoll = false;
                clickListener = null;
                notificationModel = null;
                pollFeed = null;
                cardTag = null;
                pollImageVisibility = 0;
                replyModel = null;
            }
        } else {
            model = null;
            placeholderVisibility = 0;
            alreadyVoted = null;
            blurImages = false;
            placeholderText = null;
            pollType = 0;
            isImagePoll = false;
            clickListener = null;
            notificationModel = null;
            hasImages = false;
            fromVip = false;
            pollFeed = null;
            images = null;
            vipVisibility = 0;
            cardTag = null;
            pollImageVisibility = 0;
            replyModel = null;
        }

        boolean showFeedImage;
        // Runs when images exist. If only the blur bit changed, the block above skipped reading
        // pollType and left it at 0, so the poll feed is read again here to get the real type.
        if ((5368709120L & dirtyFlags) != 0L) {
            if (model != null) {
                pollFeed = model.getPollFeed();
            }

            if (pollFeed != null) {
                pollType = pollFeed.getPollType();
            }

            // The feed image is shown only when images exist and the poll is not type 4. For
            // example, type 4 with images routes the first image to pollImage only.
            showFeedImage = (dirtyFlags & 1073741824L) != 0L && pollType != 4;
            if ((dirtyFlags & 4294967296L) != 0L) {
                isImagePoll = pollType == 4;
                if ((98304L & dirtyFlags) != 0L) {
                    if (isImagePoll) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
            }
        } else {
            showFeedImage = false;
        }

        boolean hideHeader;
        if ((134217728L & dirtyFlags) != 0L) {
            String source;
            if (row != null) {
                source = row.getSource();
            } else {
                source = null;
            }

            // Rows whose source is "topic" hide the header.
            hideHeader = "topic".equals(source);
        } else {
            hideHeader = false;
        }

        int flowTagsVisibility;
        // Bit 21 is set only for rows that are not from VIP. Only those rows read and watch the
        // notification model's visibility. A null field unboxes to 0, which is VISIBLE.
        if ((2097152L & dirtyFlags) != 0L) {
            if (model != null) {
                notificationModel = model.getFeedModel();
            }

            ObservableField<Integer> visibilityField;
            if (notificationModel != null) {
                visibilityField = notificationModel.getVisibility();
            } else {
                visibilityField = null;
            }

            this.updateRegistration(6, visibilityField);
            flowTagsVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : (Integer) null);
        } else {
            flowTagsVisibility = 0;
        }

        if ((98368L & dirtyFlags) != 0L) {
            // VIP rows always hide the tags, whatever the notification model says.
            if (fromVip) {
                flowTagsVisibility = 8;
            }
        } else {
            flowTagsVisibility = 0;
        }

        int headerVisibility;
        if ((98304L & dirtyFlags) != 0L) {
            // The header is also hidden for VIP rows, in addition to the "topic" source rule.
            if (fromVip) {
                hideHeader = true;
            }

            if ((98304L & dirtyFlags) != 0L) {
                if (hideHeader) {
                    dirtyFlags |= 68719476736L;
                } else {
                    dirtyFlags |= 34359738368L;
                }
            }

            headerVisibility = hideHeader ? 8 : 0;
        } else {
            headerVisibility = 0;
        }

        if ((98312L & dirtyFlags) != 0L) {
            // Without images neither view may claim one, even for a type 4 poll.
            if (!hasImages) {
                showFeedImage = false;
            }

            if (!hasImages) {
                isImagePoll = false;
            }

            if ((98312L & dirtyFlags) != 0L) {
                if (showFeedImage) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            if ((98312L & dirtyFlags) != 0L) {
                if (isImagePoll) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
        } else {
            isImagePoll = false;
            showFeedImage = false;
        }

        AppImage firstImage = null;
        // 17825792 is bits 20 and 24, which are set only when an image will be shown. Those bits
        // need hasImages, so the list is non-empty here.
        if ((dirtyFlags & 17825792L) != 0L && images != null) {
            firstImage = images.get(0);
        }

        AppImage feedImageSource = null;
        AppImage pollImageSource = null;
        if ((98312L & dirtyFlags) != 0L) {
            feedImageSource = showFeedImage ? firstImage : null;
            pollImageSource = isImagePoll ? firstImage : null;
        }

        if ((dirtyFlags & 98304L) != 0L) {
            this.cardView.setTag(cardTag);
            // Every setter in this block depends only on the row or the model. It runs for a new
            // row or a full invalidate, not for single-field changes.
            PostStateModel.bindReplyVisibility(this.containerLayout, model);
            this.headerView.getRoot().setVisibility(headerVisibility);
            this.headerView.setModel(model);
            this.imageView.setOnClickListener(clickListener);
            this.badgeView.setOnClickListener(clickListener);
            this.badgeView.setVisibility(pollImageVisibility);
            this.tagsView.setViewModel(model);
            this.tagsView.setUserModel(notificationModel);
            this.textPairView.setItem(model);
            this.selectView.getRoot().setVisibility(vipVisibility);
            this.selectView.setViewModel(model);
            this.selectView.setItem(notificationModel);
            PollStateModel.bindPollImageRatio(this.rootLayout, model);
            this.statsBinding.setModel(replyModel);
            this.optionOne.setItem(model);
            this.optionTwo.setItem(model);
            this.optionThree.setItem(model);
            this.optionFour.setItem(model);
            this.optionFive.setItem(model);
            this.emojiPairView.getRoot().setVisibility(vipVisibility);
            this.emojiPairView.setModel(model);
            this.progressView.setViewModel(model);
        }

        if ((dirtyFlags & 98312L) != 0L) {
            // Both image views are rebound together. A view whose source is null receives null, so
            // an image from an earlier row is not kept.
            PostStateModel.bindFeedImage(this.imageView, feedImageSource, blurImages, model);
            PostStateModel.bindPollImage(this.badgeView, pollImageSource, blurImages, model);
        }

        if ((98368L & dirtyFlags) != 0L) {
            this.tagsView.getRoot().setVisibility(flowTagsVisibility);
        }

        if ((98306L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.titleText, placeholderText);
            this.titleText.setVisibility(placeholderVisibility);
        }

        if ((98320L & dirtyFlags) != 0L) {
            // Runs after the placeholder text block, so when both are dirty this call acts last on
            // the same view.
            PollStateModel.bindAlreadyVotedText(this.titleText, alreadyVoted);
        }

        if ((65536L & dirtyFlags) != 0L) {
            // The option positions 0 to 4 are constants, so they are set only on a full
            // invalidate.
            this.optionOne.setIndex(0);
            this.optionTwo.setIndex(1);
            this.optionThree.setIndex(2);
            this.optionFour.setIndex(3);
            this.optionFive.setIndex(4);
        }

        // Runs after the parent has passed new values into the included bindings, so they bind
        // those values in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.textPairView);
        ViewDataBinding.executeBindingsOn(this.optionOne);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionThree);
        ViewDataBinding.executeBindingsOn(this.optionFour);
        ViewDataBinding.executeBindingsOn(this.optionFive);
        ViewDataBinding.executeBindingsOn(this.progressView);
        ViewDataBinding.executeBindingsOn(this.emojiPairView);
        ViewDataBinding.executeBindingsOn(this.tagsView);
        ViewDataBinding.executeBindingsOn(this.selectView);
        ViewDataBinding.executeBindingsOn(this.statsBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.textPairView.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
        this.optionThree.setLifecycleOwner(lifecycleOwner);
        this.optionFour.setLifecycleOwner(lifecycleOwner);
        this.optionFive.setLifecycleOwner(lifecycleOwner);
        this.progressView.setLifecycleOwner(lifecycleOwner);
        this.emojiPairView.setLifecycleOwner(lifecycleOwner);
        this.tagsView.setLifecycleOwner(lifecycleOwner);
        this.selectView.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Click listener for the card images that forwards clicks to the bound poll view model.
     */
    public static class PollClickListener implements View.OnClickListener {

        /**
         * Set by bindViewModel. onClick dereferences it, so the listener must only be attached
         * while it is non-null.
         */
        public PollStateModel viewModel;

        public PollClickListener bindViewModel(PollStateModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onImageClicked(view);
        }
    }
}
