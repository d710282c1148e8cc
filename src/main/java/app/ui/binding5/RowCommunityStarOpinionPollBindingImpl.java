package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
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
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.community.rows.CommunityPollRow;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.community.rows.CommunityReplyViewModel2;
import analytics.events.ReactionLikeViewModel;

/**
 * Binds a CommunityPollRow to a poll card. It has ten observed slots: 0-3 are observable values
 * read from the poll view model, and 4-9 are included bindings. Each slot maps to one dirty bit,
 * from slot 0 → 0x1 up to slot 9 → 0x200. Bit 0x400 marks a new view model and 0x800 a full
 * invalidation. Every section of executeBindings tests a mask containing both, so either one
 * reapplies everything.
 */
public class RowCommunityStarOpinionPollBindingImpl extends RatingItemBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 binding slots. The view at slot 1 (bodyLayout) holds six included
        // layouts at slots 6-11, and the view at slot 5 (answerContainer) holds one at slot 12.
        // Names, slots and layout ids must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_community_card_header", "layout_community_card_body", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
        sIncludes.setIncludes(5, 
            new String[] {"row_community_answer_with_question"},
            new int[] {12},
            new int[] {LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout bodyLayout;
    public final RowCommunityAnswerWithQuestionBinding answerWithQuestion;
    // listeners
    public ClickHandler clickHandler;

    public RowCommunityStarOpinionPollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the largest slot index read in the other constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowCommunityStarOpinionPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed slots, matching cases 0-9 in onFieldChange.
        super(bindingComponent, root, 10
            , (MaterialCardView) bindings[0]
            , (FrameLayout) bindings[5]
            , (IconTitleBinding) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (FlowTagsBinding) bindings[10]
            , (SelectableItemBinding) bindings[11]
            , (EmojiAppCompatTextView) bindings[3]
            , (EmojiTextPairBinding) bindings[9]
            , (AppCompatRatingBar) bindings[4]
            , (ButtonProgressBinding) bindings[8]
            , (TextPairBinding) bindings[7]
            );
        // Clears the tag the slot lookup relied on; cardView's tag is set again to the card tag on
        // every model bind.
        this.card.setTag(null);
        this.mediaContainer.setTag(null);
        this.setContainedBinding(this.header);
        this.avatar.setTag(null);
        this.setContainedBinding(this.actions);
        this.setContainedBinding(this.footer);
        this.text.setTag(null);
        this.bodyLayout = (ConstraintLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.answerWithQuestion = (RowCommunityAnswerWithQuestionBinding) bindings[12];
        this.setContainedBinding(this.answerWithQuestion);
        this.setContainedBinding(this.stats);
        this.ratingBar.setTag(null);
        this.setContainedBinding(this.menu);
        this.setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 alone is enough, since every section of executeBindings tests a mask that contains
        // it. Included bindings are invalidated too, because they only rebind their own state.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        header.invalidateAll();
        title.invalidateAll();
        menu.invalidateAll();
        stats.invalidateAll();
        actions.invalidateAll();
        footer.invalidateAll();
        answerWithQuestion.invalidateAll();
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
        if (title.hasPendingBindings()) {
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
        if (answerWithQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CommunityPollRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 drives every section guarded by 0xc00, so a new model rebinds the whole card,
     * including the view models handed to the included bindings.
     */
    public void setViewModel(CommunityPollRow ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot N to its own dirty bit: slot 0 → 0x1, slot 9 → 0x200.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTotalVotes((ObservableField) object, fieldId);
            case 3 :
                return onChangeStatsVisibility((ObservableField) object, fieldId);
            case 4 :
                return onChangeMultiChoiceSubmit((ButtonProgressBinding) object, fieldId);
            case 5 :
                return onChangePollUserStats((EmojiTextPairBinding) object, fieldId);
            case 6 :
                return onChangeCommentBox((SelectableItemBinding) object, fieldId);
            case 7 :
                return onChangeFooter((FlowTagsBinding) object, fieldId);
            case 8 :
                return onChangeCardHeader((CardHeaderBinding) object, fieldId);
            case 9 :
                return onChangeCardBody((TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only a whole-object change notification marks the title dirty. A change reported under
        // any other property id is ignored and triggers no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalVotes(ObservableField<Integer> totalVotes, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsVisibility(ObservableField<Integer> statsVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiChoiceSubmit(ButtonProgressBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollUserStats(EmojiTextPairBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBox(SelectableItemBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(FlowTagsBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeader(CardHeaderBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBody(TextPairBinding binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so they observe with the same lifecycle as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
        stats.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        answerWithQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A change arriving while views are being set
        // marks a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so every value in this pass comes from the same instance.
        CommunityPollRow viewModel = model;
        AppImage noImage = null;
        PollStateModel pollViewModel;
        String pollViewModelTitleGet;
        boolean pollViewModelIsLoadingGet;
        List<AppImage> topicImages;
        boolean hasTopicImages;
        boolean pollViewModelVipPoll;
        int vipPollVisibility;
        ClickHandler pollViewModelClickHandler;
        int titleVisibility;
        CommunityReplyViewModel2 replyViewModel;
        ObservableField<Integer> pollViewModelTotalVotes;
        String pollViewModelCardTag;
        ReactionLikeViewModel reactionLikeViewModel;

        // 0xc0f covers a model change, a full invalidation, or any of the four observed poll
        // values; only then is pollViewModel read.
        if ((dirtyFlags & 0xc0fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pollViewModel
                    pollViewModel = viewModel.getModel();
                } else {
                    pollViewModel = null;
                }

            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableField<String> pollViewModelTitle;
                    if (pollViewModel != null) {
                        // read viewModel.pollViewModel.title
                        pollViewModelTitle = pollViewModel.getVoteCountText();
                    } else {
                        pollViewModelTitle = null;
                    }
                    // Moves slot 0 onto the current title field, dropping the listener on a field
                    // from an earlier model; null just removes it.
                    updateRegistration(0, pollViewModelTitle);

                    if (pollViewModelTitle != null) {
                        pollViewModelTitleGet = pollViewModelTitle.get();
                    } else {
                        pollViewModelTitleGet = null;
                    }

                    // Null and "" both count as empty and hide the title.
                    boolean titleEmpty = TextUtils.isEmpty(pollViewModelTitleGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // hide the title when it is empty
                    titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            } else {
                pollViewModelTitleGet = null;
                titleVisibility = 0;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableBoolean pollViewModelIsLoading;
                    ParentTownTopic pollViewModelTopic;
                    if (pollViewModel != null) {
                        // read viewModel.pollViewModel.isLoading
                        pollViewModelIsLoading = pollViewModel.getNsfw();
                        // read viewModel.pollViewModel.topic
                        pollViewModelTopic = pollViewModel.getTopic();
                    } else {
                        pollViewModelIsLoading = null;
                        pollViewModelTopic = null;
                    }
                    updateRegistration(1, pollViewModelIsLoading);

                    // A missing loading flag counts as not loading.
                    pollViewModelIsLoadingGet = pollViewModelIsLoading != null ? pollViewModelIsLoading.get() : false;

                    if (pollViewModelTopic != null) {
                        topicImages = pollViewModelTopic.getImages();
                    } else {
                        topicImages = null;
                    }

                    // A missing topic, a null image list and an empty list all count as no images.
                    hasTopicImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(hasTopicImages) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                topicImages = null;
                pollViewModelIsLoadingGet = false;
                hasTopicImages = false;
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (pollViewModel != null) {
                        // read viewModel.pollViewModel.totalVotes
                        pollViewModelTotalVotes = pollViewModel.getAlreadyVoted();
                    } else {
                        pollViewModelTotalVotes = null;
                    }
                    updateRegistration(2, pollViewModelTotalVotes);

                    if (pollViewModelTotalVotes != null) {
                        pollViewModelTotalVotes.get();
                    }
            } else {
                pollViewModelTotalVotes = null;
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (pollViewModel != null) {
                        // read viewModel.pollViewModel.vipPoll
                        pollViewModelVipPoll = pollViewModel.isFromVip();
                    } else {
                        pollViewModelVipPoll = false;
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    // A non-VIP poll sets 0x4000, which enables reading the reaction visibility
                    // for the footer below.
                    if(pollViewModelVipPoll) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // On a model change, a non-VIP poll sets 0x10000 (with 0x40000), which enables the
                // view type check for the header below. A VIP poll skips that check because its
                // header is hidden anyway.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(pollViewModelVipPoll) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }
                    // VIP polls hide the comment box and the poll user stats. The value is only
                    // applied under 0xc00, which always lies inside the 0xc08 test above, so it is
                    // never applied unset.
                    if((dirtyFlags & 0xc00L) != 0 && pollViewModelVipPoll) {
                        vipPollVisibility = View.GONE;
                    } else {
                        vipPollVisibility = View.VISIBLE;
                    }
            } else {
                vipPollVisibility = 0;
                pollViewModelVipPoll = false;
            }

            // Card tag, reply model, click handler and reaction model change only with the model
            // itself, so a change to one observed value does not rebuild them.
            if ((dirtyFlags & 0xc00L) != 0 && pollViewModel != null) {
                // read viewModel.pollViewModel.cardTag
                pollViewModelCardTag = pollViewModel.getTopicId();
                // read viewModel.pollViewModel.replyViewModel
                replyViewModel = pollViewModel.resolveReply();
                // One handler is kept and rebound to the current poll. bind returns null for a
                // null poll, which leaves postImage without a listener.
                ClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new ClickHandler();
                    this.clickHandler = handler;
                }
                pollViewModelClickHandler = handler.bind(pollViewModel);
                // read viewModel.pollViewModel.reactionLikeViewModel
                reactionLikeViewModel = pollViewModel.getFeedModel();
            } else {
                replyViewModel = null;
                pollViewModelClickHandler = null;
                pollViewModelCardTag = null;
                reactionLikeViewModel = null;
            }
        } else {
            pollViewModel = null;
            replyViewModel = null;
            pollViewModelClickHandler = null;
            pollViewModelTitleGet = null;
            pollViewModelCardTag = null;
            topicImages = null;
            pollViewModelTotalVotes = null;
            reactionLikeViewModel = null;
            vipPollVisibility = 0;
            pollViewModelIsLoadingGet = false;
            hasTopicImages = false;
            pollViewModelVipPoll = false;
            titleVisibility = 0;
        }
        // Bit 0x200000 is set only for a non-empty image list, so get(0) never runs on an empty
        // one.
        AppImage firstTopicImage = (dirtyFlags & 0x200000L) != 0 && topicImages != null ? topicImages.get(0) : null;
        boolean hideCardHeader = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            String viewModelViewType;
            if (viewModel != null) {
                // read viewModel.viewType
                viewModelViewType = viewModel.getSource();
            } else {
                viewModelViewType = null;
            }
            // A "topic" view type hides the card header; a null view type keeps it visible.
            hideCardHeader = viewModelViewType != null ? viewModelViewType.equals("topic") : false;
        }
        int footerVisibility;
        // When only the reaction visibility changed, reactionLikeViewModel was not read above. It
        // is fetched again here before slot 3 is registered.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (pollViewModel != null) {
                reactionLikeViewModel = pollViewModel.getFeedModel();
            }
            ObservableField<Integer> reactionLikeViewModelVisibility;
            if (reactionLikeViewModel != null) {
                // read viewModel.pollViewModel.reactionLikeViewModel.visibility
                reactionLikeViewModelVisibility = reactionLikeViewModel.getVisibility();
            } else {
                reactionLikeViewModelVisibility = null;
            }
            updateRegistration(3, reactionLikeViewModelVisibility);
            // A null field or a null value unboxes to 0, which is View.VISIBLE.
            footerVisibility = ViewDataBinding.safeUnbox(reactionLikeViewModelVisibility != null ? reactionLikeViewModelVisibility.get() : null);
        } else {
            footerVisibility = 0;
        }
        // A VIP poll hides the footer whatever the reaction visibility says.
        if ((dirtyFlags & 0xc08L) != 0) {
            if (pollViewModelVipPoll) {
                footerVisibility = View.GONE;
            }
        } else {
            footerVisibility = 0;
        }
        int cardHeaderVisibility;
        if ((dirtyFlags & 0xc00L) != 0) {
            // A VIP poll hides the header regardless of view type.
            if (pollViewModelVipPoll) {
                hideCardHeader = true;
            }
            if((dirtyFlags & 0xc00L) != 0) {
                if(hideCardHeader) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            cardHeaderVisibility = hideCardHeader ? View.GONE : View.VISIBLE;
        } else {
            cardHeaderVisibility = 0;
        }
        // Without topic images the feed image is null.
        AppImage feedImage = (dirtyFlags & 0xc02L) != 0 && hasTopicImages ? firstTopicImage : noImage;

        if ((dirtyFlags & 0xc00L) != 0) {
                this.card.setTag(pollViewModelCardTag);
                PostStateModel.bindReplyVisibility(this.mediaContainer, pollViewModel);
                this.header.getRoot().setVisibility(cardHeaderVisibility);
                this.header.setModel(pollViewModel);
                this.avatar.setOnClickListener(pollViewModelClickHandler);
                this.actions.setViewModel(pollViewModel);
                this.actions.setUserModel(reactionLikeViewModel);
                this.footer.getRoot().setVisibility(vipPollVisibility);
                this.footer.setViewModel(pollViewModel);
                this.footer.setItem(reactionLikeViewModel);
                PollStateModel.bindPollImageRatio(this.bodyLayout, pollViewModel);
                this.answerWithQuestion.setModel(replyViewModel);
                this.stats.getRoot().setVisibility(vipPollVisibility);
                this.stats.setModel(pollViewModel);
                PollStateModel.bindRatingBar(this.ratingBar, pollViewModel);
                this.menu.setViewModel(pollViewModel);
                this.title.setItem(pollViewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                // Reapplied on a loading change as well as on a model change, so the image follows
                // the loading flag.
                PostStateModel.bindFeedImage(this.avatar, feedImage, pollViewModelIsLoadingGet, pollViewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                this.actions.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                TextBindingAdapter.setText(this.text, pollViewModelTitleGet);
                this.text.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                // Runs after the title text is set, so on a full rebind it acts on titleText after
                // setText.
                PollStateModel.bindAlreadyVotedText(this.text, pollViewModelTotalVotes);
        }
        // Included bindings run after their view models are set above, so they bind the new model
        // in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(title);
        executeBindingsOn(menu);
        executeBindingsOn(stats);
        executeBindingsOn(actions);
        executeBindingsOn(footer);
        executeBindingsOn(answerWithQuestion);
    }
    /**
     * Click listener reused across rebinds. onClick dereferences value without a check; it is only
     * attached when bind received a non-null poll.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        public PollStateModel value;
        public ClickHandler bind(PollStateModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
