package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import java.util.List;

/**
 * Binds a poll card for a PollViewModel. Dirty bits 0x1 to 0x400 match observed slots 0 to 10,
 * 0x800 means a new view model and 0x1000 means a full rebind. Bits from 0x2000 up are branch bits
 * that only live within one executeBindings pass.
 */
public class RowCommunityOpinions1PollDetailsV2BindingImpl extends RowCommunityOpinions1PollDetailsV2Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    /**
     * No views are mapped by id alone; every view comes from a binding tag or an include.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public CardClickHandler clickHandler;

    static {
        // Layouts included under bindings[1] (rootLayout) fill slots 7 and 9 to 13. The one under
        // bindings[2] (footerLayout) fills slot 8. The order of names, slots and layout ids must
        // line up.
        INCLUDES.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_multi_choice_submit",
                "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
                new int[]{7, 9, 10, 11, 12, 13},
                new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest,
                LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2,
                LayoutIds.row_community_stats});
        INCLUDES.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
    }

    public RowCommunityOpinions1PollDetailsV2BindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowCommunityOpinions1PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local field slots, matching cases 0 to 10 in onFieldChange.
        // The indices into bindings must match the include slots above.
        super(bindingComponent, root, 11
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (ItemMessageBinding) bindings[13]
                , (FlowTagsBinding) bindings[12]
                , (TextPairBinding) bindings[8]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
                , (PollOptionBinding) bindings[9]
                , (IconTitleBinding) bindings[7]
                , (EmojiTextPairBinding) bindings[11]
                , (android.view.View) bindings[6]
                , (ButtonProgressBinding) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        // Clears the binding tag the inflated layout left on the view once the view has been
        // mapped.
        this.adapter.setTag(null);
        this.ivIcon.setTag(null);
        this.ivIcon2.setTag(null);
        setContainedBinding(this.loginLayout);
        setContainedBinding(this.nombremitemLayout);
        setContainedBinding(this.nombremitemLayoutIndic);
        this.nombremitemLayoutIv2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.nombremitemLayoutIvIcon3);
        setContainedBinding(this.nombremitemLayoutIvIcon4);
        setContainedBinding(this.nombremitemLayoutTv);
        this.one.setTag(null);
        setContainedBinding(this.progress);
        this.root.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every section mask in executeBindings, so this forces every value
            // to be recomputed.
            mDirtyFlags = 0x1000L;
        }
        nombremitemLayoutIvIcon4.invalidateAll();
        nombremitemLayoutIndic.invalidateAll();
        nombremitemLayoutIvIcon3.invalidateAll();
        progress.invalidateAll();
        nombremitemLayoutTv.invalidateAll();
        nombremitemLayout.invalidateAll();
        loginLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in any included binding also counts, so a clean parent with a dirty child still
     * reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nombremitemLayoutIvIcon4.hasPendingBindings()) {
            return true;
        }
        if (nombremitemLayoutIndic.hasPendingBindings()) {
            return true;
        }
        if (nombremitemLayoutIvIcon3.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (nombremitemLayoutTv.hasPendingBindings()) {
            return true;
        }
        if (nombremitemLayout.hasPendingBindings()) {
            return true;
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is handled; any other id returns false so the caller knows it was
        // not taken.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PollViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; every field then takes its empty default and the click listeners are
     * removed.
     */
    public void setViewModel(@androidx.annotation.Nullable PollViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Included bindings get the same owner so their LiveData follows the card's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nombremitemLayoutIvIcon4.setLifecycleOwner(lifecycleOwner);
        nombremitemLayoutIndic.setLifecycleOwner(lifecycleOwner);
        nombremitemLayoutIvIcon3.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        nombremitemLayoutTv.setLifecycleOwner(lifecycleOwner);
        nombremitemLayout.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each slot maps to one dirty bit. Only an anyChange notification marks the card dirty; a
     * specific field id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardBodyBinding((TextPairBinding) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelLikeCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelPollVotes((ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeMultiChoiceBinding((ButtonProgressBinding) object, fieldId);
            case 6:
                return onChangePollUserStatsBinding((EmojiTextPairBinding) object, fieldId);
            case 7:
                return onChangeStatsV2Binding((FlowTagsBinding) object, fieldId);
            case 8:
                return onChangePollLatestBinding((PollOptionBinding) object, fieldId);
            case 9:
                return onChangeStatsBinding((ItemMessageBinding) object, fieldId);
            case 10:
                return onChangeCardHeaderBinding((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardBodyBinding(TextPairBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(ObservableField<java.lang.Integer> viewModelLikeCount, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPollVotes(ObservableField<java.lang.Integer> viewModelPollVotes, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiChoiceBinding(ButtonProgressBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollUserStatsBinding(EmojiTextPairBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsV2Binding(FlowTagsBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollLatestBinding(PollOptionBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsBinding(ItemMessageBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeaderBinding(IconTitleBinding binding, int fieldId) {
        if (fieldId == BindingVariables.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PollViewModel viewModel = this.model;
        PollStateModel item;
        String placeholderText;
        boolean nsfw;
        List<AppImage> topicImages;
        boolean hasImages;
        boolean fromVip;
        ReactionLikeViewModel reactionModel;
        int reactionVisibility;
        PollFeed pollFeed;
        CardClickHandler clickHandler;
        int pollType;
        int logoVisibility;
        String topicId;
        boolean showPollImage;
        ObservableField<Integer> alreadyVoted;
        int placeholderVisibility;
        // Mask 0x181e covers the four observed view model fields plus a new model or full rebind.
        // All per-field reads below sit under this guard.
        if ((dirtyFlags & 0x181eL) != 0L) {
            if (viewModel != null) {
                item = viewModel.getModel();
            } else {
                item = null;
            }
            // Mask 0x1802 means the title field changed, a new model was set or a full rebind is
            // running.
            long placeholderFlags = dirtyFlags & 0x1802L;
            if (placeholderFlags != 0L) {
                ObservableField<String> placeholderField;
                if (item != null) {
                    placeholderField = item.getPlaceholderText();
                } else {
                    placeholderField = null;
                }
                // Registers slot 1 so a title change reaches onFieldChange case 1 and sets 0x2.
                // Passing null drops the listener from the previous item.
                updateRegistration(1, placeholderField);
                if (placeholderField != null) {
                    placeholderText = placeholderField.get();
                } else {
                    placeholderText = null;
                }
                // A null or empty placeholder hides the text view (8, GONE); any text shows it.
                boolean empty = TextUtils.isEmpty(placeholderText);
                if (placeholderFlags != 0L) {
                    dirtyFlags |= empty ? 0x4000L : 0x2000L;
                }
                if (empty) {
                    placeholderVisibility = 8;
                } else {
                    placeholderVisibility = 0;
                }
            } else {
                placeholderText = null;
                placeholderVisibility = 0;
            }
            long imageFlags = dirtyFlags & 0x1804L;
            if (imageFlags != 0L) {
                ParentTownTopic topic;
                ObservableBoolean nsfwField;
                if (item != null) {
                    nsfwField = item.getNsfw();
                    topic = item.getTopic();
                } else {
                    nsfwField = null;
                    topic = null;
                }
                updateRegistration(2, nsfwField);
                if (nsfwField != null) {
                    nsfw = nsfwField.get();
                } else {
                    nsfw = false;
                }
                if (topic != null) {
                    topicImages = topic.getImages();
                } else {
                    topicImages = null;
                }
                // A null topic, null image list or empty list all count as no images.
                hasImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if (imageFlags != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x5000000L;
                    } else {
                        dirtyFlags |= 0x2800000L;
                    }
                }
            } else {
                topicImages = null;
                nsfw = false;
                hasImages = false;
            }
            // The observed field is registered so a change sets 0x8. The view reads its value
            // later through setAlreadyVotedText.
            if ((dirtyFlags & 0x1808L) != 0L) {
                if (item != null) {
                    alreadyVoted = item.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                updateRegistration(3, alreadyVoted);
                if (alreadyVoted != null) {
                    Integer alreadyVotedValue = alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long reactionFlags = dirtyFlags & 0x1810L;
            if (reactionFlags != 0L) {
                if (item != null) {
                    fromVip = item.isFromVip();
                    reactionModel = item.getFeedModel();
                } else {
                    reactionModel = null;
                    fromVip = false;
                }
                if (reactionFlags != 0L) {
                    dirtyFlags |= fromVip ? 0x40000L : 0x20000L;
                }
                ObservableField<Integer> visibilityField;
                if (reactionModel != null) {
                    visibilityField = reactionModel.getVisibility();
                } else {
                    visibilityField = null;
                }
                updateRegistration(4, visibilityField);
                // A null field or null value unboxes to 0, which is View.VISIBLE, so the divider
                // shows by default.
                reactionVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
            } else {
                reactionModel = null;
                fromVip = false;
                reactionVisibility = 0;
            }
            // Mask 0x1800 is the item-level section: it runs only for a new model or a full
            // rebind, not for single field changes.
            long itemFlags = dirtyFlags & 0x1800L;
            if (itemFlags != 0L) {
                if (item != null) {
                    pollFeed = item.getPollFeed();
                    topicId = item.getTopicId();
                    CardClickHandler handler = this.clickHandler;
                    if (handler == null) {
                        handler = new CardClickHandler();
                        this.clickHandler = handler;
                    }
                    // setItem returns null when the item is null, so avatar and logo lose their
                    // listener. One handler is created lazily and reused across rebinds.
                    clickHandler = handler.setItem(item);
                } else {
                    clickHandler = null;
                    pollFeed = null;
                    topicId = null;
                }
                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    pollType = 0;
                }
                // Only poll type 4 shows the logo (0, VISIBLE); every other type, including a
                // missing feed (type 0), hides it (8, GONE).
                showPollImage = pollType == 4;
                if (itemFlags != 0L) {
                    if (showPollImage) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                logoVisibility = showPollImage ? 0 : 8;
            } else {
                clickHandler = null;
                pollFeed = null;
                topicId = null;
                pollType = 0;
                logoVisibility = 0;
                showPollImage = false;
            }
        } else {
            item = null;
            clickHandler = null;
            placeholderText = null;
            topicImages = null;
            alreadyVoted = null;
            reactionModel = null;
            pollFeed = null;
            topicId = null;
            pollType = 0;
            placeholderVisibility = 0;
            nsfw = false;
            fromVip = false;
            reactionVisibility = 0;
            logoVisibility = 0;
            hasImages = false;
            showPollImage = false;
        }
        // A VIP post always hides the title row (8 is View.GONE). Otherwise the row follows the
        // reaction visibility. For example, not VIP with visibility 4 gives 4. The value is only
        // used under mask 0x1810.
        int titleRowVisibility = (dirtyFlags & 0x1810L) != 0L ? !fromVip ? reactionVisibility : 8 : 0;
        boolean showFeedImage;
        // Poll feed and type are fetched again here because the earlier item section may have been
        // skipped, leaving them at their defaults.
        if ((dirtyFlags & 0x5000000L) != 0L) {
            if (item != null) {
                pollFeed = item.getPollFeed();
            }
            if (pollFeed != null) {
                pollType = pollFeed.getPollType();
            }
            showFeedImage = (dirtyFlags & 0x1000000L) != 0L && pollType != 4;
            // Bit 0x4000000 is set only when hasImages is true, just like 0x1000000. With images
            // and pollType 4, the feed image is off and the poll image is on; any other type does
            // the opposite.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                showPollImage = pollType == 4;
                if ((dirtyFlags & 0x1800L) != 0L) {
                    if (showPollImage) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        } else {
            showFeedImage = false;
        }
        // Without topic images, both image branches are forced off whatever the poll type. The
        // view then gets a null image rather than a stale one.
        long imageFlags = dirtyFlags & 0x1804L;
        if (imageFlags != 0L) {
            if (!hasImages) {
                showFeedImage = false;
            }
            if (!hasImages) {
                showPollImage = false;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= showFeedImage ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                dirtyFlags |= showPollImage ? 0x100000L : 0x80000L;
            }
        } else {
            showFeedImage = false;
            showPollImage = false;
        }
        AppImage firstImage;
        // The first image is read only when the feed or poll image branch bit (0x10000 or
        // 0x100000) is set. Both need hasImages, so the list has at least one entry and get(0)
        // cannot go out of range.
        if ((dirtyFlags & 0x110000L) != 0L && topicImages != null) {
            firstImage = topicImages.get(0);
        } else {
            firstImage = null;
        }
        long imageBindFlags = dirtyFlags & 0x1804L;
        AppImage feedImage;
        AppImage pollImage;
        if (imageBindFlags != 0L) {
            feedImage = showFeedImage ? firstImage : null;
            pollImage = showPollImage ? firstImage : null;
        } else {
            pollImage = null;
            feedImage = null;
        }
        // Item-wide bindings: the card tag, listeners, logo visibility and the item passed to
        // every included row.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.adapter.setTag(topicId);
            this.ivIcon.setOnClickListener(clickHandler);
            this.ivIcon2.setOnClickListener(clickHandler);
            this.ivIcon2.setVisibility(logoVisibility);
            this.loginLayout.setItem(item);
            this.loginLayout.setViewModel(reactionModel);
            this.nombremitemLayout.setViewModel(item);
            this.nombremitemLayout.setUserModel(reactionModel);
            this.nombremitemLayoutIndic.setItem(item);
            PollStateModel.bindPollImageRatio(this.rootLayout, item);
            this.nombremitemLayoutIvIcon3.setItem(item);
            this.nombremitemLayoutIvIcon4.setModel(item);
            this.nombremitemLayoutTv.setModel(item);
            this.progress.setViewModel(item);
        }
        // Both image views are rebound together with the same nsfw flag, so blur state never
        // differs between them.
        if (imageBindFlags != 0L) {
            PostStateModel.bindFeedImage(this.ivIcon, feedImage, nsfw, item);
            PostStateModel.bindPollImage(this.ivIcon2, pollImage, nsfw, item);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.nombremitemLayout.getRoot().setVisibility(titleRowVisibility);
            this.one.setVisibility(reactionVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextBindingAdapter.setText(this.nombremitemLayoutIv2, placeholderText);
            this.nombremitemLayoutIv2.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // On a full rebind or a new model, this runs after the placeholder text is set on the
            // same view. The two steps keep this order.
            PollStateModel.bindAlreadyVotedText(this.nombremitemLayoutIv2, alreadyVoted);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // A constant index, so it is only pushed on a full rebind (0x1000), not on every model
            // change.
            this.nombremitemLayoutIvIcon3.setIndex(0);
        }
        // Included bindings run after this card has handed them their new variables above, so they
        // bind against the current item.
        executeBindingsOn(this.nombremitemLayoutIvIcon4);
        executeBindingsOn(this.nombremitemLayoutIndic);
        executeBindingsOn(this.nombremitemLayoutIvIcon3);
        executeBindingsOn(this.progress);
        executeBindingsOn(this.nombremitemLayoutTv);
        executeBindingsOn(this.nombremitemLayout);
        executeBindingsOn(this.loginLayout);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Forwards clicks to the current item. It is only attached while setItem returned this, which
     * needs a non-null item.
     */
    public static class CardClickHandler implements View.OnClickListener {
        public PollStateModel item;

        public CardClickHandler setItem(PollStateModel value) {
            item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            item.onContentClicked(view);
        }
    }
}
