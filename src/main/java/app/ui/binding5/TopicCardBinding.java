/*
 * Binds a topic card for one PollViewModel onto a view tree with a card, an image, a title, a
 * rating bar, a divider and six included layouts. Setting the model raises bit 0x400 and schedules
 * a rebind. Ten observable slots, four registered by updateRegistration inside executeBindings and
 * six cast to the include binding types, raise their own bits through onFieldChange.
 * executeBindings snapshots pendingFlags, recomputes only the values whose masks overlap the set
 * bits, writes them to the views, and then runs every included binding. TopicClickListener
 * forwards image clicks to the PollStateModel it was given.
 */
package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

public class TopicCardBinding extends RatingCardBinding {

    /**
     * Twelve view slots; all six includes are nested under slot 1 (rootLayout) and are placed in
     * slots 6 to 11, matching the constructor's casts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewIds;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_community_card_header", "layout_community_card_body", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"}, new int[]{6, 7, 8, 9, 10, 11}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        // No id-only lookups are needed: every view this binding uses is found through its binding
        // tag.
        viewIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a model, then retargeted on each rebind instead of being
     * replaced.
     */
    public TopicClickListener topicHandler;
    /**
     * Starts with all bits set until invalidateAll replaces it with 0x800. Bits 0x1 to 0x200
     * follow onFieldChange cases 0 to 9 in order, 0x400 marks a new view model and 0x800 a full
     * rebind.
     */
    public long pendingFlags = -1L;

