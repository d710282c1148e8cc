package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import app.community.rows.PollViewModel;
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

public class RowCommunityOpinions3PollDetailsV2BindingImpl extends PostItemBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public PollClickHandler clickHandler;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 1 holds eight includes at slots 7 and 9 to 15; slot 2 holds one at slot 8. The
        // three option rows share one layout at slots 9, 10 and 11.
        INCLUDES = new IncludedLayouts(16);
        RowCommunityOpinions3PollDetailsV2BindingImpl.INCLUDES.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"}, new int[]{7, 9, 10, 11, 12, 13, 14, 15}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        RowCommunityOpinions3PollDetailsV2BindingImpl.INCLUDES.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
        VIEWS_WITH_IDS = null;
    }

    public RowCommunityOpinions3PollDetailsV2BindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, RowCommunityOpinions3PollDetailsV2BindingImpl.INCLUDES, RowCommunityOpinions3PollDetailsV2BindingImpl.VIEWS_WITH_IDS));
    }

    public RowCommunityOpinions3PollDetailsV2BindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 13 is the number of local observable slots, matching onFieldChange cases 0 to 12.
        // bindings has 16 entries: slot 1 is rootLayout, slot 2 is the container holding the body
        // include, and slots 7 to 15 are included layouts.
        super(bindingComponent, root, 13, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (ItemMessageBinding) bindings[15], (FlowTagsBinding) bindings[14], (TextPairBinding) bindings[8], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9], (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (IconTitleBinding) bindings[7], (EmojiTextPairBinding) bindings[13], (View) bindings[6], (ButtonProgressBinding) bindings[12], (LinearLayoutCompat) bindings[2]);
        // Marks everything dirty. invalidateAll at the end narrows this to the full-refresh bit.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.actions);
        this.setContainedBinding(this.body);
        this.text.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.likeButton);
        this.setContainedBinding(this.commentButton);
        this.setContainedBinding(this.shareButton);
        this.setContainedBinding(this.footer);
        this.setContainedBinding(this.stats);
        this.divider.setTag(null);
        this.setContainedBinding(this.menu);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only a whole-object notification (fieldId __all) marks the row dirty. A notification for a
     * single property returns false and changes nothing. Bit 0x10 is the one tested by the 0x6010
     * group.
     */
    private boolean onChangeLatestPollModel(final ObservableField<Integer> observable, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFollowing(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoteCount(final ObservableField<Integer> observable, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsModel(final TextPairBinding object, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollModel(final FlowTagsBinding object, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderModel(final ItemMessageBinding object, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyModel(final PollOptionBinding bodyModel, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterModel(final PollOptionBinding object, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaModel(final PollOptionBinding mediaModel, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentCount(final IconTitleBinding object, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModel(final EmojiTextPairBinding userModel, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdModel(final ButtonProgressBinding adModel, final int fieldId) {
        if (fieldId == BindingVariables.__all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppImage topicImage2 = null;
        PollFeed pollModelPollFeed = null;
        AppImage topicImage = null;
        List<AppImage> image3 = null;
        ObservableBoolean nsfwModel = null;
        Integer likeModelVisibilityGet = null;
        ObservableField<String> placeholderTextModel = null;
        PollClickHandler clickHandler = null;
        String string = null;
        boolean model = false;
        boolean nsfw = false;
        ParentTownTopic topic = null;
        boolean boolean1 = false;
        boolean fromVip = false;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        ObservableField<Integer> alreadyVotedModel = null;
        ReactionLikeViewModel reactionLikeViewModel = null;
        int pollType = 0;
        int feedVisibility = 0;
        // Read once into a local, so a setViewModel call during this pass cannot mix two items in
        // one bind.
        PollViewModel pollModel = this.model;
        PollStateModel pollModel2 = null;
        int model2 = 0;
        String topicId = null;
        // 0x605A is the union of every group below that reads pollModel2: full refresh 0x4000,
        // view model 0x2000, and the observable bits 0x2, 0x8, 0x10 and 0x40.
        if ((0x605AL & dirtyFlags) != 0x0L) {
            if (pollModel != null) {
                pollModel2 = pollModel.getModel();
            }
            if ((dirtyFlags & 0x6002L) != 0x0L) {
                if (pollModel2 != null) {
                    placeholderTextModel = pollModel2.getPlaceholderText();
                } else {
                    placeholderTextModel = null;
                }
                // Registers under local id 1, which onFieldChange routes back to bit 0x2. Passing
                // null drops the listener left from a previous item, so a reused row stops
                // following it.
                this.updateRegistration(1, placeholderTextModel);
                if (placeholderTextModel != null) {
                    string = placeholderTextModel.get();
                } else {
                    string = null;
                }
                // A null or empty placeholder hides the text view (8, GONE); any other text shows
                // it (0).
                model = TextUtils.isEmpty(string);
                if ((dirtyFlags & 0x6002L) != 0x0L) {
                    if (model) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (model) {
                    n = 8;
                }
                else {
                    n = 0;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0x0L) {
                if (pollModel2 != null) {
                    nsfwModel = pollModel2.getNsfw();
                    topic = pollModel2.getTopic();
                }
                else {
                    nsfwModel = null;
                    topic = null;
                }
                this.updateRegistration(3, nsfwModel);
                if (nsfwModel != null) {
                    nsfw = nsfwModel.get();
                }
                if (topic != null) {
                    image3 = topic.getImages();
                }
                final int size = (image3 != null) ? image3.size() : 0;
                // 1 when the topic has at least one image, else 0. A null topic or a null image
                // list counts as 0 images.
                n3 = (size > 0) ? 1 : 0;
                if ((dirtyFlags & 0x6008L) != 0x0L) {
                    if (n3 != 0) {
                        // 335544320 is 0x14000000, the two bits that let the poll-type block below
                        // run. 167772160 is 0x0A000000 and marks the no-image case, so that block
                        // is skipped.
                        dirtyFlags |= 335544320L;
                    }
                    else {
                        dirtyFlags |= 167772160L;
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0x0L) {
                if (pollModel2 != null) {
                    alreadyVotedModel = pollModel2.getAlreadyVoted();
                } else {
                    alreadyVotedModel = null;
                }
                this.updateRegistration(4, alreadyVotedModel);
                if (alreadyVotedModel != null) {
                    likeModelVisibilityGet = alreadyVotedModel.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0x0L) {
                if (pollModel2 != null) {
                    fromVip = pollModel2.isFromVip();
                    reactionLikeViewModel = pollModel2.getFeedModel();
                } else {
                    fromVip = false;
                    reactionLikeViewModel = null;
                }
                if ((dirtyFlags & 0x6040L) != 0x0L) {
                    if (fromVip) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                ObservableField<Integer> visibility = null;
                if (reactionLikeViewModel != null) {
                    visibility = reactionLikeViewModel.getVisibility();
                } else {
                    visibility = null;
                }
                this.updateRegistration(6, visibility);
                Integer n4 = null;
                if (visibility != null) {
                    n4 = visibility.get();
                }
                // safeUnbox turns a null Integer into 0. A missing visibility value therefore
                // leaves the divider and actions VISIBLE.
                feedVisibility = ViewDataBinding.safeUnbox(n4);
            }
            if ((dirtyFlags & 0x6000L) != 0x0L) {
                if (pollModel2 != null) {
                    pollModelPollFeed = pollModel2.getPollFeed();
                    topicId = pollModel2.getTopicId();
                    PollClickHandler setViewModel;
                    // One handler is kept and reused across binds, and only its view model is
                    // swapped. This branch runs only with a non-null pollModel2, so the handler is
                    // installed only when onClick has a model to call. Otherwise the listeners are
                    // set to null.
                    if ((setViewModel = this.clickHandler) == null) {
                        setViewModel = new PollClickHandler();
                        this.clickHandler = setViewModel;
                    }
                    clickHandler = setViewModel.setViewModel(pollModel2);
                }
                if (pollModelPollFeed != null) {
                    pollType = pollModelPollFeed.getPollType();
                }
                boolean1 = (pollType == 4);
                if ((dirtyFlags & 0x6000L) != 0x0L) {
                    if (boolean1) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The large image is shown only for poll type 4 and gone for every other type.
                if (boolean1) {
                    n2 = 0;
                }
                else {
                    n2 = 8;
                }
            }
        }
        // A VIP post always hides the actions row (8, GONE). Otherwise the row follows the feed
        // visibility value, the same value used for the divider.
        if ((dirtyFlags & 0x6040L) != 0x0L) {
            if (!fromVip) {
                model2 = feedVisibility;
            } else {
                model2 = 8;
            }
        }
        boolean boolean2 = false;
        // Re-reads the poll type because the 0x6000 block above runs only on a full or view-model
        // refresh. If only the nsfw or topic observable (bit 0x8) changed, pollType would still be
        // 0 here and the image choice below would be wrong. 0x14000000 is the pair of bits set
        // when the topic has images.
        if ((dirtyFlags & 0x14000000L) != 0x0L) {
            if (pollModel2 != null) {
                pollModelPollFeed = pollModel2.getPollFeed();
            }
            if (pollModelPollFeed != null) {
                pollType = pollModelPollFeed.getPollType();
            }
            boolean b;
            if ((dirtyFlags & 0x4000000L) != 0x0L) {
                b = (pollType != 4);
            } else {
                b = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0x0L) {
                boolean1 = (pollType == 4);
                int n5;
                if ((dirtyFlags & 0x6000L) != 0x0L) {
                    if (boolean1) {
                        n5 = 16777216;
                    } else {
                        n5 = 8388608;
                    }
                    dirtyFlags |= n5;
                }
            }
            boolean2 = b;
        }
        // Of the two image slots, at most one gets the topic image. The avatar gets it when the
        // poll type is not 4, and the large image gets it when the type is 4. Both slots stay
        // empty when there are no images.
        if ((dirtyFlags & 0x6008L) != 0x0L) {
            if (n3 == 0) {
                boolean2 = false;
            }
            if (n3 == 0) {
                boolean1 = false;
            }
            if ((dirtyFlags & 0x6008L) != 0x0L) {
                if (boolean2) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0x0L) {
                if (boolean1) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            boolean1 = false;
            boolean2 = false;
        }
        // Bits 0x40000 and 0x400000 are set only when one of the two topic-image flags is true,
        // and both flags are forced false unless the topic has at least one image. So get(0) never
        // runs on an empty list: with 0 images neither bit is set and topicImage stays null.
        if ((dirtyFlags & 0x440000L) != 0x0L && image3 != null) {
            topicImage = image3.get(0);
        }
        if ((dirtyFlags & 0x6008L) != 0x0L) {
            if (boolean2) {
                topicImage2 = topicImage;
            }
            else {
                topicImage2 = null;
            }
            if (boolean1) {
                topicImage = topicImage;
            }
            else {
                topicImage = null;
            }
        }
        if ((dirtyFlags & 0x6000L) != 0x0L) {
            this.card.setTag(topicId);
            this.avatar.setOnClickListener(clickHandler);
            this.image.setOnClickListener(clickHandler);
            this.image.setVisibility(n2);
            this.header.setItem(pollModel2);
            this.header.setViewModel(reactionLikeViewModel);
            this.actions.setViewModel(pollModel2);
            this.actions.setUserModel(reactionLikeViewModel);
            this.body.setItem(pollModel2);
            PollStateModel.bindPollImageRatio(this.rootLayout, pollModel2);
            this.likeButton.setItem(pollModel2);
            this.commentButton.setItem(pollModel2);
            this.shareButton.setItem(pollModel2);
            this.footer.setModel(pollModel2);
            this.stats.setModel(pollModel2);
            this.menu.setViewModel(pollModel2);
        }
        if ((dirtyFlags & 0x6008L) != 0x0L) {
            PostStateModel.bindFeedImage(this.avatar, topicImage2, nsfw, pollModel2);
            PostStateModel.bindPollImage(this.image, topicImage, nsfw, pollModel2);
        }
        if ((dirtyFlags & 0x6040L) != 0x0L) {
            this.actions.getRoot().setVisibility(model2);
            this.divider.setVisibility(feedVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0x0L) {
            TextBindingAdapter.setText(this.text, string);
            this.text.setVisibility(n);
        }
        // Runs after the placeholder text is set on the same view. When both groups are dirty in
        // one pass, the already-voted binding has the last word.
        if ((dirtyFlags & 0x6010L) != 0x0L) {
            PollStateModel.bindAlreadyVotedText(this.text, alreadyVotedModel);
        }
        // The three option rows get their fixed indexes 0, 1 and 2 only on a full refresh
        // (0x4000). A view-model change alone does not reset them.
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            this.likeButton.setIndex(0);
            this.commentButton.setIndex(1);
            this.shareButton.setIndex(2);
        }
        // Included bindings are executed after this binding has pushed the new items into them.
        // They therefore render the new values in the same pass instead of waiting for another
        // frame.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.body);
        executeBindingsOn(this.likeButton);
        executeBindingsOn(this.commentButton);
        executeBindingsOn(this.shareButton);
        executeBindingsOn(this.menu);
        executeBindingsOn(this.stats);
        executeBindingsOn(this.actions);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The included bindings guard their
        // own state.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.body.hasPendingBindings()) {
            return true;
        }
        if (this.likeButton.hasPendingBindings()) {
            return true;
        }
        if (this.commentButton.hasPendingBindings()) {
            return true;
        }
        if (this.shareButton.hasPendingBindings()) {
            return true;
        }
        if (this.menu.hasPendingBindings()) {
            return true;
        }
        if (this.stats.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000, the full-refresh bit. Every group mask in executeBindings includes
            // it, so this single bit makes every group run.
            this.dirtyFlags = 16384L;
        }
        this.footer.invalidateAll();
        this.body.invalidateAll();
        this.likeButton.invalidateAll();
        this.commentButton.invalidateAll();
        this.shareButton.invalidateAll();
        this.menu.invalidateAll();
        this.stats.invalidateAll();
        this.actions.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Sets 0x2000 and asks for a rebind. The views update on the next frame, not inside this call.
     */
    public void setViewModel(final PollViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration. In executeBindings that is 1 for the
     * placeholder text, 3 for nsfw, 4 for already-voted and 6 for feed visibility.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 12: {
                return this.onChangeCommentCount((IconTitleBinding) object, fieldId);
            }
            case 11: {
                return this.onChangeStatsModel((TextPairBinding) object, fieldId);
            }
            case 10: {
                return this.onChangeBodyModel((PollOptionBinding) object, fieldId);
            }
            case 9: {
                return this.onChangePollModel((FlowTagsBinding) object, fieldId);
            }
            case 8: {
                return this.onChangeUserModel((EmojiTextPairBinding) object, fieldId);
            }
            case 7: {
                return this.onChangeAdModel((ButtonProgressBinding) object, fieldId);
            }
            case 6: {
                return this.onChangeVoteCount((ObservableField<Integer>) object, fieldId);
            }
            case 5: {
                return this.onChangeFooterModel((PollOptionBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeLatestPollModel((ObservableField<Integer>) object, fieldId);
            }
            case 3: {
                return this.onChangeIsFollowing((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onChangeMediaModel((PollOptionBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 0: {
                return this.onChangeHeaderModel((ItemMessageBinding) object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.body.setLifecycleOwner(lifecycleOwner);
        this.likeButton.setLifecycleOwner(lifecycleOwner);
        this.commentButton.setLifecycleOwner(lifecycleOwner);
        this.shareButton.setLifecycleOwner(lifecycleOwner);
        this.menu.setLifecycleOwner(lifecycleOwner);
        this.stats.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b;
        if (BindingVariables.viewModel != variableId) {
            b = false;
        }
        else {
            this.setViewModel((PollViewModel)variable);
            b = true;
        }
        return b;
    }

    public static class PollClickHandler implements View.OnClickListener
    {
        public PollStateModel viewModel;

        /**
         * Returns null for a null model, so setOnClickListener(null) clears the listener instead
         * of installing a handler whose onClick would dereference null.
         */
        public PollClickHandler setViewModel(final PollStateModel viewModel) {
            this.viewModel = viewModel;
            PollClickHandler pollClickHandler;
            if (viewModel == null) {
                pollClickHandler = null;
            }
            else {
                pollClickHandler = this;
            }
            return pollClickHandler;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onContentClicked(view);
        }
    }
}
