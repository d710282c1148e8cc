package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

public class RowCommunityOpinionPollBindingImpl extends HorizontalCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    @NonNull
    public final ConstraintLayout constraintRoot;
    public final RowCommunityAnswerWithQuestionBinding answerRowBinding;
    // Dirty bits: 0x1-0x200 observed fields and included bindings, 0x400 view model, 0x800 invalidate all.
    public long mDirtyFlags = -1;
    public CardClickListener clickListener;

    static {
        // Index 1 (the constraint root) holds six included layouts in binding slots 6-11. Index 5
        // (the container) holds one in slot 12, for 13 slots in all.
        int i = 1;
        int i2 = 5;
        includedLayouts.setIncludes(i, new String[]{"layout_community_card_header",
                "layout_community_card_body", "row_multi_choice_submit",
                "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"},
                new int[]{6, 7, 8, 9, 10, 11},
                new int[]{LayoutIds.layout_community_card_header,
                        LayoutIds.layout_community_card_body, LayoutIds.row_multi_choice_submit,
                        LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2,
                        LayoutIds.layout_community_card_comment_box});
        includedLayouts.setIncludes(i2, new String[]{"row_community_answer_with_question"},
                new int[]{12}, new int[]{LayoutIds.row_community_answer_with_question});
        // Null means no views are looked up by plain id. Every view comes from a tag or an
        // include.
        sViewsWithIds = null;

    }


    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RowCommunityOpinionPollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    /**
     * Only a whole-object change (_all) marks the status dirty. Any other field id returns false
     * and triggers no rebind.
     */
    private boolean onChangeStatus(ObservableField<Integer> observableField, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(IconTitleBinding iconTitleBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStats(FlowTagsBinding flowTagsBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentBox(SelectableItemBinding selectableItemBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentCount(ObservableField<Integer> observableField, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observableField, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so changes raised during this pass set fresh
        // bits and cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityPollRow viewModel = this.mViewModel;
        AppImage noImage = null;
        PollStateModel model;
        String titleGet;
        boolean selected;
        List<AppImage> topicImages;
        boolean hasImages;
        boolean fromVip;
        int vipVisibility;
        CardClickListener clickListenerValue;
        int titleVisibility;
        CommunityReplyViewModel2 replyModel;
        ObservableField<Integer> commentCount;
        String topicId;
        ReactionLikeViewModel likeModel;
        // 0xc0f is the view model bit, the invalidate-all bit and the four observed fields (title,
        // selected, comment count, status). Changes that only come from included bindings skip all
        // of this.
        if ((dirtyFlags & 0xc0fL) != 0) {
            if (viewModel != null) {
                model = viewModel.getModel();
            } else {
                model = null;
            }
            long titleDirty = dirtyFlags & 0xc01L;
            if (titleDirty != 0) {
                ObservableField<String> title;
                if (model != null) {
                    title = model.getVoteCountText();
                } else {
                    title = null;
                }
                updateRegistration(0, title);
                if (title != null) {
                    titleGet = title.get();
                } else {
                    titleGet = null;
                }
                boolean titleEmpty = TextUtils.isEmpty(titleGet);
                if (titleDirty != 0) {
                    // Sets a derived bit recording which visibility branch was taken: 0x2000 for
                    // an empty title, 0x1000 otherwise.
                    dirtyFlags |= titleEmpty ? 8192L : 4096L;
                }
                if (titleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleGet = null;
                titleVisibility = 0;
            }
            long selectedDirty = dirtyFlags & 0xc02L;
            if (selectedDirty != 0) {
                ObservableBoolean selectedObservable;
                ParentTownTopic topic;
                if (model != null) {
                    selectedObservable = model.getNsfw();
                    topic = model.getTopic();
                } else {
                    selectedObservable = null;
                    topic = null;
                }
                updateRegistration(1, selectedObservable);
                selected = selectedObservable != null ? selectedObservable.get() : false;
                if (topic != null) {
                    topicImages = topic.getImages();
                } else {
                    topicImages = null;
                }
                // A null list and an empty list both count as no images, e.g. size 0 gives false.
                hasImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if (selectedDirty != 0) {
                    if (hasImages) {
                        // Sets one of two derived bits recording whether images exist. 0x200000
                        // gates the first-image lookup below.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                topicImages = null;
                selected = false;
                hasImages = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (model != null) {
                    commentCount = model.getAlreadyVoted();
                } else {
                    commentCount = null;
                }
                updateRegistration(2, commentCount);
                if (commentCount != null) {
                    Integer commentCountGet = commentCount.get();
                }
            } else {
                commentCount = null;
            }
            long vipDirty = dirtyFlags & 0xc08L;
            if (vipDirty != 0) {
                if (model != null) {
                    fromVip = model.isFromVip();
                } else {
                    fromVip = false;
                }
                if (vipDirty != 0) {
                    if (fromVip) {
                        // 0x4000 (not VIP) later gates reading the like status. 0x8000 is set
                        // instead for VIP cards.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    // These are two derived bits each. 327680 is 0x50000 (0x40000 | 0x10000) and
                    // 655360 is 0xA0000 (0x80000 | 0x20000). Only the non-VIP value carries
                    // 0x10000, so the row type is read further down only for non-VIP cards.
                    dirtyFlags |= fromVip ? 655360L : 327680L;
                }
                // The 0xc00 test is always true when this block is reached from a view model or
                // full rebind. A change to the status bit alone leaves vipVisibility at 0, but it
                // is only applied under 0xc00 below.
                if ((dirtyFlags & 0xc00L) != 0 && fromVip) {
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                vipVisibility = 0;
                fromVip = false;
            }
            // The listener object is created once and reused across binds. bindViewModel returns
            // null for a null model, so the image then gets no click listener.
            if ((dirtyFlags & 0xc00L) != 0 && model != null) {
                topicId = model.getTopicId();
                replyModel = model.resolveReply();
                CardClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new CardClickListener();
                    this.clickListener = listener;
                }
                clickListenerValue = listener.bindViewModel(model);
                likeModel = model.getFeedModel();
            } else {
                replyModel = null;
                clickListenerValue = null;
                topicId = null;
                likeModel = null;
            }
        } else {
            model = null;
            replyModel = null;
            clickListenerValue = null;
            titleGet = null;
            topicId = null;
            topicImages = null;
            commentCount = null;
            likeModel = null;
            vipVisibility = 0;
            selected = false;
            hasImages = false;
            fromVip = false;
            titleVisibility = 0;
        }
        // The 0x200000 bit is set only in this pass and only when the topic has at least one
        // image, so get(0) is never reached on a null or empty list.
        AppImage firstImage = (0x200000L & dirtyFlags) != 0 && topicImages != null ? topicImages.get(0) : null;
        boolean isTopic;
        if ((dirtyFlags & 0x10000L) != 0) {
            String type;
            if (viewModel != null) {
                type = viewModel.getSource();
            } else {
                type = null;
            }
            if (type != null) {
                isTopic = type.equals("topic");
            } else {
                isTopic = false;
            }
        } else {
            isTopic = false;
        }
        int statsVisibility;
        // The 0x4000 bit marks a non-VIP card. The like model is fetched again here because a
        // change to the status field alone (bit 0x8) skips the block that normally fills
        // likeModel.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (model != null) {
                likeModel = model.getFeedModel();
            }
            ObservableField<Integer> status;
            if (likeModel != null) {
                status = likeModel.getVisibility();
            } else {
                status = null;
            }
            updateRegistration(3, status);
            // The status integer is used directly as a View visibility. A null status unboxes to
            // 0, which is VISIBLE.
            statsVisibility = ViewDataBinding.safeUnbox(status != null ? status.get() : null);
        } else {
            statsVisibility = 0;
        }
        // VIP cards always hide stats (8 is View.GONE), whatever the like status says. When
        // neither the view model nor the status changed, this falls back to 0.
        if ((dirtyFlags & 0xc08L) != 0) {
            if (fromVip) {
                statsVisibility = 8;
            }
        } else {
            statsVisibility = 0;
        }
        long modelDirty = dirtyFlags & 0xc00L;
        int headerVisibility;
        // Topic rows and VIP rows both get a hidden header. Any other type, or a null type, keeps
        // it visible.
        if (modelDirty != 0) {
            // VIP cards hide the header just like topic cards
            if (fromVip) {
                isTopic = true;
            }
            if (modelDirty != 0) {
                dirtyFlags |= isTopic ? 8388608L : 4194304L;
            }
            headerVisibility = isTopic ? 8 : 0;
        } else {
            headerVisibility = 0;
        }
        long imageDirty = dirtyFlags & 0xc02L;
        // With no images, or when neither selection nor the view model changed, a null image is
        // passed.
        AppImage displayedImage = imageDirty != 0 && hasImages ? firstImage : noImage;
        // Everything that depends only on the view model is pushed when the view model changes or
        // on a full rebind. With a null model, the included bindings receive null models.
        if ((dirtyFlags & 0xc00L) != 0) {
            cardView.setTag(topicId);
            PostStateModel.bindReplyVisibility(containerLayout, model);
            headerView.getRoot().setVisibility(headerVisibility);
            headerView.setModel(model);
            PollStateModel.bindPollRecycler(recyclerView, model);
            imageView.setOnClickListener(clickListenerValue);
            tagsView.setViewModel(model);
            tagsView.setUserModel(likeModel);
            selectView.getRoot().setVisibility(vipVisibility);
            selectView.setViewModel(model);
            selectView.setItem(likeModel);
            PollStateModel.bindPollImageRatio(constraintRoot, model);
            answerRowBinding.setModel(replyModel);
            emojiPairView.getRoot().setVisibility(vipVisibility);
            emojiPairView.setModel(model);
            progressView.setViewModel(model);
            textPairView.setItem(model);
        }
        if (imageDirty != 0) {
            PostStateModel.bindFeedImage(imageView, displayedImage, selected, model);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            tagsView.getRoot().setVisibility(statsVisibility);
        }
        // An empty or null title hides the text view (GONE). A non-empty one shows it.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleGet);
            titleText.setVisibility(titleVisibility);
        }
        // This runs after the title binding on the same text view, so when both are dirty, the
        // comment count binding is applied last.
        if ((dirtyFlags & 0xc04L) != 0) {
            PollStateModel.bindAlreadyVotedText(titleText, commentCount);
        }
        // Included bindings run after this class has set their models, so they render the values
        // set above in the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(textPairView);
        executeBindingsOn(progressView);
        executeBindingsOn(emojiPairView);
        executeBindingsOn(tagsView);
        executeBindingsOn(selectView);
        executeBindingsOn(answerRowBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (textPairView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (emojiPairView.hasPendingBindings()) {
            return true;
        }
        if (tagsView.hasPendingBindings()) {
            return true;
        }
        if (selectView.hasPendingBindings()) {
            return true;
        }
        if (answerRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (_all) on the included binding marks it dirty.
     */
    public final boolean onChangePollUserStats(EmojiTextPairBinding EmojiTextPairBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the 0x800 invalidate-all bit. It replaces the flags rather than OR-ing them,
            // since a full rebind covers every other bit.
            mDirtyFlags = 2048;
        }
        headerView.invalidateAll();
        textPairView.invalidateAll();
        progressView.invalidateAll();
        emojiPairView.invalidateAll();
        tagsView.invalidateAll();
        selectView.invalidateAll();
        answerRowBinding.invalidateAll();
        // Included bindings are invalidated too, so the next pass redraws every part of the card.
        requestRebind();
    }

    public final boolean onChangeMultiChoiceSubmit(ButtonProgressBinding ButtonProgressBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBody(TextPairBinding TextPairBinding, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(CommunityPollRow viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 1024 is the 0x400 view model bit, which drives every model-dependent mask above.
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids 0-3 are the observed fields registered in executeBindings. Ids 4-9 are the
     * included bindings, matching the count of 10 passed to the superclass. Any other id is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId
            , Object object
            , int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommentCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeMultiChoiceSubmit((app.ui.binding5.ButtonProgressBinding) object, fieldId);
            case 5:
                return onChangePollUserStats((app.ui.binding5.EmojiTextPairBinding) object, fieldId);
            case 6:
                return onChangeCommentBox((app.ui.binding5.SelectableItemBinding) object, fieldId);
            case 7:
                return onChangeStats((app.ui.binding5.FlowTagsBinding) object, fieldId);
            case 8:
                return onChangeHeader((app.ui.binding5.IconTitleBinding) object, fieldId);
            case 9:
                return onChangeBody((app.ui.binding5.TextPairBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        textPairView.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        emojiPairView.setLifecycleOwner(lifecycleOwner);
        tagsView.setLifecycleOwner(lifecycleOwner);
        selectView.setLifecycleOwner(lifecycleOwner);
        answerRowBinding.setLifecycleOwner(lifecycleOwner);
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

    /**
     * Array indices follow the slots set up in the static block. Tags are cleared after mapping,
     * and invalidateAll at the end makes the first pass a full bind.
     */
    public RowCommunityOpinionPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.FrameLayout) bindings[5]
                , (app.ui.binding5.IconTitleBinding) bindings[6]
                , (com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (app.ui.binding5.FlowTagsBinding) bindings[10]
                , (app.ui.binding5.SelectableItemBinding) bindings[11]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
                , (app.ui.binding5.EmojiTextPairBinding) bindings[9]
                , (app.ui.binding5.ButtonProgressBinding) bindings[8]
                , (app.ui.binding5.TextPairBinding) bindings[7]
        );
        cardView.setTag(null);
        containerLayout.setTag(null);
        setContainedBinding(headerView);
        recyclerView.setTag(null);
        imageView.setTag(null);
        setContainedBinding(tagsView);
        setContainedBinding(selectView);
        titleText.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        answerRowBinding = (RowCommunityAnswerWithQuestionBinding) bindings[12];
        setContainedBinding(answerRowBinding);
        setContainedBinding(emojiPairView);
        setContainedBinding(progressView);
        setContainedBinding(textPairView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This listener is attached only after bindViewModel has given it a non-null model. Otherwise
     * null is returned and nothing is attached.
     */
    public static class CardClickListener implements android.view.View.OnClickListener {
        public PollStateModel viewModel;

        @Override
        public void onClick(View v) {
            this.viewModel.onImageClicked(v);
        }

        public CardClickListener bindViewModel(PollStateModel src) {
            this.viewModel = src;
            return (src == null) ? null : this;
        }
    }

}
