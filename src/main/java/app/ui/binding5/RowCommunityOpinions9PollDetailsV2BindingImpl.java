package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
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
import analytics.events.ReactionLikeViewModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

/**
 * Binds one poll card: header, body, nine poll option rows, a multi-choice submit row, user stats
 * and two stats rows. All of them are driven from a single PollViewModel and its card view model.
 */
public class RowCommunityOpinions9PollDetailsV2BindingImpl extends RowCommunityOpinions9PollDetailsV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 view slots, so bindings[0..21]. Included layouts sit under slot 1 (mRoot)
        // and slot 2 (bodyContainer).
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The names, the slot indexes and the layout ids are matched by position. Slot 7 is the
        // header, 9–17 are the nine option rows, and 18–21 are the submit, user stats, stats v2
        // and stats rows. Keep all three arrays in the same order.
        sIncludes.setIncludes(1,
                new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
                new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{LayoutIds.layout_community_card_header,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_community_poll_latest,
                        LayoutIds.row_multi_choice_submit,
                        LayoutIds.row_poll_user_stats,
                        LayoutIds.row_community_stats_v2,
                        LayoutIds.row_community_stats});
        // The card body is the only layout included under bodyContainer, in slot 8.
        sIncludes.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8},
                new int[]{LayoutIds.layout_community_card_body});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Created lazily on the first rebind that has a card view model. After that it is reused and
     * repointed, so views keep the same listener object.
     */
    public app.ui.binding5.RowCommunityOpinions9PollDetailsV2BindingImpl.ViewModelClickListener mClickListener;
    /**
     * Starts as all bits set. The constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * Pass the owner to every included binding, so observers inside the child layouts follow the
     * same lifecycle as this card.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        primaryAction.setLifecycleOwner(lifecycleOwner);
        secondaryAction.setLifecycleOwner(lifecycleOwner);
        tertiaryAction.setLifecycleOwner(lifecycleOwner);
        quaternaryAction.setLifecycleOwner(lifecycleOwner);
        quinaryAction.setLifecycleOwner(lifecycleOwner);
        senaryAction.setLifecycleOwner(lifecycleOwner);
        septenaryAction.setLifecycleOwner(lifecycleOwner);
        octonaryAction.setLifecycleOwner(lifecycleOwner);
        nonaryAction.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the 22 slots from the inflated root, using the include table above.
     */
    public RowCommunityOpinions9PollDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public RowCommunityOpinions9PollDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids, 0–18. Each one must have a case in onFieldChange.
        super(bindingComponent, root, 19
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (ItemMessageBinding) bindings[21]
                , (FlowTagsBinding) bindings[20]
                , (TextPairBinding) bindings[8]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
                , (PollOptionBinding) bindings[9]
                , (PollOptionBinding) bindings[10]
                , (PollOptionBinding) bindings[11]
                , (PollOptionBinding) bindings[12]
                , (PollOptionBinding) bindings[13]
                , (PollOptionBinding) bindings[14]
                , (PollOptionBinding) bindings[15]
                , (PollOptionBinding) bindings[16]
                , (PollOptionBinding) bindings[17]
                , (IconTitleBinding) bindings[7]
                , (EmojiTextPairBinding) bindings[19]
                , (android.view.View) bindings[6]
                , (ButtonProgressBinding) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        // Clears the tags that located these views while mapping. cardView's tag is later reused
        // to hold the topic id.
        cardView.setTag(null);
        this.thumbnailView.setTag(null);
        this.iconView.setTag(null);
        setContainedBinding(headerBinding);
        setContainedBinding(footerBinding);
        setContainedBinding(titleBinding);
        this.descriptionText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        setContainedBinding(primaryAction);
        setContainedBinding(secondaryAction);
        setContainedBinding(tertiaryAction);
        setContainedBinding(quaternaryAction);
        setContainedBinding(quinaryAction);
        setContainedBinding(senaryAction);
        setContainedBinding(septenaryAction);
        setContainedBinding(octonaryAction);
        setContainedBinding(nonaryAction);
        setContainedBinding(contentBinding);
        setContainedBinding(bodyBinding);
        dividerView.setTag(null);
        setContainedBinding(progressBinding);
        buttonRow.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings binds every view.
        invalidateAll();
    }

    /**
     * Only bit 0x100000 is set here. Every section of executeBindings tests a mask that includes
     * it, so all of them run, including the one-time option positions. Children are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        contentBinding.invalidateAll();
        titleBinding.invalidateAll();
        primaryAction.invalidateAll();
        secondaryAction.invalidateAll();
        tertiaryAction.invalidateAll();
        quaternaryAction.invalidateAll();
        quinaryAction.invalidateAll();
        senaryAction.invalidateAll();
        septenaryAction.invalidateAll();
        octonaryAction.invalidateAll();
        nonaryAction.invalidateAll();
        progressBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this card or any included child still has bindings to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (primaryAction.hasPendingBindings()) {
            return true;
        }
        if (secondaryAction.hasPendingBindings()) {
            return true;
        }
        if (tertiaryAction.hasPendingBindings()) {
            return true;
        }
        if (quaternaryAction.hasPendingBindings()) {
            return true;
        }
        if (quinaryAction.hasPendingBindings()) {
            return true;
        }
        if (senaryAction.hasPendingBindings()) {
            return true;
        }
        if (septenaryAction.hasPendingBindings()) {
            return true;
        }
        if (octonaryAction.hasPendingBindings()) {
            return true;
        }
        if (nonaryAction.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each id registered through updateRegistration to its handler. The ids and the bits they
     * set are: 0 body 0x1, 1 title 0x2, 4 selected 0x10, 5 already-voted 0x20, 7 like visibility
     * 0x80, 9 submit 0x200, 10 user stats 0x400, 11 stats v2 0x800, 13 stats 0x2000, 18 header
     * 0x40000. The option rows get 0x4, 0x8, 0x40, 0x100, 0x1000, 0x4000, 0x8000, 0x10000 and
     * 0x20000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardBody((TextPairBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePollRow3((PollOptionBinding) object, fieldId);
            case 3 :
                return onChangePollRow7((PollOptionBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAlreadyVoted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePollRow2((PollOptionBinding) object, fieldId);
            case 7 :
                return onChangeLikeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangePollRow6((PollOptionBinding) object, fieldId);
            case 9 :
                return onChangeSubmitRow((ButtonProgressBinding) object, fieldId);
            case 10 :
                return onChangeUserStatsRow((EmojiTextPairBinding) object, fieldId);
            case 11 :
                return onChangeStatsV2((FlowTagsBinding) object, fieldId);
            case 12 :
                return onChangePollRow1((PollOptionBinding) object, fieldId);
            case 13 :
                return onChangeStatsLayout((ItemMessageBinding) object, fieldId);
            case 14 :
                return onChangePollRow5((PollOptionBinding) object, fieldId);
            case 15 :
                return onChangePollRow9((PollOptionBinding) object, fieldId);
            case 16 :
                return onChangePollRow4((PollOptionBinding) object, fieldId);
            case 17 :
                return onChangePollRow8((PollOptionBinding) object, fieldId);
            case 18 :
                return onChangeCardHeader((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables.all) marks the card dirty. Any other field id
     * returns false.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No section of executeBindings tests the child-row bits. They only make hasPendingBindings
     * report true, and the row itself is refreshed by executeBindingsOn at the end.
     */
    private boolean onChangePollRow3(PollOptionBinding PollRow3, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow7(PollOptionBinding PollRow7, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow2(PollOptionBinding PollRow2, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeVisibility(androidx.databinding.ObservableField<java.lang.Integer> LikeVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow6(PollOptionBinding PollRow6, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitRow(ButtonProgressBinding SubmitRow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatsRow(EmojiTextPairBinding UserStatsRow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsV2(FlowTagsBinding StatsV2, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow1(PollOptionBinding PollRow1, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsLayout(ItemMessageBinding StatsLayout, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow5(PollOptionBinding PollRow5, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow9(PollOptionBinding PollRow9, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow4(PollOptionBinding PollRow4, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollRow8(PollOptionBinding PollRow8, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeader(IconTitleBinding CardHeader, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBody(TextPairBinding CardBody, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyVoted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAlreadyVoted, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BindingVariables.viewModel is accepted. Any other id returns false so the caller knows
     * it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((app.community.rows.PollViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x80000 is part of the 0x180000 mask. A new view model therefore rebinds every section
     * that reads it.
     */
    public void setViewModel(app.community.rows.PollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bits above 0x100000 are never stored in mDirtyFlags. They are set on the local copy during
     * this pass to carry branch results into the later sections.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock. A change that arrives during the pass then marks a new
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PollViewModel viewModel = this.mViewModel;
        AppImage emptyImage = null;
        PollStateModel cardViewModel;
        String titleText;
        int titleVisibility;
        boolean selected;
        int hasImages;
        ObservableField<Integer> alreadyVoted;
        boolean fromVip;
        int likeVisibility;
        PollFeed pollFeed;
        ViewModelClickListener clickListener;
        int pollType;
        int customPoll;
        List<AppImage> images;
        String topicId;
        int pollImageVisibility;
        ReactionLikeViewModel likeViewModel;
        // 0x1800b2 is title 0x2, selected 0x10, already-voted 0x20 and like visibility 0x80, plus
        // view-model and full-rebind. Otherwise everything falls back to null, false or 0.
        if ((0x1800b2L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                cardViewModel = viewModel.getModel();
            } else {
                cardViewModel = null;
            }
            long titleDirty = dirtyFlags & 0x180002L;
            if (titleDirty != 0L) {
                ObservableField<String> title;
                if (cardViewModel != null) {
                    title = cardViewModel.getPlaceholderText();
                } else {
                    title = null;
                }
                // Id 1 must match case 1 of onFieldChange. Registering again each pass keeps the
                // listener on the current title observable.
                updateRegistration(1, title);
                if (title != null) {
                    titleText = title.get();
                } else {
                    titleText = null;
                }
                boolean empty = TextUtils.isEmpty(titleText);
                if (titleDirty != 0L) {
                    // 0x400000 means an empty title and 0x200000 a non-empty one.
                    dirtyFlags |= empty ? 4194304L : 2097152L;
                }
                if (empty) {
                    // 8 is View.GONE and 0 is View.VISIBLE. A null or empty title hides the title
                    // view.
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleText = null;
                titleVisibility = 0;
            }
            long selectionDirty = dirtyFlags & 0x180010L;
            if (selectionDirty != 0L) {
                ParentTownTopic topic;
                ObservableBoolean viewModelSelected;
                if (cardViewModel != null) {
                    viewModelSelected = cardViewModel.getNsfw();
                    topic = cardViewModel.getTopic();
                } else {
                    viewModelSelected = null;
                    topic = null;
                }
                // Id 4 ties the selected observable to case 4 and bit 0x10.
                updateRegistration(4, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                } else {
                    selected = false;
                }
                if (topic != null) {
                    images = topic.getImages();
                } else {
                    images = null;
                }
                // A null image list counts as size 0, so hasImages is 1 only for at least one
                // image.
                if ((images != null ? images.size() : 0) > 0) {
                    hasImages = 1;
                } else {
                    hasImages = 0;
                }
                if (selectionDirty != 0L) {
                    if (hasImages != 0) {
                        // With images, 0x100000000 asks for the feed-image check and 0x400000000
                        // for the poll-image check. The 0x280000000 pair records the no-image
                        // case.
                        dirtyFlags |= 0x500000000L;
                    } else {
                        dirtyFlags |= 0x280000000L;
                    }
                }
            } else {
                images = null;
                selected = false;
                hasImages = 0;
            }
            // Registered under id 5. Only the observable itself is bound below; the value read
            // here is not used.
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (cardViewModel != null) {
                    alreadyVoted = cardViewModel.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                updateRegistration(5, alreadyVoted);
                if (alreadyVoted != null) {
                    Integer alreadyVotedValue = alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long likeDirty = dirtyFlags & 0x180080L;
            if (likeDirty != 0L) {
                if (cardViewModel != null) {
                    fromVip = cardViewModel.isFromVip();
                    likeViewModel = cardViewModel.getFeedModel();
                } else {
                    likeViewModel = null;
                    fromVip = false;
                }
                if (likeDirty != 0L) {
                    // 0x4000000 marks a VIP card and 0x2000000 a non-VIP one.
                    dirtyFlags |= fromVip ? 67108864L : 33554432L;
                }
                androidx.databinding.ObservableField<Integer> likeViewModelVisibility;
                if (likeViewModel != null) {
                    likeViewModelVisibility = likeViewModel.getVisibility();
                } else {
                    likeViewModelVisibility = null;
                }
                updateRegistration(7, likeViewModelVisibility);
                // A null view model or a null value unboxes to 0, which is VISIBLE.
                likeVisibility = ViewDataBinding.safeUnbox(likeViewModelVisibility != null ? likeViewModelVisibility.get() : null);
            } else {
                likeViewModel = null;
                likeVisibility = 0;
                fromVip = false;
            }
            long viewModelDirty = dirtyFlags & 0x180000L;
            if (viewModelDirty != 0L) {
                if (cardViewModel != null) {
                    pollFeed = cardViewModel.getPollFeed();
                    topicId = cardViewModel.getTopicId();
                    // One listener per binding. It is repointed at the current card view model
                    // instead of being allocated on each rebind.
                    ViewModelClickListener listener = this.mClickListener;
                    if (listener == null) {
                        listener = new ViewModelClickListener();
                        this.mClickListener = listener;
                    }
                    // Returns null when there is no card view model, so the image views get no
                    // click listener.
                    clickListener = listener.updateViewModel(cardViewModel);
                } else {
                    clickListener = null;
                    pollFeed = null;
                    topicId = null;
                }
                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    pollType = 0;
                }
                // With no poll feed, pollType is 0 and the card is treated as a non-type-4 poll.
                if (pollType == 4) {
                    customPoll = 1;
                } else {
                    customPoll = 0;
                }
                if (viewModelDirty != 0L) {
                    if (customPoll != 0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The poll image view shows only for pollType 4. For example, pollType 2 gives 8
                // (GONE).
                pollImageVisibility = customPoll != 0 ? 0 : 8;
            } else {
                clickListener = null;
                pollFeed = null;
                topicId = null;
                pollType = 0;
                customPoll = 0;
                pollImageVisibility = 0;
            }
        } else {
            cardViewModel = null;
            titleText = null;
            images = null;
            alreadyVoted = null;
            clickListener = null;
            pollFeed = null;
            likeViewModel = null;
            topicId = null;
            titleVisibility = 0;
            selected = false;
            likeVisibility = 0;
            pollType = 0;
            customPoll = 0;
            hasImages = 0;
            fromVip = false;
            pollImageVisibility = 0;
        }
        // VIP cards always hide stats v2. Otherwise stats v2 takes the like view model's
        // visibility, e.g. fromVip false and visibility 4 gives 4.
        int statsV2Visibility = (dirtyFlags & 0x180080L) != 0L ? fromVip ? 8 : likeVisibility : 0;
        int showFeedImage;
        // Runs when topic images exist. If only "selected" changed, pollType was not loaded in the
        // view-model section, so it is read again here.
        if ((dirtyFlags & 0x500000000L) != 0L) {
            if (cardViewModel != null) {
                pollFeed = cardViewModel.getPollFeed();
            }
            if (pollFeed != null) {
                pollType = pollFeed.getPollType();
            }
            // The feed image is used only when images exist and pollType is not 4.
            if ((dirtyFlags & 0x100000000L) != 0L && pollType != 4) {
                showFeedImage = 1;
            } else {
                showFeedImage = 0;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (pollType == 4) {
                    customPoll = 1;
                } else {
                    customPoll = 0;
                }
                if ((dirtyFlags & 0x180000L) != 0L) {
                    if (customPoll != 0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
        } else {
            showFeedImage = 0;
        }
        // Both image slots depend on topic images. The flags set here record which slot takes the
        // first image: 0x1000000 feed, 0x10000000 poll.
        long imagesDirty = dirtyFlags & 0x180010L;
        if (imagesDirty != 0L) {
            // without topic images neither image view gets one
            if (hasImages == 0) {
                showFeedImage = 0;
            }
            if (hasImages == 0) {
                customPoll = 0;
            }
            if (imagesDirty != 0L) {
                dirtyFlags |= showFeedImage != 0 ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                dirtyFlags |= customPoll != 0 ? 268435456L : 134217728L;
            }
        } else {
            customPoll = 0;
            showFeedImage = 0;
        }
        AppImage firstImage;
        // Either flag is set only when hasImages is 1, so the list has at least one element and
        // get(0) has an entry.
        if ((dirtyFlags & 0x11000000L) != 0L && images != null) {
            firstImage = images.get(0);
        } else {
            firstImage = null;
        }
        long imageBindingDirty = dirtyFlags & 0x180010L;
        AppImage feedImage;
        AppImage pollImage;
        // At most one view gets the image. For example, 3 topic images with pollType 4 give
        // pollImage = images[0] and feedImage = null, while pollType 1 gives the reverse.
        if (imageBindingDirty != 0L) {
            feedImage = showFeedImage != 0 ? firstImage : null;
            pollImage = customPoll != 0 ? firstImage : emptyImage;
        } else {
            feedImage = null;
            pollImage = null;
        }

        // Runs on a new view model or a full rebind. Every child gets the same card view model
        // before the children execute below.
        if ((dirtyFlags & 0x180000L) != 0L) {
            cardView.setTag(topicId);
            this.thumbnailView.setOnClickListener(clickListener);
            iconView.setOnClickListener(clickListener);
            iconView.setVisibility(pollImageVisibility);
            headerBinding.setItem(cardViewModel);
            headerBinding.setViewModel(likeViewModel);
            footerBinding.setViewModel(cardViewModel);
            footerBinding.setUserModel(likeViewModel);
            titleBinding.setItem(cardViewModel);
            PollStateModel.bindPollImageRatio(mRoot, cardViewModel);
            primaryAction.setItem(cardViewModel);
            secondaryAction.setItem(cardViewModel);
            tertiaryAction.setItem(cardViewModel);
            quaternaryAction.setItem(cardViewModel);
            this.quinaryAction.setItem(cardViewModel);
            senaryAction.setItem(cardViewModel);
            septenaryAction.setItem(cardViewModel);
            octonaryAction.setItem(cardViewModel);
            nonaryAction.setItem(cardViewModel);
            contentBinding.setModel(cardViewModel);
            bodyBinding.setModel(cardViewModel);
            progressBinding.setViewModel(cardViewModel);
        }

        // Both views are rebound together with the selection state, so a null image clears a view
        // that previously showed one.
        if (imageBindingDirty != 0L) {
            app.community.rows.PostStateModel.bindFeedImage(this.thumbnailView, feedImage, selected, cardViewModel);
            app.community.rows.PostStateModel.bindPollImage(iconView, pollImage, selected, cardViewModel);
        }

        // The divider follows the like view model's visibility and ignores the VIP flag.
        if ((dirtyFlags & 0x180080L) != 0L) {
            footerBinding.getRoot().setVisibility(statsV2Visibility);
            this.dividerView.setVisibility(likeVisibility);
        }

        if ((dirtyFlags & 0x180002L) != 0L) {
            adapters.TextBindingAdapter.setText(descriptionText, titleText);
            descriptionText.setVisibility(titleVisibility);
        }

        // Runs after the title text has been set on the same titleView. On a full rebind both
        // apply in this order.
        if ((0x180020L & dirtyFlags) != 0L) {
            PollStateModel.bindAlreadyVotedText(descriptionText, alreadyVoted);
        }

        // set only by invalidateAll: each option row gets its index once
        if ((dirtyFlags & 0x100000L) != 0L) {
            primaryAction.setIndex(0);
            secondaryAction.setIndex(1);
            tertiaryAction.setIndex(2);
            quaternaryAction.setIndex(3);
            this.quinaryAction.setIndex(4);
            senaryAction.setIndex(5);
            septenaryAction.setIndex(6);
            octonaryAction.setIndex(7);
            nonaryAction.setIndex(8);
        }

        // Children run last, so they see the view models and positions set above in this same
        // pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(titleBinding);
        ViewDataBinding.executeBindingsOn(primaryAction);
        ViewDataBinding.executeBindingsOn(secondaryAction);
        ViewDataBinding.executeBindingsOn(tertiaryAction);
        ViewDataBinding.executeBindingsOn(quaternaryAction);
        ViewDataBinding.executeBindingsOn(this.quinaryAction);
        ViewDataBinding.executeBindingsOn(senaryAction);
        ViewDataBinding.executeBindingsOn(septenaryAction);
        ViewDataBinding.executeBindingsOn(octonaryAction);
        ViewDataBinding.executeBindingsOn(nonaryAction);
        ViewDataBinding.executeBindingsOn(progressBinding);
        ViewDataBinding.executeBindingsOn(bodyBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);

    }
    /**
     * Forwards clicks from the feed and poll image views to the current card view model.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PollStateModel viewModel;
        public ViewModelClickListener updateViewModel(app.community.rows.PollStateModel value) {
            this.viewModel = value;
            // Returning null lets a missing view model clear the click listener instead of
            // installing one.
            return (value == null ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onContentClicked(arg0);
        }
    }
}
