/*
 * Binds a community poll row to a card made of a root card, three container views and eleven
 * included child bindings, pushing values from the row's PollStateModel into the views and the
 * children. Setters, observable callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the object's lock,
 * works out visibilities, images and listeners just for the branches whose bits are set, writes
 * them to the views and then runs the children's pending bindings. Bits 0x1 to 0x2000 track
 * observable slots, 0x4000 a new view model and 0x8000 a full invalidate, while higher bits record
 * which branch a derived value took during one pass.
 */
package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

public class CommunityPollCardBinding extends RowCommunityOpinions4PollV2LatestBinding  {

    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public  static final SparseIntArray sViewsWithIds;

    // Included child layouts: container index, layout names, view indexes and layout ids.

    static {
        // Eighteen slots, matching the count passed to mapBindings; the included layouts fill
        // slots 7 to 17 under the containers at slots 1, 2 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Container slot 1 is the view later kept as rootLayout; its nine includes land in slot 7
        // and slots 9 to 16.
        sIncludes.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"},
                new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
        // Container slot 2, the LinearLayoutCompat passed last to the super constructor, holds the
        // body layout in slot 8.
        sIncludes.setIncludes(2, new String[]{"layout_community_card_body"},
                new int[]{8},
                new int[]{LayoutIds.layout_community_card_body});
        // Container slot 6, the FrameLayout argument, holds the answer layout in slot 17, which
        // this class keeps as answerBinding.
        sIncludes.setIncludes(6, new String[]{"row_community_answer_with_question"},
                new int[]{17},
                new int[]{LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }


    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept here rather than passed to the super constructor; it is still invalidated, rebound and
     * given the lifecycle owner along with the other children.
     */
    public final RowCommunityAnswerWithQuestionBinding answerBinding;

    /**
     * Created on the first pass that has a non-null model and reused afterwards; later binds only
     * swap the model it forwards clicks to.
     */
    public OnClickListenerImpl mImageClickListener;

    // Each bit marks a changed observable or variable that needs to be bound again.
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 18 slots and hands them to the slot constructor below.
     */
    public CommunityPollCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CommunityPollCardBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching cases 0 to 13 in
        // onFieldChange and dirty bits 0x1 to 0x2000.
        super(bindingComponent, root, 14
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (app.ui.binding5.IconTitleBinding) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (app.ui.binding5.FlowTagsBinding) bindings[15]
                , (app.ui.binding5.TextPairBinding) bindings[8]
                , (app.ui.binding5.SelectableItemBinding) bindings[16]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
                , (app.ui.binding5.PollOptionBinding) bindings[9]
                , (app.ui.binding5.PollOptionBinding) bindings[10]
                , (app.ui.binding5.PollOptionBinding) bindings[11]
                , (app.ui.binding5.PollOptionBinding) bindings[12]
                , (app.ui.binding5.EmojiTextPairBinding) bindings[14]
                , (app.ui.binding5.ButtonProgressBinding) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        // Clearing the tags removes the markers used to find views during mapping; the card view
        // is later tagged with the topic id instead.
        this.cardView.setTag(null);
        this.frameContainer.setTag(null);
        // Registering each included binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.infoPanel);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        setContainedBinding(this.tagsLayout);
        setContainedBinding(this.statusBadge);
        setContainedBinding(this.actionRow);
        this.captionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.answerBinding = (app.ui.binding5.RowCommunityAnswerWithQuestionBinding) bindings[17];
        setContainedBinding(this.answerBinding);
        setContainedBinding(this.statOne);
        setContainedBinding(this.statTwo);
        setContainedBinding(this.statThree);
        setContainedBinding(this.statFour);
        setContainedBinding(this.footer);
        setContainedBinding(this.menuButton);
        this.contentRoot.setTag(null);
        // Ties the binding to the root view so it can be looked up from that view again.
        setRootTag(root);
        // Marks a full bind, so the first executeBindings sets every view, including the fixed
        // option indexes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: every branch mask in executeBindings includes 0x8000, so
            // this one bit is enough to run them all.
            mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so a full rebind also redraws every included layout.
        infoPanel.invalidateAll();
        statusBadge.invalidateAll();
        statOne.invalidateAll();
        statTwo.invalidateAll();
        statThree.invalidateAll();
        statFour.invalidateAll();
        menuButton.invalidateAll();
        footer.invalidateAll();
        tagsLayout.invalidateAll();
        actionRow.invalidateAll();
        answerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock, then each child is asked in turn; the first one
            // with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        if (statusBadge.hasPendingBindings()) {
            return true;
        }
        if (statOne.hasPendingBindings()) {
            return true;
        }
        if (statTwo.hasPendingBindings()) {
            return true;
        }
        if (statThree.hasPendingBindings()) {
            return true;
        }
        if (statFour.hasPendingBindings()) {
            return true;
        }
        if (menuButton.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (tagsLayout.hasPendingBindings()) {
            return true;
        }
        if (actionRow.hasPendingBindings()) {
            return true;
        }
        if (answerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the bit 1 << id, for example a change on slot 4 sets 0x10;
        // an id outside 0 to 13 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBodyBinding((app.ui.binding5.TextPairBinding) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePollItemThree((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 3 :
                return onChangeBooleanField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCountField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangePollItemTwo((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 6 :
                return onChangeTotalField((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeUserStatsBinding((app.ui.binding5.ButtonProgressBinding) object, fieldId);
            case 8 :
                return onChangeAnswerBinding((app.ui.binding5.EmojiTextPairBinding) object, fieldId);
            case 9 :
                return onChangeCommentBoxBinding((app.ui.binding5.SelectableItemBinding) object, fieldId);
            case 10 :
                return onChangeStatsBinding((app.ui.binding5.FlowTagsBinding) object, fieldId);
            case 11 :
                return onChangeHeaderBinding((app.ui.binding5.IconTitleBinding) object, fieldId);
            case 12 :
                return onChangePollItemOne((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 13 :
                return onChangePollItemFour((app.ui.binding5.PollOptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) marks the bit; a change reported for a single property
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeBodyBinding(app.ui.binding5.TextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with the model's placeholder text field, so its bit 0x2 drives the
     * 0xc002 caption branch.
     */
    private boolean onChangeTextField(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollItemThree(app.ui.binding5.PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered with the boolean from the model's getNsfw, so its bit 0x8 drives the
     * 0xc008 image branch.
     */
    private boolean onChangeBooleanField(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with the model's already-voted field, so its bit 0x10 drives the 0xc010
     * branch.
     */
    private boolean onChangeCountField(androidx.databinding.ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollItemTwo(app.ui.binding5.PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered with the feed model's visibility field, so its bit 0x40 drives the
     * 0xc040 tags branch.
     */
    private boolean onChangeTotalField(androidx.databinding.ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserStatsBinding(app.ui.binding5.ButtonProgressBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerBinding(app.ui.binding5.EmojiTextPairBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentBoxBinding(app.ui.binding5.SelectableItemBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBinding(app.ui.binding5.FlowTagsBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(app.ui.binding5.IconTitleBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollItemOne(app.ui.binding5.PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollItemFour(app.ui.binding5.PollOptionBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock; a change that arrives while views are
        // being set lands in mDirtyFlags and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final app.community.rows.CommunityPollRow row = this.viewModel;
        int goneVisibility = View.GONE;
        PollStateModel model = null;
        String modelBody = null;
        int modelBodyVisibility = 0;
        boolean modelVoteEnabled = false;
        List<AppImage> topicImages = null;
        boolean topicHasImages = false;
        ObservableField<Integer> modelAlreadyVoted = null;
        boolean modelIsFromVip = false;
        int vipHiddenVisibility = 0;
        PollFeed modelPollFeed = null;
        String modelUrl = null;
        CommunityReplyViewModel2 modelReplyViewModel = null;
        OnClickListenerImpl modelImageClickListener = null;
        ReactionLikeViewModel modelFeedModel = null;
        int modelPollType = 0;
        boolean modelPollFeedPollTypeInt4 = false;
        int coverImageVisibility = 0;

        // 0xc05a joins the four registered observables (0x2, 0x8, 0x10, 0x40) with the view-model
        // and full-invalidate bits; the model is only fetched when one of them is set.
        if ((dirtyFlags & 0xc05aL) != 0) {
            if (row != null) {
                model = row.getModel();
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> modelBodyField = null;
                if (model != null) {
                    modelBodyField = model.getPlaceholderText();
                }
                // Moves slot 1 onto the current field, or drops it when the field is null, so
                // later edits to the text raise bit 0x2.
                updateRegistration(1, modelBodyField);
                if (modelBodyField != null) {
                    modelBody = modelBodyField.get();
                }
                // Empty or null text hides the caption: "" gives GONE, while "Vote now" gives
                // VISIBLE.
                boolean modelBodyIsEmpty = TextUtils.isEmpty(modelBody);
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (modelBodyIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                modelBodyVisibility = modelBodyIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableBoolean voteEnabled = null;
                ParentTownTopic modelTopic = null;
                if (model != null) {
                    voteEnabled = model.getNsfw();
                    modelTopic = model.getTopic();
                }
                // Slot 3 now follows the current boolean, so toggling it reruns both image
                // binders.
                updateRegistration(3, voteEnabled);
                if (voteEnabled != null) {
                    modelVoteEnabled = voteEnabled.get();
                }
                if (modelTopic != null) {
                    topicImages = modelTopic.getImages();
                }
                // A null topic or a null image list counts as zero images, so topicHasImages is
                // false.
                topicHasImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (topicHasImages) {
                        // With images, bits 0x80000000 and 0x20000000 enable the block after this
                        // one, which re-reads the poll type; without images that block is skipped.
                        dirtyFlags |= 0xa0000000L;
                    } else {
                        dirtyFlags |= 0x50000000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                if (model != null) {
                    modelAlreadyVoted = model.getAlreadyVoted();
                }
                // Slot 4 follows the current already-voted field, so bindAlreadyVotedText reruns
                // when it changes.
                updateRegistration(4, modelAlreadyVoted);
                if (modelAlreadyVoted != null) {
                    Integer modelAlreadyVotedValue = modelAlreadyVoted.get();
                }
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                if (model != null) {
                    modelIsFromVip = model.isFromVip();
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (modelIsFromVip) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc000L) != 0) {
                    // The non-VIP value includes bit 0x4000000, which alone enables the row-source
                    // check below; the VIP value leaves that bit clear.
                    dirtyFlags |= modelIsFromVip ? 8724152320L : 4362076160L;
                }
                // VIP posts hide the action row and the footer; every other post shows them.
                vipHiddenVisibility = ((dirtyFlags & 0xc000L) != 0 && modelIsFromVip) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc000L) != 0) {
                if (model != null) {
                    // When the model is null this block is skipped, so both image views are bound
                    // with a null click listener and a null tag.
                    modelPollFeed = model.getPollFeed();
                    modelUrl = model.getTopicId();
                    modelReplyViewModel = model.resolveReply();
                    OnClickListenerImpl imageClickListener = this.mImageClickListener;
                    if (imageClickListener == null) {
                        imageClickListener = new OnClickListenerImpl();
                        this.mImageClickListener = imageClickListener;
                    }
                    modelImageClickListener = imageClickListener.setValue(model);
                    modelFeedModel = model.getFeedModel();
                }
                if (modelPollFeed != null) {
                    modelPollType = modelPollFeed.getPollType();
                }
                // A null poll feed leaves the type at 0, so only type 4 makes the cover image
                // visible; type 2, for example, gives GONE.
                modelPollFeedPollTypeInt4 = modelPollType == 4;
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (modelPollFeedPollTypeInt4) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                coverImageVisibility = modelPollFeedPollTypeInt4 ? View.VISIBLE : View.GONE;
            }
        }

        boolean showFeedImage = false;
        // Reached only when the topic has images; the poll type is read again because a pass
        // driven by bit 0x8 alone does not run the 0xc000 block.
        if ((dirtyFlags & 0xa0000000L) != 0) {
            if (model != null) {
                modelPollFeed = model.getPollFeed();
            }
            if (modelPollFeed != null) {
                modelPollType = modelPollFeed.getPollType();
            }
            // The feed image is used for any poll type but 4; type 4 uses the cover image instead.
            showFeedImage = (dirtyFlags & 0x20000000L) != 0 && modelPollType != 4;
            if ((dirtyFlags & 0x80000000L) != 0) {
                modelPollFeedPollTypeInt4 = modelPollType == 4;
                if ((dirtyFlags & 0xc000L) != 0) {
                    dirtyFlags |= modelPollFeedPollTypeInt4 ? 33554432L : 16777216L;
                }
            }
        }

        boolean rowTypeEqualsTopic = false;
        // Runs only for non-VIP rows during a full or view-model pass; a null row or null source
        // leaves the flag false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            String rowType = null;
            if(row != null) {
                rowType = row.getSource();
            }
            if (rowType != null) {
                rowTypeEqualsTopic = rowType.equals("topic");
            }
        }

        int tagsLayoutRootVisibility = 0;
        // Bit 0x100000 is set only for non-VIP rows, so only then is the tags visibility read from
        // the feed model; a null field unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (model != null) {
                modelFeedModel = model.getFeedModel();
            }
            ObservableField<Integer> feedModelStatsVisibility = null;
            if (modelFeedModel != null) {
                feedModelStatsVisibility = modelFeedModel.getVisibility();
            }
            updateRegistration(6, feedModelStatsVisibility);
            tagsLayoutRootVisibility = ViewDataBinding.safeUnbox(feedModelStatsVisibility != null ? feedModelStatsVisibility.get() : null);
        }
        // VIP rows always hide the tags; outside a 0xc040 pass the value is reset and not applied.
        if ((dirtyFlags & 0xc040L) != 0) {
            if (modelIsFromVip) {
                tagsLayoutRootVisibility = View.GONE;
            }
        } else {
            tagsLayoutRootVisibility = 0;
        }

        int infoPanelVisibility = 0;
        if ((dirtyFlags & 0xc000L) != 0) {
            // VIP is treated like a topic-sourced row, so the info panel is hidden for VIP posts
            // and for rows whose source is "topic", and a non-VIP row from any other source shows
            // it.
            if (modelIsFromVip) {
                rowTypeEqualsTopic = true;
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                dirtyFlags |= rowTypeEqualsTopic ? 34359738368L : 17179869184L;
            }
            infoPanelVisibility = rowTypeEqualsTopic ? goneVisibility : View.VISIBLE;
        }

        // Topic images are only shown when the topic has at least one image.
        if ((dirtyFlags & 0xc008L) != 0) {
            // With no images both image flags are forced false, so neither view gets an image,
            // even for a poll of type 4.
            if (!topicHasImages) {
                showFeedImage = false;
            }
            if (!topicHasImages) {
                modelPollFeedPollTypeInt4 = false;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                dirtyFlags |= showFeedImage ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                dirtyFlags |= modelPollFeedPollTypeInt4 ? 8388608L : 4194304L;
            }
        } else {
            // Outside a 0xc008 pass neither image is bound, so both flags are cleared.
            modelPollFeedPollTypeInt4 = false;
            showFeedImage = false;
        }

        AppImage appImagesI0 = null;
        // 0x880000 is set only when one of the image flags is true, which needs a non-empty list,
        // so get(0) never runs on an empty list.
        if ((dirtyFlags & 0x880000L) != 0 && topicImages != null) {
            appImagesI0 = topicImages.get(0);
        }
        AppImage feedImage = null;
        AppImage pollImage = null;
        if ((dirtyFlags & 0xc008L) != 0) {
            // The first topic image goes to one view at most: with poll type 4, pollImage holds it
            // for the cover and feedImage is null; with any other type it is the other way round.
            feedImage = showFeedImage ? appImagesI0 : null;
            pollImage = modelPollFeedPollTypeInt4 ? appImagesI0 : null;
        }

        if ((dirtyFlags & 0xc000L) != 0) {
            // Tags the card with the topic id; a null model clears the tag.
            cardView.setTag(modelUrl);
            PostStateModel.bindReplyVisibility(this.frameContainer, model);
            this.infoPanel.getRoot().setVisibility(infoPanelVisibility);
            this.infoPanel.setModel(model);
            avatarImage.setOnClickListener(modelImageClickListener);
            coverImage.setOnClickListener(modelImageClickListener);
            coverImage.setVisibility(coverImageVisibility);
            this.tagsLayout.setViewModel(model);
            this.tagsLayout.setUserModel(modelFeedModel);
            this.statusBadge.setItem(model);
            this.actionRow.getRoot().setVisibility(vipHiddenVisibility);
            this.actionRow.setViewModel(model);
            this.actionRow.setItem(modelFeedModel);
            app.community.rows.PollStateModel.bindPollImageRatio(this.rootLayout, model);
            this.answerBinding.setModel(modelReplyViewModel);
            this.statOne.setItem(model);
            this.statTwo.setItem(model);
            this.statThree.setItem(model);
            this.statFour.setItem(model);
            this.footer.getRoot().setVisibility(vipHiddenVisibility);
            this.footer.setModel(model);
            this.menuButton.setViewModel(model);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Both binders run on every image pass even when their image is null, and each
            // receives the getNsfw value alongside the model.
            PostStateModel.bindFeedImage(avatarImage, feedImage, modelVoteEnabled, model);
            PostStateModel.bindPollImage(coverImage, pollImage, modelVoteEnabled, model);
        }

        if ((dirtyFlags & 0xc040L) != 0) {
            this.tagsLayout.getRoot().setVisibility(tagsLayoutRootVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Caption text comes from the placeholder field; the empty case was already turned
            // into GONE above.
            TextBindingAdapter.setText(this.captionText, modelBody);
            this.captionText.setVisibility(modelBodyVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Runs after the caption text and visibility are set, so on a pass where both are
            // dirty this call acts on the caption last.
            app.community.rows.PollStateModel.bindAlreadyVotedText(this.captionText, modelAlreadyVoted);
        }
        // The four option rows get fixed positions 0 to 3 only on a full invalidate; a new view
        // model does not reset them.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.statOne.setIndex(0);
            this.statTwo.setIndex(1);
            this.statThree.setIndex(2);
            this.statFour.setIndex(3);
        }
        // Children run their own pending bindings only after this binding has handed them their
        // new variables, so they read the values set above.
        executeBindingsOn(infoPanel);
        executeBindingsOn(statusBadge);
        executeBindingsOn(statOne);
        executeBindingsOn(statTwo);
        executeBindingsOn(statThree);
        executeBindingsOn(statFour);
        executeBindingsOn(menuButton);
        executeBindingsOn(footer);
        executeBindingsOn(tagsLayout);
        executeBindingsOn(actionRow);
        executeBindingsOn(answerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.CommunityPollRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.community.rows.CommunityPollRow Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x4000 together with 0x8000 forms the 0xc000 mask that gates most of
            // executeBindings.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to each of the eleven children, so their own observers follow the same owner.
        this.infoPanel.setLifecycleOwner(lifecycleOwner);
        this.statusBadge.setLifecycleOwner(lifecycleOwner);
        this.statOne.setLifecycleOwner(lifecycleOwner);
        this.statTwo.setLifecycleOwner(lifecycleOwner);
        this.statThree.setLifecycleOwner(lifecycleOwner);
        this.statFour.setLifecycleOwner(lifecycleOwner);
        this.menuButton.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.tagsLayout.setLifecycleOwner(lifecycleOwner);
        this.actionRow.setLifecycleOwner(lifecycleOwner);
        this.answerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * One listener instance per binding; only the model it forwards to changes between binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public app.community.rows.PollStateModel value;
        public OnClickListenerImpl setValue(app.community.rows.PollStateModel value) {
            this.value = value;
            // Returning null for a null model lets a caller clear a view's listener in the same
            // call.
            return value == null ? null : this;
        }

         @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model set by the latest bind.
            this.value.onImageClicked(arg0);
        }
    }
}
