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

import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.R;

import java.util.List;

public class RowCommunityOpinions9PollV2LatestBindingImpl extends DetailPostItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 23 is the number of view slots in the bindings array. Every index used in setIncludes
        // and in the constructor casts must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Layouts included inside view 1 get binding slots 7 and 9–21, in the same order as the
        // names and layout ids. The three arrays must stay the same length and in step.
        sIncludes.setIncludes(1,
                new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2",
                        "layout_community_card_comment_box"},
                new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{R.layout.layout_community_card_header, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_multi_choice_submit, R.layout.row_poll_user_stats,
                        R.layout.row_community_stats_v2, R.layout.layout_community_card_comment_box});
        sIncludes.setIncludes(2,
                new String[]{"layout_community_card_body"},
                new int[]{8},
                new int[]{R.layout.layout_community_card_body});
        sIncludes.setIncludes(6,
                new String[]{"row_community_answer_with_question"},
                new int[]{22},
                new int[]{R.layout.row_community_answer_with_question});
        // No further views are looked up by id beyond the tagged views and includes.
        sViewsWithIds = null;
    }

    public RowCommunityOpinions9PollV2LatestBindingImpl.ClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100000
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public final RowCommunityAnswerWithQuestionBinding commentBox;

    public RowCommunityOpinions9PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 here must match the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change to the whole object (BindingVariables.all) marks this field dirty. Any other
     * field id returns false and schedules no rebind. The onChange methods below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeCommentCount(ObservableField<Integer> object, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableField<Integer> object, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(IconTitleBinding HeaderBinding, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBinding(FlowTagsBinding StatsBinding, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyBinding(TextPairBinding BodyBinding, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentBoxBinding(SelectableItemBinding CommentBoxBinding, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionNine(PollOptionBinding OptionNine, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionSix(PollOptionBinding OptionSix, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionTwo(PollOptionBinding OptionTwo, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionEleven(PollOptionBinding OptionEleven, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionFifteen(PollOptionBinding OptionFifteen, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionEight(PollOptionBinding OptionEight, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionThree(PollOptionBinding OptionThree, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionEighteen(PollOptionBinding OptionEighteen, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionSixteen(PollOptionBinding OptionSixteen, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerBinding(EmojiTextPairBinding AnswerBinding, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBindingTwo(ButtonProgressBinding StatsBindingTwo, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before any work, so a change that arrives
        // while this pass runs sets fresh bits and is picked up by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommunityPollRow model = this.model;
        AppImage noImage = null;
        PollStateModel model_model;
        String modelModelTitleGet;
        boolean BoolModelModelGetBoolean;
        boolean hasImages;
        boolean fromVip;
        PollFeed modelModelGetFeed;
        RowCommunityOpinions9PollV2LatestBindingImpl.ClickListener pollAdapterEventListenerCreateListener;
        String modelModelGetTag;
        int ModelPollType4Int;
        CommunityReplyViewModel2 modelModelGetReplyModel;
        int ModelPollType4Int3;
        int footerVisibility;
        boolean isPollType4;
        ReactionLikeViewModel modelModelGetReactionViewModel;
        List<AppImage> modelItemGetTopicGetImages;
        ObservableField<Integer> modelModelCommentCount;
        int titleVisibility;
        // Each dirty-flag bit selects which expressions are re-read and which views are refreshed.
        if ((0x1800b2L & dirtyFlags) != 0L) {
            if (model != null) {
                model_model = model.getModel();
            } else {
                model_model = null;
            }
            long titleFlags = dirtyFlags & 0x180002L;
            if (titleFlags != 0L) {
                ObservableField<String> modelModelTitle;
                if (model_model != null) {
                    modelModelTitle = model_model.getPlaceholderText();
                } else {
                    modelModelTitle = null;
                }
                // Local id 1 must match case 1 in onFieldChange. Registering a new observable, or
                // null, replaces the previous registration for that id.
                updateRegistration(1, modelModelTitle);
                if (modelModelTitle != null) {
                    modelModelTitleGet = modelModelTitle.get();
                } else {
                    modelModelTitleGet = null;
                }
                boolean titleIsEmpty = TextUtils.isEmpty(modelModelTitleGet);
                if (titleFlags != 0L) {
                    dirtyFlags |= titleIsEmpty ? 0x400000L : 0x200000L;
                }
                if (titleIsEmpty) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                modelModelTitleGet = null;
                titleVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x180010L;
            if (loadingFlags != 0L) {
                ParentTownTopic modelModelGetTopic;
                ObservableBoolean modelModelLoading;
                if (model_model != null) {
                    modelModelLoading = model_model.getNsfw();
                    modelModelGetTopic = model_model.getTopic();
                } else {
                    modelModelLoading = null;
                    modelModelGetTopic = null;
                }
                // Id 4 links the loading observable to bit 0x10 through onFieldChange and
                // onChangeLoading.
                updateRegistration(4, modelModelLoading);
                if (modelModelLoading != null) {
                    BoolModelModelGetBoolean = modelModelLoading.get();
                } else {
                    BoolModelModelGetBoolean = false;
                }
                if (modelModelGetTopic != null) {
                    modelItemGetTopicGetImages = modelModelGetTopic.getImages();
                } else {
                    modelItemGetTopicGetImages = null;
                }
                // A null image list counts as size 0, so hasImages is false.
                hasImages = (modelItemGetTopicGetImages != null ? modelItemGetTopicGetImages.size() : 0) > 0;
                if (loadingFlags != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x1400000000L;
                    } else {
                        dirtyFlags |= 0xa00000000L;
                    }
                }
            } else {
                modelItemGetTopicGetImages = null;
                BoolModelModelGetBoolean = false;
                hasImages = false;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (model_model != null) {
                    modelModelCommentCount = model_model.getAlreadyVoted();
                } else {
                    modelModelCommentCount = null;
                }
                // Id 5 links the comment-count observable to bit 0x20.
                updateRegistration(5, modelModelCommentCount);
                if (modelModelCommentCount != null) {
                    Integer commentCountValue = modelModelCommentCount.get();
                }
            } else {
                modelModelCommentCount = null;
            }
            long visibilityFlags = dirtyFlags & 0x180080L;
            if (visibilityFlags != 0L) {
                if (model_model != null) {
                    fromVip = model_model.isFromVip();
                } else {
                    fromVip = false;
                }
                if (visibilityFlags != 0L) {
                    if (fromVip) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x180000L) != 0L) {
                    dirtyFlags |= fromVip ? 0x4100000000L : 0x2080000000L;
                }
                if ((dirtyFlags & 0x180000L) != 0L && fromVip) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = 0;
                fromVip = false;
            }
            long modelFlags = dirtyFlags & 0x180000L;
            if (modelFlags != 0L) {
                if (model_model != null) {
                    modelModelGetFeed = model_model.getPollFeed();
                    modelModelGetTag = model_model.getTopicId();
                    modelModelGetReplyModel = model_model.resolveReply();
                    // A single listener instance is kept and re-pointed at each new model instead
                    // of being allocated on every rebind.
                    RowCommunityOpinions9PollV2LatestBindingImpl.ClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new RowCommunityOpinions9PollV2LatestBindingImpl.ClickListener();
                        this.clickListener = listener;
                    }
                    // bind returns null for a null model, which clears the click listeners on the
                    // avatar and image. onClick is therefore reached only while item is non-null.
                    pollAdapterEventListenerCreateListener = listener.bind(model_model);
                    modelModelGetReactionViewModel = model_model.getFeedModel();
                } else {
                    pollAdapterEventListenerCreateListener = null;
                    modelModelGetFeed = null;
                    modelModelGetTag = null;
                    modelModelGetReplyModel = null;
                    modelModelGetReactionViewModel = null;
                }
                if (modelModelGetFeed != null) {
                    ModelPollType4Int3 = modelModelGetFeed.getPollType();
                } else {
                    ModelPollType4Int3 = 0;
                }
                isPollType4 = ModelPollType4Int3 == 4;
                if (modelFlags != 0L) {
                    if (isPollType4) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The image view is visible only for poll type 4 and is gone for every other type,
                // including 0 when the feed is missing.
                ModelPollType4Int = isPollType4 ? View.VISIBLE : View.GONE;
            } else {
                pollAdapterEventListenerCreateListener = null;
                modelModelGetFeed = null;
                modelModelGetReactionViewModel = null;
                modelModelGetTag = null;
                modelModelGetReplyModel = null;
                ModelPollType4Int3 = 0;
                isPollType4 = false;
                ModelPollType4Int = 0;
            }
        } else {
            model_model = null;
            modelModelTitleGet = null;
            pollAdapterEventListenerCreateListener = null;
            modelModelCommentCount = null;
            modelModelGetFeed = null;
            modelModelGetReactionViewModel = null;
            modelItemGetTopicGetImages = null;
            modelModelGetTag = null;
            modelModelGetReplyModel = null;
            titleVisibility = 0;
            BoolModelModelGetBoolean = false;
            footerVisibility = 0;
            ModelPollType4Int3 = 0;
            fromVip = false;
            hasImages = false;
            isPollType4 = false;
            ModelPollType4Int = 0;
        }
        boolean showAvatarImage;
        if ((dirtyFlags & 0x1400000000L) != 0L) {
            if (model_model != null) {
                modelModelGetFeed = model_model.getPollFeed();
            }
            // If the feed is null here, this falls back to the poll type read earlier, which is 0
            // when it was not read. A type of 0 counts as not type 4.
            int currentPollType = modelModelGetFeed != null ? modelModelGetFeed.getPollType() : ModelPollType4Int3;
            // The avatar image is shown only for a post with images whose poll type is not 4. For
            // example, type 2 with three images shows the avatar, while type 4 with three images
            // shows the large image instead.
            showAvatarImage = (dirtyFlags & 0x400000000L) != 0L && currentPollType != 4;
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                isPollType4 = currentPollType == 4;
                if ((dirtyFlags & 0x180000L) != 0L) {
                    if (isPollType4) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
        } else {
            showAvatarImage = false;
        }
        boolean isTopicSource;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            String modelGetSource;
            if (model != null) {
                modelGetSource = model.getSource();
            } else {
                modelGetSource = null;
            }
            if (modelGetSource != null) {
                isTopicSource = modelGetSource.equals("topic");
            } else {
                isTopicSource = false;
            }
        } else {
            isTopicSource = false;
        }
        int actionsVisibility;
        // 0x2000000 is set only when the post is not from a VIP. The reaction-visibility
        // observable is therefore read and registered only for non-VIP posts.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (model_model != null) {
                modelModelGetReactionViewModel = model_model.getFeedModel();
            }
            ObservableField<Integer> reactionModelVisibility;
            if (modelModelGetReactionViewModel != null) {
                reactionModelVisibility = modelModelGetReactionViewModel.getVisibility();
            } else {
                reactionModelVisibility = null;
            }
            // Id 7 links the reaction model's visibility observable to bit 0x80.
            updateRegistration(7, reactionModelVisibility);
            // A null observable or a null Integer unboxes to 0, which equals View.VISIBLE.
            actionsVisibility = ViewDataBinding.safeUnbox(reactionModelVisibility != null ? reactionModelVisibility.get() : null);
        } else {
            actionsVisibility = 0;
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // A VIP post always hides the actions row, whatever visibility the reaction model asks
            // for.
            if (fromVip) {
                actionsVisibility = View.GONE;
            }
        } else {
            actionsVisibility = 0;
        }
        long headerFlags = dirtyFlags & 0x180000L;
        int headerVisibility;
        if (headerFlags != 0L) {
            if (fromVip) {
                isTopicSource = true;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= isTopicSource ? 0x10000000000L : 0x8000000000L;
            }
            if (isTopicSource) {
                headerVisibility = View.GONE;
            } else {
                headerVisibility = View.VISIBLE;
            }
        } else {
            headerVisibility = 0;
        }
        long imageFlags = dirtyFlags & 0x180010L;
        if (imageFlags != 0L) {
            // With no images, neither the avatar nor the poll image gets a picture, even for poll
            // type 4.
            if (!hasImages) {
                showAvatarImage = false;
            }
            if (!hasImages) {
                isPollType4 = false;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= showAvatarImage ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                dirtyFlags |= isPollType4 ? 0x10000000L : 0x8000000L;
            }
        } else {
            isPollType4 = false;
            showAvatarImage = false;
        }
        AppImage firstImage;
        if ((dirtyFlags & 0x11000000L) != 0L && modelItemGetTopicGetImages != null) {
            firstImage = modelItemGetTopicGetImages.get(0);
        } else {
            firstImage = null;
        }
        long blurFlags = dirtyFlags & 0x180010L;
        AppImage avatarImage;
        AppImage pollImage;
        if (blurFlags != 0L) {
            avatarImage = showAvatarImage ? firstImage : null;
            // noImage is never assigned, so a post that is not type 4 always passes null to the
            // poll-image binder.
            pollImage = isPollType4 ? firstImage : noImage;
        } else {
            pollImage = null;
            avatarImage = null;
        }
        // Listeners, tags, models and visibilities in this block are applied only on a new model
        // or a full rebind. A change in title, loading, comment count or reaction visibility alone
        // leaves them as they are.
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.card.setTag(modelModelGetTag);
            PostStateModel.bindReplyVisibility(this.mediaContainer, model_model);
            this.header.getRoot().setVisibility(headerVisibility);
            this.header.setModel(model_model);
            this.avatar.setOnClickListener(pollAdapterEventListenerCreateListener);
            this.image.setOnClickListener(pollAdapterEventListenerCreateListener);
            this.image.setVisibility(ModelPollType4Int);
            this.actions.setViewModel(model_model);
            this.actions.setUserModel(modelModelGetReactionViewModel);
            this.body.setItem(model_model);
            this.footer.getRoot().setVisibility(footerVisibility);
            this.footer.setViewModel(model_model);
            this.footer.setItem(modelModelGetReactionViewModel);
            PollStateModel.bindPollImageRatio(this.root, model_model);
            this.commentBox.setModel(modelModelGetReplyModel);
            this.likeButton.setItem(model_model);
            this.commentButton.setItem(model_model);
            this.shareButton.setItem(model_model);
            this.bookmarkButton.setItem(model_model);
            this.saveButton.setItem(model_model);
            this.reportButton.setItem(model_model);
            this.moreButton.setItem(model_model);
            this.menuButton.setItem(model_model);
            this.reactionButton.setItem(model_model);

            this.stats.getRoot().setVisibility(footerVisibility);
            this.stats.setModel(model_model);

            this.menu.setViewModel(model_model);
        }
        if (blurFlags != 0L) {
            // Both image binders receive the loading flag, so a change to the loading observable
            // (bit 0x10) re-runs them with the same images.
            PostStateModel.bindFeedImage(this.avatar, avatarImage, BoolModelModelGetBoolean, model_model);
            PostStateModel.bindPollImage(this.image, pollImage, BoolModelModelGetBoolean, model_model);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            this.actions.getRoot().setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelModelTitleGet);
            this.text.setVisibility(titleVisibility);
        }
        if ((0x180020L & dirtyFlags) != 0L) {
            // This runs after the title is set on the same text view, and it runs whenever the
            // comment count or the model changes.
            PollStateModel.bindAlreadyVotedText(this.text, modelModelCommentCount);
        }
        // The button indexes are fixed values, so they are set only on a full rebind and not on a
        // model change.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.likeButton.setIndex(0);
            this.commentButton.setIndex(1);
            this.shareButton.setIndex(2);
            this.bookmarkButton.setIndex(3);
            this.saveButton.setIndex(4);
            this.reportButton.setIndex(5);
            this.moreButton.setIndex(6);
            this.menuButton.setIndex(7);
            this.reactionButton.setIndex(8);
        }
        // Child bindings run after this pass has handed them their new variables, so they render
        // the updated values in the same frame.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(body);
        ViewDataBinding.executeBindingsOn(likeButton);
        ViewDataBinding.executeBindingsOn(commentButton);
        ViewDataBinding.executeBindingsOn(shareButton);
        ViewDataBinding.executeBindingsOn(bookmarkButton);
        ViewDataBinding.executeBindingsOn(saveButton);
        ViewDataBinding.executeBindingsOn(reportButton);
        ViewDataBinding.executeBindingsOn(moreButton);
        ViewDataBinding.executeBindingsOn(menuButton);
        ViewDataBinding.executeBindingsOn(reactionButton);
        ViewDataBinding.executeBindingsOn(menu);
        ViewDataBinding.executeBindingsOn(stats);
        ViewDataBinding.executeBindingsOn(actions);
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(commentBox);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any contained binding still has pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        if (likeButton.hasPendingBindings()) {
            return true;
        }
        if (commentButton.hasPendingBindings()) {
            return true;
        }
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (bookmarkButton.hasPendingBindings()) {
            return true;
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        if (reportButton.hasPendingBindings()) {
            return true;
        }
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        if (menuButton.hasPendingBindings()) {
            return true;
        }
        if (reactionButton.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        if (stats.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (commentBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100000 is part of every mask in executeBindings, so
            // it alone forces every expression to be re-read.
            mDirtyFlags = 0x100000L;
        }
        header.invalidateAll();
        body.invalidateAll();
        likeButton.invalidateAll();
        commentButton.invalidateAll();
        shareButton.invalidateAll();
        bookmarkButton.invalidateAll();
        saveButton.invalidateAll();
        reportButton.invalidateAll();
        moreButton.invalidateAll();
        menuButton.invalidateAll();
        reactionButton.invalidateAll();
        menu.invalidateAll();
        stats.invalidateAll();
        actions.invalidateAll();
        footer.invalidateAll();
        commentBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id that updateRegistration or a contained binding uses for
        // one observed object. Reordering a case without changing the matching id sends the change
        // to the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeBodyBinding((TextPairBinding) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeOptionTwo((PollOptionBinding) object, fieldId);
            case 3:
                return onChangeOptionThree((PollOptionBinding) object, fieldId);
            case 4:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeOptionSix((PollOptionBinding) object, fieldId);
            case 7:
                return onChangeVisibility((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeOptionEight((PollOptionBinding) object, fieldId);
            case 9:
                return onChangeStatsBindingTwo((ButtonProgressBinding) object, fieldId);
            case 10:
                return onChangeAnswerBinding((EmojiTextPairBinding) object, fieldId);
            case 11:
                return onChangeCommentBoxBinding((SelectableItemBinding) object, fieldId);
            case 12:
                return onChangeStatsBinding((FlowTagsBinding) object, fieldId);
            case 13:
                return onChangeHeaderBinding((IconTitleBinding) object, fieldId);
            case 14:
                return onChangeOptionNine((PollOptionBinding) object, fieldId);
            case 15:
                return onChangeOptionFifteen((PollOptionBinding) object, fieldId);
            case 16:
                return onChangeOptionSixteen((PollOptionBinding) object, fieldId);
            case 17:
                return onChangeOptionEleven((PollOptionBinding) object, fieldId);
            case 18:
                return onChangeOptionEighteen((PollOptionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
        likeButton.setLifecycleOwner(lifecycleOwner);
        commentButton.setLifecycleOwner(lifecycleOwner);
        shareButton.setLifecycleOwner(lifecycleOwner);
        bookmarkButton.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
        reportButton.setLifecycleOwner(lifecycleOwner);
        moreButton.setLifecycleOwner(lifecycleOwner);
        menuButton.setLifecycleOwner(lifecycleOwner);
        reactionButton.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
        stats.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        commentBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell it was not applied.
        if (app.resources12.BindingVariables.viewModel == variableId) {
            setViewModel((CommunityPollRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommunityPollRow Model) {
        this.model = Model;
        synchronized (this) {
            // 0x80000 makes the next pass re-read every model-derived value and re-attach the
            // listeners.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    public RowCommunityOpinions9PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids, 0 through 18, handled by onFieldChange. The
        // array indexes passed here must match the slots given in sIncludes.
        super(bindingComponent, root, 19
                , (MaterialCardView) bindings[0], (FrameLayout) bindings[6]
                , (IconTitleBinding) bindings[7], (ShapeableImageView) bindings[4]
                , (ShapeableImageView) bindings[3], (FlowTagsBinding) bindings[20]
                , (TextPairBinding) bindings[8], (SelectableItemBinding) bindings[21]
                , (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9]
                , (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11]
                , (PollOptionBinding) bindings[12], (PollOptionBinding) bindings[13]
                , (PollOptionBinding) bindings[14], (PollOptionBinding) bindings[15]
                , (PollOptionBinding) bindings[16], (PollOptionBinding) bindings[17]
                , (EmojiTextPairBinding) bindings[19], (ButtonProgressBinding) bindings[18]
                , (LinearLayoutCompat) bindings[2]
        );
        this.card.setTag(null);
        this.mediaContainer.setTag(null);
        setContainedBinding(this.header);
        this.avatar.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.actions);
        setContainedBinding(this.body);
        setContainedBinding(this.footer);
        this.text.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.commentBox = (RowCommunityAnswerWithQuestionBinding) bindings[22];
        setContainedBinding(this.commentBox);
        setContainedBinding(this.likeButton);
        setContainedBinding(this.commentButton);
        setContainedBinding(this.shareButton);
        setContainedBinding(this.bookmarkButton);
        setContainedBinding(this.saveButton);
        setContainedBinding(this.reportButton);
        setContainedBinding(this.moreButton);
        setContainedBinding(this.menuButton);
        setContainedBinding(this.reactionButton);
        setContainedBinding(this.stats);
        setContainedBinding(this.menu);
        this.container.setTag(null);
        // The root tag must be set before invalidateAll so the first pass can run against this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One click listener is shared by the avatar and the image, and it forwards each click to the
     * bound PollStateModel.
     */
    public static class ClickListener implements View.OnClickListener {
        public PollStateModel item;

        public RowCommunityOpinions9PollV2LatestBindingImpl.ClickListener bind(PollStateModel item) {
            this.item = item;
            // Returns null when item is null, so a view is never given a listener with nothing to
            // call.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onContentClicked(arg0);
        }
    }
}
