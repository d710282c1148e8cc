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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import analytics.events.ReactionLikeViewModel;
import adapters.TextBindingAdapter;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Binding for a poll card. Bits 0x1 to 0x8000 of mDirtyFlags are set by observable changes,
 * 0x10000 by setViewModel and 0x20000 by invalidateAll. Every view write below tests a mask that
 * includes 0x30000, so either of those two bits refreshes everything.
 */
public class RowCommunityOpinions6PollV2LatestBindingImpl extends RowCommunityOpinions6PollV2LatestBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final RowCommunityAnswerWithQuestionBinding answerBinding;
    public RowCommunityOpinions6PollV2LatestBindingImpl.PollClickListener pollClickListener;
    /**
     * The constructor calls invalidateAll, which replaces this -1 with 0x20000 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public RowCommunityOpinions6PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: indexes 0 to 19 are cast in the next constructor
        // and named in the static include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    public RowCommunityOpinions6PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots. Every localFieldId used by updateRegistration and
        // onFieldChange must stay in 0..15.
        super(bindingComponent, root, 16, (MaterialCardView) bindings[0], (FrameLayout) bindings[6], (IconTitleBinding) bindings[7], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (FlowTagsBinding) bindings[17], (TextPairBinding) bindings[8], (SelectableItemBinding) bindings[18], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9], (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (PollOptionBinding) bindings[12], (PollOptionBinding) bindings[13], (PollOptionBinding) bindings[14], (EmojiTextPairBinding) bindings[16], (ButtonProgressBinding) bindings[15], (LinearLayoutCompat) bindings[2]);
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses such as the topic id set later.
        this.cardRoot.setTag((Object) null);
        this.mediaContainer.setTag((Object) null);
        // Registers each included binding as a child, so it is rebound and invalidated together
        // with this card.
        this.setContainedBinding(this.headerInclude);
        this.imageLeft.setTag((Object) null);
        this.imageRight.setTag((Object) null);
        this.setContainedBinding(this.footerInclude);
        this.setContainedBinding(this.actionInclude);
        this.setContainedBinding(this.metaInclude);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.answerBinding = (RowCommunityAnswerWithQuestionBinding) bindings[19];
        this.setContainedBinding(this.answerBinding);
        this.setContainedBinding(this.metaOneInclude);
        this.setContainedBinding(this.metaTwoInclude);
        this.setContainedBinding(this.metaThreeInclude);
        this.setContainedBinding(this.metaFourInclude);
        this.setContainedBinding(this.metaFiveInclude);
        this.setContainedBinding(this.metaSixInclude);
        this.setContainedBinding(this.bottomInclude);
        this.setContainedBinding(this.footerActionInclude);
        this.container.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock. A change flagged on another thread during this
        // pass stays set and triggers the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityPollRow viewModel = this.viewModel;
        int goneVisibility = 8;
        PollStateModel model;
        String placeholderText;
        int placeholderVisibility;
        boolean nsfw;
        boolean hasImages;
        boolean isFromVip;
        PollFeed poll;
        PollClickListener item;
        ReactionLikeViewModel feedItemViewModel;
        int pollType;
        String pollTopicId;
        int ratingVisibility;
        CommunityReplyViewModel2 replyViewModel;
        boolean isRating;
        List<AppImage> images;
        ObservableField<Integer> alreadyVote;
        int vipVisibility;
        // Each bit of dirtyFlags marks a changed observable or a dependent expression
        if ((0x3005aL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                model = viewModel.getModel();
            } else {
                model = null;
            }

            long placeholderDirty = dirtyFlags & 0x30002L;
            if (placeholderDirty != 0L) {
                ObservableField<String> text;
                if (model != null) {
                    text = model.getPlaceholderText();
                } else {
                    text = null;
                }

                // Slot 1 now tracks this field. A change to it arrives as localFieldId 1 and sets
                // bit 0x2.
                this.updateRegistration(1, text);
                if (text != null) {
                    placeholderText = text.get();
                } else {
                    placeholderText = null;
                }

                boolean isEmpty = TextUtils.isEmpty(placeholderText);
                if (placeholderDirty != 0L) {
                    dirtyFlags |= isEmpty ? 524288L : 262144L;
                }

                // An empty or null placeholder hides titleText with 8 (GONE). Otherwise it is
                // shown with 0 (VISIBLE).
                placeholderVisibility = isEmpty ? 8 : 0;
            } else {
                placeholderVisibility = 0;
                placeholderText = null;
            }

            long topicDirty = dirtyFlags & 0x30008L;
            if (topicDirty != 0L) {
                ParentTownTopic topic;
                ObservableBoolean isNsfw;
                if (model != null) {
                    isNsfw = model.getNsfw();
                    topic = model.getTopic();
                } else {
                    isNsfw = null;
                    topic = null;
                }

                // Slot 3 tracks the nsfw flag, which sets bit 0x8. A missing model or flag counts
                // as not nsfw.
                this.updateRegistration(3, isNsfw);
                if (isNsfw != null) {
                    nsfw = isNsfw.get();
                } else {
                    nsfw = false;
                }

                if (topic != null) {
                    images = topic.getImages();
                } else {
                    images = null;
                }

                // A null list counts as no images.
                if ((images != null ? images.size() : 0) > 0) {
                    hasImages = true;
                } else {
                    hasImages = false;
                }

                if (topicDirty != 0L) {
                    if (hasImages) {
                        // 0x80000000 and 0x200000000 are set only here, so the image-choice block
                        // below runs only when the topic has images.
                        dirtyFlags |= 0x280000000L;
                    } else {
                        dirtyFlags |= 0x140000000L;
                    }
                }
            } else {
                nsfw = false;
                images = null;
                hasImages = false;
            }

            if ((dirtyFlags & 0x30010L) != 0L) {
                if (model != null) {
                    alreadyVote = model.getAlreadyVoted();
                } else {
                    alreadyVote = null;
                }

                // Slot 4 tracks the already-voted field, so a change re-runs the 0x10 branch.
                this.updateRegistration(4, alreadyVote);
                if (alreadyVote != null) {
                    alreadyVote.get();
                }
            } else {
                alreadyVote = null;
            }

            long vipDirty = dirtyFlags & 0x30040L;
            if (vipDirty != 0L) {
                if (model != null) {
                    isFromVip = model.isFromVip();
                } else {
                    isFromVip = false;
                }

                if (vipDirty != 0L) {
                    if (isFromVip) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                if ((dirtyFlags & 0x30000L) != 0L) {
                    // Non-VIP posts get 0x10000000, the bit that reads the source string below.
                    // VIP posts skip that read because they force the header hidden anyway.
                    dirtyFlags |= isFromVip ? 34896609280L : 17448304640L;
                }

                // VIP posts hide metaInclude and bottomInclude.
                if ((dirtyFlags & 0x30000L) != 0L && isFromVip) {
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                isFromVip = false;
                vipVisibility = 0;
            }

            long modelDirty = dirtyFlags & 0x30000L;
            if (modelDirty != 0L) {
                if (model != null) {
                    poll = model.getPollFeed();
                    pollTopicId = model.getTopicId();
                    replyViewModel = model.resolveReply();
                    // One listener is created lazily and kept. Each rebind only points it at the
                    // current model.
                    PollClickListener listener = this.pollClickListener;
                    if (listener == null) {
                        listener = new PollClickListener();
                        this.pollClickListener = listener;
                    }

                    // With a null model, withViewModel returns null, so the images get no click
                    // listener.
                    item = listener.withViewModel(model);
                    feedItemViewModel = model.getFeedModel();
                } else {
                    item = null;
                    feedItemViewModel = null;
                    poll = null;
                    pollTopicId = null;
                    replyViewModel = null;
                }

                if (poll != null) {
                    pollType = poll.getPollType();
                } else {
                    pollType = 0;
                }

                // Only poll type 4 shows imageRight. A missing poll counts as type 0.
                if (pollType == 4) {
                    isRating = true;
                } else {
                    isRating = false;
                }

                if (modelDirty != 0L) {
                    if (isRating) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                ratingVisibility = isRating ? 0 : 8;
            } else {
                pollType = 0;
                isRating = false;
                item = null;
                feedItemViewModel = null;
                poll = null;
                pollTopicId = null;
                ratingVisibility = 0;
                replyViewModel = null;
            }
        } else {
            model = null;
            placeholderVisibility = 0;
            alreadyVote = null;
            nsfw = false;
            placeholderText = null;
            pollType = 0;
            isRating = false;
            item = null;
            feedItemViewModel = null;
            hasImages = false;
            isFromVip = false;
            poll = null;
            images = null;
            vipVisibility = 0;
            pollTopicId = null;
            ratingVisibility = 0;
            replyViewModel = null;
        }

        boolean showLeftImage;
        if ((dirtyFlags & 0x280000000L) != 0L) {
            if (model != null) {
                poll = model.getPollFeed();
            }

            if (poll != null) {
                pollType = poll.getPollType();
            }

            // The left image is used only for polls that are not type 4. Type 4 polls use the
            // right image.
            if ((dirtyFlags & 0x80000000L) != 0L && pollType != 4) {
                showLeftImage = true;
            } else {
                showLeftImage = false;
            }

            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (pollType == 4) {
                    isRating = true;
                } else {
                    isRating = false;
                }

                if ((dirtyFlags & 0x30000L) != 0L) {
                    if (isRating) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        } else {
            showLeftImage = false;
        }

        boolean isTopicType;
        // Reached only for non-VIP posts, through the bit set above. A null source is not treated
        // as "topic".
        if ((dirtyFlags & 0x10000000L) != 0L) {
            String source;
            if (viewModel != null) {
                source = viewModel.getSource();
            } else {
                source = null;
            }

            if (source != null) {
                isTopicType = source.equals("topic");
            } else {
                isTopicType = false;
            }
        } else {
            isTopicType = false;
        }

        int footerVisibility;
        // Bit 0x400000 is set only for non-VIP posts, so the like count is read and observed
        // through slot 6 only for them.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (model != null) {
                feedItemViewModel = model.getFeedModel();
            }

            ObservableField<Integer> likeCount;
            if (feedItemViewModel != null) {
                likeCount = feedItemViewModel.getVisibility();
            } else {
                likeCount = null;
            }

            this.updateRegistration(6, likeCount);
            // safeUnbox turns a missing count into 0.
            footerVisibility = ViewDataBinding.safeUnbox(likeCount != null ? likeCount.get() : null);
        } else {
            footerVisibility = 0;
        }

        // VIP posts always hide the footer.
        if ((dirtyFlags & 0x30040L) != 0L) {
            if (isFromVip) {
                footerVisibility = 8;
            }
        } else {
            footerVisibility = 0;
        }

        long rebindDirty = dirtyFlags & 0x30000L;
        int headerVisibility;
        if (rebindDirty != 0L) {
            if (isFromVip) {
                // A VIP post hides the header whatever its source.
                isTopicType = true;
            }

            if (rebindDirty != 0L) {
                dirtyFlags |= isTopicType ? 137438953472L : 68719476736L;
            }

            headerVisibility = !isTopicType ? 0 : goneVisibility;
        } else {
            headerVisibility = 0;
        }

        long imageFlagsDirty = dirtyFlags & 0x30008L;
        if (imageFlagsDirty != 0L) {
            // Without images, neither image slot gets a picture, whatever the poll type.
            if (!hasImages) {
                showLeftImage = false;
            }

            if (!hasImages) {
                isRating = false;
            }

            if (imageFlagsDirty != 0L) {
                // 0x200000 marks a left image and 0x2000000 marks a rating image. These are the
                // two bits tested before the list is indexed below.
                dirtyFlags |= showLeftImage ? 2097152L : 1048576L;
            }

            if ((dirtyFlags & 0x30008L) != 0L) {
                dirtyFlags |= isRating ? 33554432L : 16777216L;
            }
        } else {
            isRating = false;
            showLeftImage = false;
        }

        AppImage firstImage;
        // Both tested bits come only from showLeftImage or isRating being true, and both are
        // forced false when hasImages is false, so the list has at least one element here.
        if ((dirtyFlags & 0x2200000L) != 0L && images != null) {
            firstImage = images.get(0);
        } else {
            firstImage = null;
        }

        long imageBindDirty = dirtyFlags & 0x30008L;
        AppImage leftImage;
        AppImage rightImage;
        if (imageBindDirty != 0L) {
            leftImage = showLeftImage ? firstImage : null;
            rightImage = isRating ? firstImage : null;
        } else {
            rightImage = null;
            leftImage = null;
        }

        if ((dirtyFlags & 0x30000L) != 0L) {
            // The card root's tag carries the topic id, which is why the constructor cleared the
            // binding tag first.
            this.cardRoot.setTag(pollTopicId);
            PostStateModel.bindReplyVisibility(this.mediaContainer, model);
            // Header is GONE for VIP posts and for the "topic" source, and VISIBLE otherwise.
            this.headerInclude.getRoot().setVisibility(headerVisibility);
            this.headerInclude.setModel(model);
            this.imageLeft.setOnClickListener(item);
            this.imageRight.setOnClickListener(item);
            this.imageRight.setVisibility(ratingVisibility);
            this.footerInclude.setViewModel(model);
            this.footerInclude.setUserModel(feedItemViewModel);
            this.actionInclude.setItem(model);
            this.metaInclude.getRoot().setVisibility(vipVisibility);
            this.metaInclude.setViewModel(model);
            this.metaInclude.setItem(feedItemViewModel);
            // Every include below shares the same model. Only answerBinding gets the reply view
            // model instead.
            PollStateModel.bindPollImageRatio(this.rootLayout, model);
            this.answerBinding.setModel(replyViewModel);
            this.metaOneInclude.setItem(model);
            this.metaTwoInclude.setItem(model);
            this.metaThreeInclude.setItem(model);
            this.metaFourInclude.setItem(model);
            this.metaFiveInclude.setItem(model);
            this.metaSixInclude.setItem(model);
            this.bottomInclude.getRoot().setVisibility(vipVisibility);
            this.bottomInclude.setModel(model);
            this.footerActionInclude.setViewModel(model);
        }

        if (imageBindDirty != 0L) {
            // Both images share the nsfw flag, so blurring follows the model's nsfw value. A slot
            // given null gets no picture.
            PostStateModel.bindFeedImage(this.imageLeft, leftImage, nsfw, model);
            PostStateModel.bindPollImage(this.imageRight, rightImage, nsfw, model);
        }

        if ((dirtyFlags & 0x30040L) != 0L) {
            this.footerInclude.getRoot().setVisibility(footerVisibility);
        }

        if ((dirtyFlags & 0x30002L) != 0L) {
            // The placeholder is written before the already-voted text. When both are dirty,
            // bindAlreadyVotedText acts last on titleText.
            TextBindingAdapter.setText(this.titleText, placeholderText);
            this.titleText.setVisibility(placeholderVisibility);
        }

        if ((0x30010L & dirtyFlags) != 0L) {
            PollStateModel.bindAlreadyVotedText(this.titleText, alreadyVote);
        }

        // The six option rows get fixed positions 0 to 5. This runs only on invalidateAll
        // (0x20000), not when the model changes.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.metaOneInclude.setIndex(0);
            this.metaTwoInclude.setIndex(1);
            this.metaThreeInclude.setIndex(2);
            this.metaFourInclude.setIndex(3);
            this.metaFiveInclude.setIndex(4);
            this.metaSixInclude.setIndex(5);
        }

        // Children run after this card has pushed their variables, so they bind the values set in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.actionInclude);
        ViewDataBinding.executeBindingsOn(this.metaOneInclude);
        ViewDataBinding.executeBindingsOn(this.metaTwoInclude);
        ViewDataBinding.executeBindingsOn(this.metaThreeInclude);
        ViewDataBinding.executeBindingsOn(this.metaFourInclude);
        ViewDataBinding.executeBindingsOn(this.metaFiveInclude);
        ViewDataBinding.executeBindingsOn(this.metaSixInclude);
        ViewDataBinding.executeBindingsOn(this.footerActionInclude);
        ViewDataBinding.executeBindingsOn(this.bottomInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.metaInclude);
        ViewDataBinding.executeBindingsOn(this.answerBinding);
    }

    /**
     * Pending if this card or any child still has dirty flags. Checking stops at the first one
     * that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerInclude.hasPendingBindings()) {
            return true;
        } else if (this.actionInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaOneInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaTwoInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaThreeInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaFourInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaFiveInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaSixInclude.hasPendingBindings()) {
            return true;
        } else if (this.footerActionInclude.hasPendingBindings()) {
            return true;
        } else if (this.bottomInclude.hasPendingBindings()) {
            return true;
        } else if (this.footerInclude.hasPendingBindings()) {
            return true;
        } else if (this.metaInclude.hasPendingBindings()) {
            return true;
        } else {
            return this.answerBinding.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20000 alone is enough, because every branch mask includes 0x30000.
            mDirtyFlags = 131072L;
        }

        // Children are invalidated too, so a full refresh reaches the include rows.
        this.headerInclude.invalidateAll();
        this.actionInclude.invalidateAll();
        this.metaOneInclude.invalidateAll();
        this.metaTwoInclude.invalidateAll();
        this.metaThreeInclude.invalidateAll();
        this.metaFourInclude.invalidateAll();
        this.metaFiveInclude.invalidateAll();
        this.metaSixInclude.invalidateAll();
        this.footerActionInclude.invalidateAll();
        this.bottomInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.metaInclude.invalidateAll();
        this.answerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCardHeader((TextPairBinding)object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangePollOption1((PollOptionBinding)object, fieldId);
            case 3:
                return this.onChangeLoadingFlag((ObservableBoolean)object, fieldId);
            case 4:
                return this.onChangeLikeCount((ObservableField)object, fieldId);
            case 5:
                return this.onChangePollOption2((PollOptionBinding)object, fieldId);
            case 6:
                return this.onChangeVoteCount((ObservableField)object, fieldId);
            case 7:
                return this.onChangePollOption5((PollOptionBinding)object, fieldId);
            case 8:
                return this.onChangeCardBody((ButtonProgressBinding)object, fieldId);
            case 9:
                return this.onChangePollStats((EmojiTextPairBinding)object, fieldId);
            case 10:
                return this.onChangeCommentBox((SelectableItemBinding)object, fieldId);
            case 11:
                return this.onChangeCardStats((FlowTagsBinding)object, fieldId);
            case 12:
                return this.onChangeMultiChoiceSubmit((IconTitleBinding)object, fieldId);
            case 13:
                return this.onChangePollOption6((PollOptionBinding)object, fieldId);
            case 14:
                return this.onChangePollOption3((PollOptionBinding)object, fieldId);
            case 15:
                return this.onChangePollOption4((PollOptionBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCardHeader(TextPairBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption1(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingFlag(ObservableBoolean ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLikeCount(ObservableField<Integer> ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption2(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVoteCount(ObservableField<Integer> ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption5(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCardBody(ButtonProgressBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollStats(EmojiTextPairBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentBox(SelectableItemBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCardStats(FlowTagsBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMultiChoiceSubmit(IconTitleBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption6(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption3(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePollOption4(PollOptionBinding ModelView, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 0x10000, which makes every model-dependent branch in executeBindings run again on
     * the next pass.
     */
    public void setViewModel(CommunityPollRow viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(BindingVariables.c);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children need the same owner, or their LiveData bindings would not follow this card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.actionInclude.setLifecycleOwner(lifecycleOwner);
        this.metaOneInclude.setLifecycleOwner(lifecycleOwner);
        this.metaTwoInclude.setLifecycleOwner(lifecycleOwner);
        this.metaThreeInclude.setLifecycleOwner(lifecycleOwner);
        this.metaFourInclude.setLifecycleOwner(lifecycleOwner);
        this.metaFiveInclude.setLifecycleOwner(lifecycleOwner);
        this.metaSixInclude.setLifecycleOwner(lifecycleOwner);
        this.footerActionInclude.setLifecycleOwner(lifecycleOwner);
        this.bottomInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.metaInclude.setLifecycleOwner(lifecycleOwner);
        this.answerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (BindingVariables.c == variableId) {
            this.setViewModel((CommunityPollRow)viewModel);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        // The three arrays in each setIncludes call line up by position: layout name, index in
        // bindings, layout id. Index 1 (rootLayout) holds the header and option rows, index 2
        // holds the body at 8, and index 6 (mediaContainer) holds the answer at 19.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"}, new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
        includes.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
        includes.setIncludes(6, new String[]{"row_community_answer_with_question"}, new int[]{19}, new int[]{LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }

    public static class PollClickListener implements View.OnClickListener {
        public PollStateModel viewModel;

        /**
         * Returns null for a null model, so a caller sets no listener. onClick therefore never
         * runs with an unset model through that path.
         */
        public PollClickListener withViewModel(PollStateModel value) {
            this.viewModel = value;
            return (RowCommunityOpinions6PollV2LatestBindingImpl.PollClickListener)(value == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onImageClicked(arg0);
        }
    }
}
