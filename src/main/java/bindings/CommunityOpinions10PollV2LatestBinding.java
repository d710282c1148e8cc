package bindings;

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
import app.ui.binding5.ButtonProgressBinding;
import app.ui.binding5.RowCommunityOpinions10PollV2LatestBinding;
import app.ui.binding5.EmojiTextPairBinding;
import app.ui.binding5.RowCommunityAnswerWithQuestionBinding;
import app.ui.binding5.FlowTagsBinding;
import app.ui.binding5.IconTitleBinding;
import app.ui.binding5.PollOptionBinding;
import app.ui.binding5.SelectableItemBinding;
import app.ui.binding5.TextPairBinding;

import java.util.List;

/**
 * Binding for the latest-feed poll card with ten option rows (tag1 to tag10). Local ids 0 to 19
 * are observed fields and included bindings; 0x100000 is set by setViewModel and 0x200000 by
 * invalidateAll.
 */
public class CommunityOpinions10PollV2LatestBinding extends RowCommunityOpinions10PollV2LatestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the number of view slots in the bindings array. Every index used in setIncludes
        // and in the constructor casts must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Layouts included inside view 1 get binding slots 7 and 9–22, in the same order as the
        // names and layout ids. The three arrays must stay the same length and in step.
        sIncludes.setIncludes(1,
                new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest",
                        "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2",
                        "layout_community_card_comment_box"},
                new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.layout_community_card_header, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_community_poll_latest,
                        R.layout.row_community_poll_latest, R.layout.row_multi_choice_submit, R.layout.row_poll_user_stats,
                        R.layout.row_community_stats_v2, R.layout.layout_community_card_comment_box});
        sIncludes.setIncludes(2,
                new String[]{"layout_community_card_body"},
                new int[]{8},
                new int[]{R.layout.layout_community_card_body});
        sIncludes.setIncludes(6,
                new String[]{"row_community_answer_with_question"},
                new int[]{23},
                new int[]{R.layout.row_community_answer_with_question});
        // No further views are looked up by id beyond the tagged views and includes.
        sViewsWithIds = null;
    }

    public CommunityOpinions10PollV2LatestBinding.ClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x200000
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public final RowCommunityAnswerWithQuestionBinding commentBox;

    public CommunityOpinions10PollV2LatestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 here must match the slot count in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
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

    private boolean onChangeOptionNineteen(PollOptionBinding OptionNineteen, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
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
        CommunityPollRow model = this.viewModel;
        AppImage noImage = null;
        PollStateModel model_model;
        String modelModelTitleGet;
        boolean BoolModelModelGetBoolean;
        boolean hasImages;
        boolean fromVip;
        PollFeed modelModelGetFeed;
        CommunityOpinions10PollV2LatestBinding.ClickListener pollAdapterEventListenerCreateListener;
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
        if ((0x3000b2L & dirtyFlags) != 0L) {
            if (model != null) {
                model_model = model.getModel();
            } else {
                model_model = null;
            }
            long titleFlags = dirtyFlags & 0x300002L;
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
                    dirtyFlags |= titleIsEmpty ? 0x800000L : 0x400000L;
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
            long loadingFlags = dirtyFlags & 0x300010L;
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
                        dirtyFlags |= 0x2800000000L;
                    } else {
                        dirtyFlags |= 0x1400000000L;
                    }
                }
            } else {
                modelItemGetTopicGetImages = null;
                BoolModelModelGetBoolean = false;
                hasImages = false;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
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
            long visibilityFlags = dirtyFlags & 0x300080L;
            if (visibilityFlags != 0L) {
                if (model_model != null) {
                    fromVip = model_model.isFromVip();
                } else {
                    fromVip = false;
                }
                if (visibilityFlags != 0L) {
                    if (fromVip) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x300000L) != 0L) {
                    dirtyFlags |= fromVip ? 0x8200000000L : 0x4100000000L;
                }
                if ((dirtyFlags & 0x300000L) != 0L && fromVip) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = 0;
                fromVip = false;
            }
            long modelFlags = dirtyFlags & 0x300000L;
            if (modelFlags != 0L) {
                if (model_model != null) {
                    modelModelGetFeed = model_model.getPollFeed();
                    modelModelGetTag = model_model.getTopicId();
                    modelModelGetReplyModel = model_model.resolveReply();
                    // A single listener instance is kept and re-pointed at each new model instead
                    // of being allocated on every rebind.
                    CommunityOpinions10PollV2LatestBinding.ClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new CommunityOpinions10PollV2LatestBinding.ClickListener();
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
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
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
        if ((dirtyFlags & 0x2800000000L) != 0L) {
            if (model_model != null) {
                modelModelGetFeed = model_model.getPollFeed();
            }
            // If the feed is null here, this falls back to the poll type read earlier, which is 0
            // when it was not read. A type of 0 counts as not type 4.
            int currentPollType = modelModelGetFeed != null ? modelModelGetFeed.getPollType() : ModelPollType4Int3;
            // The avatar image is shown only for a post with images whose poll type is not 4. For
            // example, type 2 with three images shows the avatar, while type 4 with three images
            // shows the large image instead.
            showAvatarImage = (dirtyFlags & 0x800000000L) != 0L && currentPollType != 4;
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                isPollType4 = currentPollType == 4;
                if ((dirtyFlags & 0x300000L) != 0L) {
                    if (isPollType4) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
        } else {
            showAvatarImage = false;
        }
        boolean isTopicSource;
        if ((dirtyFlags & 0x100000000L) != 0L) {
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
        // 0x4000000 is set only when the post is not from a VIP. The reaction-visibility
        // observable is therefore read and registered only for non-VIP posts.
        if ((dirtyFlags & 0x4000000L) != 0L) {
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
        if ((dirtyFlags & 0x300080L) != 0L) {
            // A VIP post always hides the actions row, whatever visibility the reaction model asks
            // for.
            if (fromVip) {
                actionsVisibility = View.GONE;
            }
        } else {
            actionsVisibility = 0;
        }
        long headerFlags = dirtyFlags & 0x300000L;
        int headerVisibility;
        if (headerFlags != 0L) {
            if (fromVip) {
                isTopicSource = true;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= isTopicSource ? 0x20000000000L : 0x10000000000L;
            }
            if (isTopicSource) {
                headerVisibility = View.GONE;
            } else {
                headerVisibility = View.VISIBLE;
            }
        } else {
            headerVisibility = 0;
        }
        long imageFlags = dirtyFlags & 0x300010L;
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
                dirtyFlags |= showAvatarImage ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                dirtyFlags |= isPollType4 ? 0x20000000L : 0x10000000L;
            }
        } else {
            isPollType4 = false;
            showAvatarImage = false;
        }
        AppImage firstImage;
        if ((dirtyFlags & 0x22000000L) != 0L && modelItemGetTopicGetImages != null) {
            firstImage = modelItemGetTopicGetImages.get(0);
        } else {
            firstImage = null;
        }
        long blurFlags = dirtyFlags & 0x300010L;
        AppImage feedImage;
        AppImage pollImage;
        if (blurFlags != 0L) {
            feedImage = showAvatarImage ? firstImage : null;
            // noImage is never assigned, so a post that is not type 4 always passes null to the
            // poll-image binder.
            pollImage = isPollType4 ? firstImage : noImage;
        } else {
            pollImage = null;
            feedImage = null;
        }
        // Listeners, tags, models and visibilities in this block are applied only on a new model
        // or a full rebind. A change in title, loading, comment count or reaction visibility alone
        // leaves them as they are.
        if ((dirtyFlags & 0x300000L) != 0L) {
            this.cardView.setTag(modelModelGetTag);
            PostStateModel.bindReplyVisibility(this.frameLayout, model_model);
            this.headerLayout.getRoot().setVisibility(headerVisibility);
            this.headerLayout.setModel(model_model);
            this.imageView.setOnClickListener(pollAdapterEventListenerCreateListener);
            this.avatarImage.setOnClickListener(pollAdapterEventListenerCreateListener);
            this.avatarImage.setVisibility(ModelPollType4Int);
            this.profileLayout.setViewModel(model_model);
            this.profileLayout.setUserModel(modelModelGetReactionViewModel);
            this.footerLayout.setItem(model_model);
            this.buttonLayout.getRoot().setVisibility(footerVisibility);
            this.buttonLayout.setViewModel(model_model);
            this.buttonLayout.setItem(modelModelGetReactionViewModel);
            PollStateModel.bindPollImageRatio(this.root, model_model);
            this.commentBox.setModel(modelModelGetReplyModel);
            this.tag1.setItem(model_model);
            this.tag2.setItem(model_model);
            this.tag3.setItem(model_model);
            this.tag4.setItem(model_model);
            this.tag5.setItem(model_model);
            this.tag6.setItem(model_model);
            this.tag7.setItem(model_model);
            this.tag8.setItem(model_model);
            this.tag9.setItem(model_model);
            this.tag10.setItem(model_model);

            this.statsLayout.getRoot().setVisibility(footerVisibility);
            this.statsLayout.setModel(model_model);

            this.actionLayout.setViewModel(model_model);
        }
        if (blurFlags != 0L) {
            // Both image binders receive the loading flag, so a change to the loading observable
            // (bit 0x10) re-runs them with the same images.
            PostStateModel.bindFeedImage(this.imageView, feedImage, BoolModelModelGetBoolean, model_model);
            PostStateModel.bindPollImage(this.avatarImage, pollImage, BoolModelModelGetBoolean, model_model);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            this.profileLayout.getRoot().setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelModelTitleGet);
            this.nameText.setVisibility(titleVisibility);
        }
        if ((0x300020L & dirtyFlags) != 0L) {
            // This runs after the title is set on the same text view, and it runs whenever the
            // comment count or the model changes.
            PollStateModel.bindAlreadyVotedText(this.nameText, modelModelCommentCount);
        }
        // The button indexes are fixed values, so they are set only on a full rebind and not on a
        // model change.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.tag1.setIndex(0);
            this.tag2.setIndex(1);
            this.tag3.setIndex(2);
            this.tag4.setIndex(3);
            this.tag5.setIndex(4);
            this.tag6.setIndex(5);
            this.tag7.setIndex(6);
            this.tag8.setIndex(7);
            this.tag9.setIndex(8);
            this.tag10.setIndex(9);
        }
        // Child bindings run after this pass has handed them their new variables, so they render
        // the updated values in the same frame.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(footerLayout);
        ViewDataBinding.executeBindingsOn(tag1);
        ViewDataBinding.executeBindingsOn(tag2);
        ViewDataBinding.executeBindingsOn(tag3);
        ViewDataBinding.executeBindingsOn(tag4);
        ViewDataBinding.executeBindingsOn(tag5);
        ViewDataBinding.executeBindingsOn(tag6);
        ViewDataBinding.executeBindingsOn(tag7);
        ViewDataBinding.executeBindingsOn(tag8);
        ViewDataBinding.executeBindingsOn(tag9);
        ViewDataBinding.executeBindingsOn(tag10);
        ViewDataBinding.executeBindingsOn(actionLayout);
        ViewDataBinding.executeBindingsOn(statsLayout);
        ViewDataBinding.executeBindingsOn(profileLayout);
        ViewDataBinding.executeBindingsOn(buttonLayout);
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (tag1.hasPendingBindings()) {
            return true;
        }
        if (tag2.hasPendingBindings()) {
            return true;
        }
        if (tag3.hasPendingBindings()) {
            return true;
        }
        if (tag4.hasPendingBindings()) {
            return true;
        }
        if (tag5.hasPendingBindings()) {
            return true;
        }
        if (tag6.hasPendingBindings()) {
            return true;
        }
        if (tag7.hasPendingBindings()) {
            return true;
        }
        if (tag8.hasPendingBindings()) {
            return true;
        }
        if (tag9.hasPendingBindings()) {
            return true;
        }
        if (tag10.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        if (statsLayout.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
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
            // This assigns rather than ORs. 0x200000 is part of every mask in executeBindings, so
            // it alone forces every expression to be re-read.
            mDirtyFlags = 0x200000L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        tag1.invalidateAll();
        tag2.invalidateAll();
        tag3.invalidateAll();
        tag4.invalidateAll();
        tag5.invalidateAll();
        tag6.invalidateAll();
        tag7.invalidateAll();
        tag8.invalidateAll();
        tag9.invalidateAll();
        tag10.invalidateAll();
        actionLayout.invalidateAll();
        statsLayout.invalidateAll();
        profileLayout.invalidateAll();
        buttonLayout.invalidateAll();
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
            case 19:
                return onChangeOptionNineteen((PollOptionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
        tag2.setLifecycleOwner(lifecycleOwner);
        tag3.setLifecycleOwner(lifecycleOwner);
        tag4.setLifecycleOwner(lifecycleOwner);
        tag5.setLifecycleOwner(lifecycleOwner);
        tag6.setLifecycleOwner(lifecycleOwner);
        tag7.setLifecycleOwner(lifecycleOwner);
        tag8.setLifecycleOwner(lifecycleOwner);
        tag9.setLifecycleOwner(lifecycleOwner);
        tag10.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
        statsLayout.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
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
        this.viewModel = Model;
        synchronized (this) {
            // 0x100000 makes the next pass re-read every model-derived value and re-attach the
            // listeners.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    public CommunityOpinions10PollV2LatestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable ids, 0 through 19, handled by onFieldChange. The
        // array indexes passed here must match the slots given in sIncludes.
        super(bindingComponent, root, 20
                , (MaterialCardView) bindings[0], (FrameLayout) bindings[6]
                , (IconTitleBinding) bindings[7], (ShapeableImageView) bindings[4]
                , (ShapeableImageView) bindings[3], (FlowTagsBinding) bindings[21]
                , (TextPairBinding) bindings[8], (SelectableItemBinding) bindings[22]
                , (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9]
                , (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11]
                , (PollOptionBinding) bindings[12], (PollOptionBinding) bindings[13]
                , (PollOptionBinding) bindings[14], (PollOptionBinding) bindings[15]
                , (PollOptionBinding) bindings[16], (PollOptionBinding) bindings[17]
                , (PollOptionBinding) bindings[18]
                , (EmojiTextPairBinding) bindings[20], (ButtonProgressBinding) bindings[19]
                , (LinearLayoutCompat) bindings[2]
        );
        this.cardView.setTag(null);
        this.frameLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        this.imageView.setTag(null);
        this.avatarImage.setTag(null);
        setContainedBinding(this.profileLayout);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.buttonLayout);
        this.nameText.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.commentBox = (RowCommunityAnswerWithQuestionBinding) bindings[23];
        setContainedBinding(this.commentBox);
        setContainedBinding(this.tag1);
        setContainedBinding(this.tag2);
        setContainedBinding(this.tag3);
        setContainedBinding(this.tag4);
        setContainedBinding(this.tag5);
        setContainedBinding(this.tag6);
        setContainedBinding(this.tag7);
        setContainedBinding(this.tag8);
        setContainedBinding(this.tag9);
        setContainedBinding(this.tag10);
        setContainedBinding(this.statsLayout);
        setContainedBinding(this.actionLayout);
        this.containerLayout.setTag(null);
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

        public CommunityOpinions10PollV2LatestBinding.ClickListener bind(PollStateModel item) {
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