    public TopicCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, viewIds));
    }

    public TopicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, ids 0 to 9, handled in onFieldChange.
        super(bindingComponent, root, 10
                , (MaterialCardView) bindings[0]
                , (ShapeableImageView) bindings[2]
                , (app.ui.binding5.ItemMessageBinding) bindings[11]
                , (app.ui.binding5.FlowTagsBinding) bindings[10]
                , (EmojiAppCompatTextView) bindings[3]
                , (app.ui.binding5.IconTitleBinding) bindings[6]
                , (app.ui.binding5.EmojiTextPairBinding) bindings[9]
                , (AppCompatRatingBar) bindings[4]
                , (View) bindings[5]
                , (app.ui.binding5.ButtonProgressBinding) bindings[8]
                , (app.ui.binding5.TextPairBinding) bindings[7]
        );
        // Clears the tags mapBindings used to locate these views; cardView's tag is later set to
        // the topic id.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.headerLayout);
        this.titleText.setTag(null);

        // rootLayout is not passed to the superclass, so it is cast and kept in this class.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        setContainedBinding(this.footerLayout);
        setContainedBinding(this.actionsLayout);

        this.ratingBar.setTag(null);
        this.divider.setTag(null);
        setContainedBinding(this.statsLayout);
        setContainedBinding(this.badgeLayout);
        setRootTag(root);
        // Leaves 0x800 pending so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 by itself passes every mask tested in executeBindings (all include 0x800), so
            // it replaces the flags instead of being ORed in.
            pendingFlags = 0x800;
        }

        // Each include tracks its own dirty state and must be invalidated on its own.
        footerLayout.invalidateAll();
        badgeLayout.invalidateAll();
        statsLayout.invalidateAll();
        actionsLayout.invalidateAll();
        headerLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; after that, any include with pending work also makes
        // this return true.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (badgeLayout.hasPendingBindings()) {
            return true;
        }
        if (statsLayout.hasPendingBindings()) {
            return true;
        }
        if (actionsLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false so the caller can tell the
        // variable was not used.
        if (BindingVariables.viewModel == variableId) {
            setTopicViewModel((PollViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicViewModel(PollViewModel viewModel) {
        // Stored before raising 0x400 so the rebind triggered below reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        badgeLayout.setLifecycleOwner(lifecycleOwner);
        statsLayout.setLifecycleOwner(lifecycleOwner);
        actionsLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 2, 4, 5 and 6 come from updateRegistration calls in executeBindings (placeholder
        // text, the boolean from getNsfw, alreadyVoted and reaction visibility); the rest are
        // typed for the include bindings.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((FlowTagsBinding) object, fieldId);
            case 1:
                return onChangeCommunityStats((TextPairBinding) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatsBinding((ItemMessageBinding) object, fieldId);
            case 4:
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeVoteCount((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeBodyBinding((IconTitleBinding) object, fieldId);
            case 8:
                return onChangePollStats((ButtonProgressBinding) object, fieldId);
            case 9:
                return onChangeSubmitBinding((EmojiTextPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(FlowTagsBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (_all) counts; property-specific notifications return false
        // and leave the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommunityStats(TextPairBinding CommunityStats, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBinding(ItemMessageBinding StatsBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiked(ObservableBoolean Liked, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentCount(ObservableField<Integer> CommentCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoteCount(ObservableField<Integer> VoteCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyBinding(IconTitleBinding BodyBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollStats(ButtonProgressBinding PollStats, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitBinding(EmojiTextPairBinding SubmitBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock so a change raised while views are being written stays
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        PollViewModel viewModel = this.mViewModel;
        AppImage bodyImageImage = null;
        PollStateModel viewModelModel = null;
        List<AppImage> viewModelModelTopicImages = null;
        boolean viewModelModelAlreadyVotedFieldGet = false;
        boolean hasTopicImages = false;
        String viewModelModelPlaceholderTextGet = null;
        int titleTextVisibility = 0;
        ObservableField<Integer> viewModelModelAlreadyVoted = null;
        boolean viewModelFromVip = false;
        ReactionLikeViewModel viewModelReaction = null;
        int viewModelReactionVisibilityGet = 0;
        String viewModelModelTopicId = null;
        TopicClickListener viewModelOnTopicClickAndroidViewViewOnClickListener = null;

        // Dirty bits: 0x4 placeholder text, 0x10 voted flag, 0x20 voted count,
        // 0x40 reaction visibility, 0x400 view model, 0x800 full rebind
        if ((dirtyFlags & 0xc74L) != 0) {
            if (viewModel != null) {
                viewModelModel = viewModel.getModel();
            }

            // The image branch runs for the getNsfw boolean (0x10), a new model or a full rebind.
            long imageFlags = dirtyFlags & 0xc10L;
            if (imageFlags != 0) {
                ParentTownTopic viewModelModelTopic = null;
                ObservableBoolean viewModelModelAlreadyVotedField = null;
                if (viewModelModel != null) {
                    viewModelModelTopic = viewModelModel.getTopic();
                    viewModelModelAlreadyVotedField = viewModelModel.getNsfw();
                }
                // Registers the boolean as local id 4, so its changes raise 0x10 through
                // onChangeLiked.
                updateRegistration(4, viewModelModelAlreadyVotedField);

                if (viewModelModelTopic != null) {
                    viewModelModelTopicImages = viewModelModelTopic.getImages();
                }
                // A missing field counts as false.
                viewModelModelAlreadyVotedFieldGet = viewModelModelAlreadyVotedField != null ? viewModelModelAlreadyVotedField.get() : false;

                // A null list counts as size 0; hasTopicImages is true only when there is at least
                // one image.
                hasTopicImages = (viewModelModelTopicImages != null ? viewModelModelTopicImages.size() : 0) > 0;
                if (imageFlags != 0) {
                    if (hasTopicImages) {
                        // 0x8000 records a non-empty list; it is tested below so get(0) is only
                        // called on a list with an element.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            // Placeholder branch: runs for bit 0x4, a new model or a full rebind.
            long placeholderFlags = dirtyFlags & 0xc04L;
            if (placeholderFlags != 0) {
                ObservableField<String> viewModelModelPlaceholderText = null;
                if (viewModelModel != null) {
                    viewModelModelPlaceholderText = viewModelModel.getPlaceholderText();
                }
                // Registers the placeholder field as local id 2, whose changes raise 0x4.
                updateRegistration(2, viewModelModelPlaceholderText);

                if (viewModelModelPlaceholderText != null) {
                    viewModelModelPlaceholderTextGet = viewModelModelPlaceholderText.get();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing field and an empty
                // string are treated alike.
                boolean placeholderEmpty = TextUtils.isEmpty(viewModelModelPlaceholderTextGet);
                if (placeholderFlags != 0) {
                    dirtyFlags |= placeholderEmpty ? 0x2000L : 0x1000L;
                }

                // Example: "" gives GONE, so the title collapses; any non-empty text gives
                // VISIBLE.
                titleTextVisibility = placeholderEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModelModel != null) {
                    viewModelModelAlreadyVoted = viewModelModel.getAlreadyVoted();
                }
                // Registers the alreadyVoted field as local id 5, so its changes raise 0x20 and
                // rerun bindAlreadyVotedText.
                updateRegistration(5, viewModelModelAlreadyVoted);

                if (viewModelModelAlreadyVoted != null) {
                    Integer viewModelModelAlreadyVotedGet = viewModelModelAlreadyVoted.get();
                }
            }

            // Reaction branch: runs for bit 0x40, a new model or a full rebind.
            long reactionFlags = dirtyFlags & 0xc40L;
            if (reactionFlags != 0) {
                if (viewModelModel != null) {
                    viewModelFromVip = viewModelModel.isFromVip();
                    viewModelReaction = viewModelModel.getFeedModel();
                }

                if (reactionFlags != 0) {
                    dirtyFlags |= viewModelFromVip ? 0x20000L : 0x10000L;
                }

                ObservableField<Integer> viewModelReactionVisibility = null;
                if (viewModelReaction != null) {
                    viewModelReactionVisibility = viewModelReaction.getVisibility();
                }
                // Registers the reaction visibility as local id 6, raising 0x40 on change.
                updateRegistration(6, viewModelReactionVisibility);

                // safeUnbox maps null to 0, which is View.VISIBLE.
                viewModelReactionVisibilityGet = ViewDataBinding.safeUnbox(viewModelReactionVisibility != null ? viewModelReactionVisibility.get() : null);
            }

            // The topic id and click listener depend only on the model, so they are rebuilt only
            // for 0x400 or 0x800; with a null model both stay null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModelModel != null) {
                viewModelModelTopicId = viewModelModel.getTopicId();
                if (topicHandler == null) {
                    topicHandler = new TopicClickListener();
                }
                // setTopic returns null for a null model, which clears the image's listener below.
                viewModelOnTopicClickAndroidViewViewOnClickListener = topicHandler.setTopic(viewModelModel);
            }
        }

        int headerVisibility = 0;
        AppImage viewModelModelTopicImagesGet = null;
        if ((dirtyFlags & 0x8000L) != 0 && viewModelModelTopicImages != null) {
            viewModelModelTopicImagesGet = viewModelModelTopicImages.get(0);
        }

        // Recomputed here because the earlier masks were local to the block above; the bits ORed
        // in along the way lie outside 0xc40 and 0xc10, so the values match.
        long reactionFlags = dirtyFlags & 0xc40L;
        if (reactionFlags != 0) {
            // Example: fromVip true with visibility 0 hides the header (GONE) while the divider
            // below still gets VISIBLE.
            headerVisibility = viewModelFromVip ? View.GONE : viewModelReactionVisibilityGet;
        }

        long imageFlags = dirtyFlags & 0xc10L;
        // Without images bodyImageImage stays null, and bindFeedImage receives null for the image.
        if (imageFlags != 0 && hasTopicImages) {
            bodyImageImage = viewModelModelTopicImagesGet;
        }

        // On a new model or full rebind the model and its reaction model are pushed into every
        // include and static binder.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.cardView.setTag(viewModelModelTopicId);
            this.imageView.setOnClickListener(viewModelOnTopicClickAndroidViewViewOnClickListener);
            this.infoLayout.setItem(viewModelModel);
            this.infoLayout.setViewModel(viewModelReaction);
            this.headerLayout.setViewModel(viewModelModel);
            this.headerLayout.setUserModel(viewModelReaction);
            PollStateModel.bindPollImageRatio(this.rootLayout, viewModelModel);
            this.footerLayout.setModel(viewModelModel);
            this.actionsLayout.setModel(viewModelModel);
            PollStateModel.bindRatingBar(this.ratingBar, viewModelModel);
            this.statsLayout.setViewModel(viewModelModel);
            this.badgeLayout.setItem(viewModelModel);
        }
        if (imageFlags != 0) {
            PostStateModel.bindFeedImage(this.imageView, bodyImageImage, viewModelModelAlreadyVotedFieldGet, viewModelModel);
        }
        if (reactionFlags != 0) {
            this.headerLayout.getRoot().setVisibility(headerVisibility);
            this.divider.setVisibility(viewModelReactionVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelModelPlaceholderTextGet);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // When both masks match, this runs after the placeholder text and visibility were
            // written, so anything it sets on titleText is applied last.
            PollStateModel.bindAlreadyVotedText(this.titleText, viewModelModelAlreadyVoted);
        }
        // The includes are executed last so the models assigned above reach their views in the
        // same pass.
        executeBindingsOn(footerLayout);
        executeBindingsOn(badgeLayout);
        executeBindingsOn(statsLayout);
        executeBindingsOn(actionsLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(infoLayout);
    }

    /**
     * Installed on imageView; forwards clicks to onImageClicked of the topic model it was last
     * given.
     */
    public static class TopicClickListener implements android.view.View.OnClickListener {
        public PollStateModel topic;

        public TopicClickListener setTopic(PollStateModel value) {
            this.topic = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when setTopic returned this listener, which requires a non-null topic.
            this.topic.onImageClicked(arg0);
        }
    }
}
