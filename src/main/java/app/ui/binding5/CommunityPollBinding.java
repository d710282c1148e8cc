/*
 * Binds a poll card to a PollViewModel. The view model's PollStateModel feeds the card tag, the
 * recycler, the feed image, the title text and the six included row bindings. Changes are tracked
 * as bits in mDirtyFlags: setViewModel and invalidateAll raise broad bits, and observable fields
 * registered during executeBindings raise one bit each through onFieldChange. executeBindings
 * snapshots and clears those bits, then recomputes and pushes only the groups whose mask overlaps
 * them, and finally runs the included bindings. Lifecycle owner, invalidation and pending checks
 * are forwarded to the included bindings so the card and its rows rebind together.
 */
package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Extends RecommendedListBinding, whose fields (card, recycler, image, title, divider and the
 * included bindings) are filled by the super constructor call below.
 */
public class CommunityPollBinding extends RecommendedListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x400: view model changed, 0x800: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * Created on the first bind that has a model and reused on later binds, so a rebind only swaps
     * the bound item instead of allocating a new listener.
     */
    public PollClickListener clickListener;

    static {
        // Twelve slots match the 12 passed to mapBindings; slot 1, the root ConstraintLayout,
        // hosts six included layouts that land in binding slots 6 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_community_card_header", "layout_community_card_body", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
                new int[] {6, 7, 8, 9, 10, 11},
                new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        // No extra id-based view lookups are declared, so the bindings array is filled only from
        // tagged views and the include table.
        sViewsWithIds = null;
    }

    public CommunityPollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 12-slot array whose positions the second constructor casts into
        // typed views and included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CommunityPollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the localFieldId cases 0 to 9 in onFieldChange; the casts follow the
        // include table, e.g. slot 6, the first included layout, is passed as an IconTitleBinding.
        super(bindingComponent, root, 10
                , (MaterialCardView) bindings[0], (HorizontalCustomRecyclerView) bindings[4]
                , (ShapeableImageView) bindings[2], (ItemMessageBinding) bindings[11]
                , (FlowTagsBinding) bindings[10], (EmojiAppCompatTextView) bindings[3]
                , (IconTitleBinding) bindings[6], (EmojiTextPairBinding) bindings[9]
                , (View) bindings[5], (ButtonProgressBinding) bindings[8]
                , (TextPairBinding) bindings[7]
        );
        // The views were located through their binding tags; clearing them frees the tag slot for
        // values set later, such as the topic id stored on card.
        this.card.setTag(null);
        this.recycler.setTag(null);
        this.image.setTag(null);
        // Links each included binding to this one as its parent so their changes and rebinds go
        // through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.actions);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.subtitle);
        this.divider.setTag(null);
        setContainedBinding(this.statusBadge);
        setContainedBinding(this.headerBar);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings push every group, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x800 is part of every mask tested in executeBindings,
            // so any other pending bit would add nothing.
            mDirtyFlags = 0x800L;
        }
        this.footer.invalidateAll();
        this.headerBar.invalidateAll();
        this.statusBadge.invalidateAll();
        this.subtitle.invalidateAll();
        this.actions.invalidateAll();
        this.header.invalidateAll();

        // Schedules executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the included bindings are asked afterwards,
            // outside it, and any one with pending work makes the whole card pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.statusBadge.hasPendingBindings()) {
            return true;
        }
        if (this.subtitle.hasPendingBindings()) {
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

    /**
     * Each change handler reacts only to a whole-object change (BindingVariables.ALL): it raises
     * its own bit and returns true to request a rebind, and returns false for any other field id.
     */
    private boolean onChangeStatsV2Binding(FlowTagsBinding FlowTagsBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBodyBinding(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 lies only in the 0xc04 mask, so a new placeholder string recomputes just the title
     * text and visibility.
     */
    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeStatsBinding(ItemMessageBinding ItemMessageBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4 is registered to the model's nsfw flag; bit 0x10 drives the 0xc10 group that rebinds
     * the feed image.
     */
    private boolean onChangeLiked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5 is registered to the model's alreadyVoted field; bit 0x20 drives the 0xc20 group that
     * updates the title through bindAlreadyVotedText.
     */
    private boolean onChangeStatsCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6 is registered to the reaction model's visibility field; bit 0x40 drives the 0xc40
     * group for actions and divider visibility.
     */
    private boolean onChangeVoteCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    public final boolean onChangeHeaderBinding(IconTitleBinding IconTitleBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeSubmitBinding(ButtonProgressBinding ButtonProgressBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeUserStatsBinding(EmojiTextPairBinding EmojiTextPairBinding, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so object is cast back to
        // the type registered there; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsV2Binding((FlowTagsBinding) object, fieldId);
            case 1 :
                return onChangeBodyBinding((TextPairBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatsBinding((ItemMessageBinding) object, fieldId);
            case 4 :
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatsCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeVoteCount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeHeaderBinding((IconTitleBinding) object, fieldId);
            case 8 :
                return onChangeSubmitBinding((ButtonProgressBinding) object, fieldId);
            case 9 :
                return onChangeUserStatsBinding((EmojiTextPairBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every included binding so each row observes with the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.statusBadge.setLifecycleOwner(lifecycleOwner);
        this.subtitle.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while binding sets fresh
            // bits and causes another pass. Derived bits from 0x1000 up are added only to this
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollViewModel list = this.list;
        PollStateModel pollModel = null;
        ParentTownTopic pollModelTopic = null;
        ObservableBoolean pollModelNsfw = null;
        List<AppImage> pollModelTopicImages = null;
        boolean pollModelNsfwGet = false;
        boolean hasImages = false;
        ObservableField<String> pollModelPlaceholderText = null;
        String pollModelPlaceholderTextGet = null;
        boolean placeholderTextEmpty = false;
        int placeholderTextVisibility = 0;
        ObservableField<Integer> pollModelAlreadyVoted = null;
        boolean pollModelIsFromVip = false;
        ReactionLikeViewModel model = null;
        ObservableField<Integer> modelVisibility = null;
        int reactionVisibility = 0;
        String polltopicId = null;
        PollClickListener imageClickListener = null;

        // 0xc74 is the union of every mask below that needs pollModel; e.g. dirtyFlags of 0x80
        // alone skips all model reads.
        if ((dirtyFlags & 0xc74L) != 0) {
            if (list != null) {
                // read list.pollModel
                pollModel = list.getModel();
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                if (pollModel != null) {
                    // read pollModel.topic
                    pollModelTopic = pollModel.getTopic();
                    // read pollModel.nsfw
                    pollModelNsfw = pollModel.getNsfw();
                }
                // Registering even when the value is null drops the field observed from an earlier
                // model, so a stale model's nsfw flag stops triggering rebinds.
                updateRegistration(4, pollModelNsfw);

                if (pollModelTopic != null) {
                    // read pollModel.topic.images
                    pollModelTopicImages = pollModelTopic.getImages();
                }

                if (pollModelNsfw != null) {
                    // read pollModel.nsfw.get
                    pollModelNsfwGet = pollModelNsfw.get();
                }

                // A null image list counts as size 0. With three images hasImages is true and
                // 0x8000 is set; with none, 0x4000 is set instead.
                hasImages = (pollModelTopicImages != null ? pollModelTopicImages.size() : 0) > 0;
                if (hasImages) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                if (pollModel != null) {
                    // read pollModel.placeholderText
                    pollModelPlaceholderText = pollModel.getPlaceholderText();
                }
                updateRegistration(2, pollModelPlaceholderText);

                if (pollModelPlaceholderText != null) {
                    // read pollModel.placeholderText.get
                    pollModelPlaceholderTextGet = pollModelPlaceholderText.get();
                }

                // TextUtils.isEmpty treats both null and "" as empty, so the title is GONE in
                // either case.
                placeholderTextEmpty = TextUtils.isEmpty(pollModelPlaceholderTextGet);
                if (placeholderTextEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                placeholderTextVisibility = placeholderTextEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                if (pollModel != null) {
                    // read pollModel.alreadyVoted
                    pollModelAlreadyVoted = pollModel.getAlreadyVoted();
                }
                updateRegistration(5, pollModelAlreadyVoted);

                if (pollModelAlreadyVoted != null) {
                    pollModelAlreadyVoted.get();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                if (pollModel != null) {
                    // read pollModel.isFromVip
                    pollModelIsFromVip = pollModel.isFromVip();
                    // read pollModel.reactionLike
                    model = pollModel.getFeedModel();
                }
                // Records the VIP branch in the local flags alongside the other derived bits.
                if (pollModelIsFromVip) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }

                if (model != null) {
                    // read model.statsCount
                    modelVisibility = model.getVisibility();
                }
                updateRegistration(6, modelVisibility);

                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
                // visibility field leaves the reaction views shown.
                reactionVisibility = ViewDataBinding.safeUnbox(modelVisibility != null ? modelVisibility.get() : null);
            }

            // Runs only when the view model changed or everything was invalidated; a null
            // pollModel leaves the topic id and the listener null.
            if ((dirtyFlags & 0xc00L) != 0 && pollModel != null) {
                // read pollModel.topicId
                polltopicId = pollModel.getTopicId();
                // pollModel is non-null here, so bindItem returns the shared listener with the new
                // item bound.
                imageClickListener = ((this.clickListener == null) ? (this.clickListener = new PollClickListener()) : this.clickListener).bindItem(pollModel);
            }
        }

        AppImage firstImage = null;
        // 0x8000 is set only when the list has at least one element, so get(0) stays in range.
        if ((dirtyFlags & 0x8000L) != 0 && pollModelTopicImages != null) {
            // read pollModel.topic.images.get(0)
            firstImage = pollModelTopicImages.get(0);
        }
        int actionsVisibility = 0;
        if ((dirtyFlags & 0xc40L) != 0) {
            // VIP posts hide the stats row
            actionsVisibility = pollModelIsFromVip ? View.GONE : reactionVisibility;
        }
        // With no images topicImage is null, and bindFeedImage receives null together with the
        // nsfw value and the model.
        AppImage topicImage = (dirtyFlags & 0xc10L) != 0 && hasImages ? firstImage : null;

        // pollModel is pushed to the included rows even when null, which clears them when the view
        // model or its model is gone.
        if ((dirtyFlags & 0xc00L) != 0) {
                this.card.setTag(polltopicId);
                PollStateModel.bindPollRecycler(this.recycler, pollModel);
                // When there is no model the listener is null, which removes the image's click
                // handler.
                this.image.setOnClickListener(imageClickListener);
                this.header.setItem(pollModel);
                this.header.setViewModel(model);
                this.actions.setViewModel(pollModel);
                this.actions.setUserModel(model);
                PollStateModel.bindPollImageRatio(this.rootLayout, pollModel);
                this.footer.setModel(pollModel);
                this.subtitle.setModel(pollModel);
                this.statusBadge.setViewModel(pollModel);
                this.headerBar.setItem(pollModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                PostStateModel.bindFeedImage(this.image, topicImage, pollModelNsfwGet, pollModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                this.actions.getRoot().setVisibility(actionsVisibility);
                this.divider.setVisibility(reactionVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                TextBindingAdapter.setText(this.title, pollModelPlaceholderTextGet);
                this.title.setVisibility(placeholderTextVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                // Runs after the placeholder update on the same title view, so when both groups
                // are dirty its effect is applied last.
                PollStateModel.bindAlreadyVotedText(this.title, pollModelAlreadyVoted);
        }
        // Included bindings execute after this binding has pushed their new variables, so they
        // bind against the current model.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.statusBadge);
        executeBindingsOn(this.subtitle);
        executeBindingsOn(this.actions);
        executeBindingsOn(this.header);
    }
    // Listener Stub Implementations
    public static class PollClickListener implements View.OnClickListener {
        /**
         * Set by bindItem on each rebind; onClick forwards to whichever item was bound last.
         */
        public PollStateModel item;

        public PollClickListener bindItem(PollStateModel item) {
            this.item = item;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onContentClicked(view);
        }
    }

    /**
     * Stores the view model and raises 0x400; the views change only when the requested rebind runs
     * executeBindings.
     */
    public void setViewModel(PollViewModel ViewModel) {
        this.list = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves this
        // binding unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PollViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
