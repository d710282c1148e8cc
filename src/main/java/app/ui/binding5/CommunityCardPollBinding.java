/*
 * Binds a community poll card: one CommunityPollRow view model supplies a PollStateModel whose
 * observables and getters drive the card's text, images, click handling and section visibility,
 * and whose values are passed on to ten included child bindings. Changes arrive through
 * setViewModel, invalidateAll or the onFieldChange callbacks, each of which ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, derives
 * values only for the groups whose bits are set, writes them to views and children, and finally
 * runs each child's own pending bindings. Every later read and write of the dirtyFlags field
 * happens in a block synchronized on this binding, so bits set while a pass runs are kept for the
 * next pass.
 */
package app.ui.binding5;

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

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;

public class CommunityCardPollBinding extends ProfileCardBinding {

    /**
     * Lists which layouts are included under the views in slots 1, 2 and 6 of the 17-slot bindings
     * array and which slots their bindings fill, so slots 7 to 16 hold child bindings rather than
     * plain views; the poll option row layout is included three times, into slots 9, 10 and 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null, so no view in the layout is located by id alone; every slot is filled from the view
     * tags and the includes above.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The view from slot 1, which hosts eight of the included layouts; it also receives the image
     * ratio binding in executeBindings.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Created on the first full bind that has a model and reused afterwards, so the avatar and
     * cover images share one listener whose item is swapped on each bind.
     */
    public CommunityCardPollBinding.PollItemClickListener clickListener;

    /**
     * Slot 16, the only child included under the slot 6 container; it receives the reply model
     * resolved from the poll state.
     */
    @NonNull
    public final RowCommunityAnswerWithQuestionBinding pollBinding;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"}, new int[]{7, 9, 10, 11, 12, 13, 14, 15}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
        INCLUDES.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
        INCLUDES.setIncludes(6, new String[]{"row_community_answer_with_question"}, new int[]{16}, new int[]{LayoutIds.row_community_answer_with_question});
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set and is replaced by the constructor's invalidateAll with bit 16384;
     * bits 1 to 4096 mark observable changes, 8192 a new view model and 16384 a full rebind, while
     * higher bits are only used on a local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps the inflated root's tagged views and included layouts into a 17-element array and hands
     * it to the second constructor.
     */
    public CommunityCardPollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }

    public CommunityCardPollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots, matching the local field ids 0 to
        // 12 dispatched in onFieldChange; the array indices used in the casts must line up with
        // the INCLUDES table.
        super(bindingComponent, root, 13, (MaterialCardView) bindings[0], (FrameLayout) bindings[6], (IconTitleBinding) bindings[7], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (FlowTagsBinding) bindings[14], (TextPairBinding) bindings[8], (SelectableItemBinding) bindings[15], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9], (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (EmojiTextPairBinding) bindings[13], (ButtonProgressBinding) bindings[12], (LinearLayoutCompat) bindings[2]);
        // Tags placed by the layout are cleared once the views are mapped, and each included
        // binding is registered as a child of this one.
        this.cardView.setTag(null);
        this.imageContainer.setTag(null);
        this.setContainedBinding(this.overlayLayout);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.setContainedBinding(this.badgeLayout);
        this.setContainedBinding(this.infoLayout);
        this.setContainedBinding(this.footerLayout);
        this.nameText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.pollBinding = (RowCommunityAnswerWithQuestionBinding) bindings[16];
        this.setContainedBinding(this.pollBinding);
        this.setContainedBinding(this.firstIconLayout);
        this.setContainedBinding(this.secondIconLayout);
        this.setContainedBinding(this.thirdIconLayout);
        this.setContainedBinding(this.buttonsLayout);
        this.setContainedBinding(this.metaLayout);
        this.actionsLayout.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind, so
        // no view shows data until a pass has run.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child in turn; any
        // pending child makes the whole card pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.overlayLayout.hasPendingBindings()) {
            return true;
        } else if (this.infoLayout.hasPendingBindings()) {
            return true;
        } else if (this.firstIconLayout.hasPendingBindings()) {
            return true;
        } else if (this.secondIconLayout.hasPendingBindings()) {
            return true;
        } else if (this.thirdIconLayout.hasPendingBindings()) {
            return true;
        } else if (this.metaLayout.hasPendingBindings()) {
            return true;
        } else if (this.buttonsLayout.hasPendingBindings()) {
            return true;
        } else if (this.badgeLayout.hasPendingBindings()) {
            return true;
        } else if (this.footerLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.pollBinding.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 16384 alone covers every group in executeBindings, since each group's mask includes
        // it, and it also triggers the one-time index assignment on the icon rows.
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }

        this.overlayLayout.invalidateAll();
        this.infoLayout.invalidateAll();
        this.firstIconLayout.invalidateAll();
        this.secondIconLayout.invalidateAll();
        this.thirdIconLayout.invalidateAll();
        this.metaLayout.invalidateAll();
        this.buttonsLayout.invalidateAll();
        this.badgeLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.pollBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so their observables follow the same lifecycle as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayLayout.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
        this.firstIconLayout.setLifecycleOwner(lifecycleOwner);
        this.secondIconLayout.setLifecycleOwner(lifecycleOwner);
        this.thirdIconLayout.setLifecycleOwner(lifecycleOwner);
        this.metaLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonsLayout.setLifecycleOwner(lifecycleOwner);
        this.badgeLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.pollBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onBodyChanged((TextPairBinding) object, fieldId);
            case 1:
                return this.onTextFieldChanged((ObservableField) object, fieldId);
            case 2:
                return this.onPollOptionSecondChanged((PollOptionBinding) object, fieldId);
            case 3:
                return this.onFlagChanged((ObservableBoolean) object, fieldId);
            case 4:
                return this.onIntegerFieldChanged((ObservableField) object, fieldId);
            case 5:
                return this.onPollOptionChanged((PollOptionBinding) object, fieldId);
            case 6:
                return this.onIndexFieldChanged((ObservableField) object, fieldId);
            case 7:
                return this.onSubmitChanged((ButtonProgressBinding) object, fieldId);
            case 8:
                return this.onUserStatsChanged((EmojiTextPairBinding) object, fieldId);
            case 9:
                return this.onCommentBoxChanged((SelectableItemBinding) object, fieldId);
            case 10:
                return this.onStatsChanged((FlowTagsBinding) object, fieldId);
            case 11:
                return this.onHeaderChanged((IconTitleBinding) object, fieldId);
            case 12:
                return this.onPollRowChanged((PollOptionBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows this pattern: only a change of the whole object
     * (BindingVariables.ALL) counts, and it sets one dedicated bit, from 1 for id 0 up to 4096 for
     * id 12, returning true so a rebind is scheduled.
     */
    private boolean onBodyChanged(TextPairBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onTextFieldChanged(ObservableField<String> object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                // Bit 2 belongs to the placeholder text group, mask 24578, in executeBindings.
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onPollOptionSecondChanged(PollOptionBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onFlagChanged(ObservableBoolean object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                // Bit 8 reruns the image group, mask 24584, so a change to the flag observable
                // rebinds both images without touching the rest of the card.
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onIntegerFieldChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                // Bit 16 reruns only the already-voted text binding, mask 24592.
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onPollOptionChanged(PollOptionBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onIndexFieldChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                // Bit 64 is set when the reaction model's visibility observable, registered under
                // id 6, changes; it reruns the badge visibility group, mask 24640.
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onSubmitChanged(ButtonProgressBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onUserStatsChanged(EmojiTextPairBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onCommentBoxChanged(SelectableItemBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onStatsChanged(FlowTagsBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onHeaderChanged(IconTitleBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
    }

    private boolean onPollRowChanged(PollOptionBinding object, int fieldId) {
        if (fieldId != BindingVariables.ALL) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Bit 8192, like 16384, is part of every group mask, so a new view model recomputes
     * everything; observers of the VIEW_MODEL property are notified before the rebind is
     * scheduled.
     */
    public void setViewModel(@Nullable CommunityPollRow viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only VIEW_MODEL is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            this.setViewModel((CommunityPollRow) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step; bits set by observers while this pass
        // runs stay in the field for the next pass. The local copy is then extended with derived
        // bits that steer the later branches.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CommunityPollRow viewModel = this.mViewModel;
        int pollTextVisibility = 0;
        int pollType = 0;
        String textVal = null;
        ObservableField<String> pollText = null;
        boolean isTextEmpty = false;
        PollStateModel model = null;
        ObservableBoolean imageFlagObservable = null;
        boolean isFlag = false;
        ParentTownTopic topic = null;
        List<AppImage> sImageList = null;
        int sizeCount = 0;
        boolean hasImages = false;
        AppImage image = null;
        ObservableField<Integer> userStatsObservable = null;
        int visibilityCount = 0;
        boolean imageEnable = false;
        PollFeed feed = null;
        boolean vivekey = false;
        CommunityCardPollBinding.PollItemClickListener pollItemClickListener = null;
        ReactionLikeViewModel reactionModel = null;
        String cardTag = null;
        CommunityReplyViewModel2 replyModel = null;
        int feedVisibility = 0;
        int coverVisibility = 0;
        int badgeVisibility = 0;
        boolean topicCheck = false;
        boolean isTopic = false;

        // 24666 is 16384 + 8192 + 64 + 16 + 8 + 2, so the model is fetched whenever any group that
        // reads it is dirty.
        if ((24666L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                model = viewModel.getModel();
            }

            if ((24578L & dirtyFlags) != 0L) {
                if (model != null) {
                    pollText = model.getPlaceholderText();
                }

                // Registering under id 1 makes later changes of this text observable call
                // onTextFieldChanged; passing null drops an earlier registration for that id.
                this.updateRegistration(1, pollText);
                if (pollText != null) {
                    textVal = pollText.get();
                }

                isTextEmpty = TextUtils.isEmpty(textVal);
                if ((24578L & dirtyFlags) != 0L) {
                    dirtyFlags |= isTextEmpty ? 65536L : 32768L;
                }

                // 8 is View.GONE; with any non-empty text the visibility stays 0, View.VISIBLE.
                // For example, null or "" hides nameText.
                if (isTextEmpty) {
                    pollTextVisibility = 8;
                }
            }

            if ((24584L & dirtyFlags) != 0L) {
                if (model != null) {
                    imageFlagObservable = model.getNsfw();
                    topic = model.getTopic();
                }

                this.updateRegistration(3, imageFlagObservable);
                if (imageFlagObservable != null) {
                    isFlag = imageFlagObservable.get();
                }
                if (topic != null)
                    sImageList = topic.getImages();
                // A missing topic or image list counts as zero images.
                sizeCount = sImageList != null ? sImageList.size() : 0;
                hasImages = sizeCount > 0;
                if ((24584L & dirtyFlags) != 0L) {
                    // With images, both 268435456 and 1073741824 are set, so the block after this
                    // group re-derives which image view shows the first image; without images
                    // neither is set.
                    dirtyFlags |= hasImages ? 1342177280L : 671088640L;
                }
            }

            if ((24592L & dirtyFlags) != 0L) {
                if (model != null) {
                    userStatsObservable = model.getAlreadyVoted();
                }

                this.updateRegistration(4, userStatsObservable);
                if (userStatsObservable != null) {
                    // the value is read but not used here
                    userStatsObservable.get();
                }

            }

            if ((24640L & dirtyFlags) != 0L) {
                if (model != null) {
                    vivekey = model.isFromVip();
                }

                if ((24640L & dirtyFlags) != 0L) {
                    dirtyFlags |= vivekey ? 1048576L : 524288L;
                }

                if ((24576L & dirtyFlags) != 0L) {
                    // When vivekey is false, bit 33554432 is added so the source check further
                    // down runs; when true, that check is skipped because vivekey forces isTopic
                    // anyway.
                    dirtyFlags |= vivekey ? 4362076160L : 2181038080L;
                }

                // For vivekey rows, 8 hides the footer and buttons rows.
                if ((24576L & dirtyFlags) != 0L && vivekey) {
                    visibilityCount = 8;
                }
            }

            if ((24576L & dirtyFlags) != 0L) {
                if (model != null) {
                    feed = model.getPollFeed();
                    cardTag = model.getTopicId();
                    replyModel = model.resolveReply();
                    // The listener is pointed at the current model; setItem returns the listener
                    // itself here because the model is not null.
                    pollItemClickListener = this.clickListener;
                    if (pollItemClickListener == null) {
                        pollItemClickListener = new CommunityCardPollBinding.PollItemClickListener();
                        this.clickListener = pollItemClickListener;
                    }
                    pollItemClickListener = pollItemClickListener.setItem(model);
                    reactionModel = model.getFeedModel();
                }

                if (feed != null) {
                    pollType = feed.getPollType();
                }
                // pollType 4 selects cover display: coverVisibility becomes 0 (visible), any other
                // type gives 8 (gone); a missing feed leaves pollType at 0.
                imageEnable = pollType == 4;
                if ((24576L & dirtyFlags) != 0L) {
                    dirtyFlags |= imageEnable ? 16777216L : 8388608L;
                }

                coverVisibility = imageEnable ? 0 : 8;
            }
        }

        // Runs only when images exist. It re-reads the poll type because the group above only ran
        // with bit 24576 set; after only the flag bit 8 changed, pollType would still be 0 here.
        // Example: two images and pollType 4 give topicCheck false and imageEnable true, so the
        // cover gets the first image; pollType 1 gives that image to the avatar instead.
        if ((dirtyFlags & 1342177280L) != 0L) {
            if (model != null) {
                feed = model.getPollFeed();
            }
            if (feed != null) {
                pollType = feed.getPollType();
            }
            topicCheck = (dirtyFlags & 268435456L) != 0L && pollType != 4;

            if ((dirtyFlags & 1073741824L) != 0L) {
                imageEnable = (pollType == 4);

                if ((24576L & dirtyFlags) != 0L) {
                    dirtyFlags |= imageEnable ? 16777216L : 8388608L;
                }
            }
        }

        if ((33554432L & dirtyFlags) != 0L) {
            // A view model whose source is exactly "topic" hides the overlay row; a null view
            // model or source leaves isTopic false.
            String type = viewModel != null ? viewModel.getSource() : null;
            isTopic = type != null ? type.equals("topic") : false;
        }

        // Runs only when vivekey is false; the reaction model's visibility observable supplies the
        // badge visibility, with a null model or value unboxed to 0.
        if ((524288L & dirtyFlags) != 0L) {
            if (model != null) {
                reactionModel = model.getFeedModel();
            }

            ObservableField<Integer> visibilityObservable = null;
            if (reactionModel != null) {
                visibilityObservable = reactionModel.getVisibility();
            }
            this.updateRegistration(6, visibilityObservable);
            badgeVisibility = ViewDataBinding.safeUnbox(visibilityObservable != null ? visibilityObservable.get() : null);
        }

        // vivekey overrides the observable's value with 8, hiding the badge row.
        if ((24640L & dirtyFlags) != 0L) {
            if (vivekey) {
                badgeVisibility = 8;
            }
        } else {
            badgeVisibility = 0;
        }

        if ((24576L & dirtyFlags) != 0L) {
            if (vivekey) {
                isTopic = true;
            }
            if ((24576L & dirtyFlags) != 0L) {
                dirtyFlags |= isTopic ? 17179869184L : 8589934592L;
            }

            // The overlay row is hidden (8) for vivekey rows and topic-sourced rows, and shown
            // otherwise.
            feedVisibility = isTopic ? 8 : 0;
        }

        // Without images neither image view gets one; when the image group is not dirty both
        // choices are reset so the images are not rebound.
        if ((24584L & dirtyFlags) != 0L) {
            if (!hasImages) {
                topicCheck = false;
            }
            if (!hasImages) {
                imageEnable = false;
            }
            if ((24584L & dirtyFlags) != 0L) {
                dirtyFlags |= topicCheck ? 262144L : 131072L;
            }

            if ((24584L & dirtyFlags) != 0L) {
                dirtyFlags |= imageEnable ? 4194304L : 2097152L;
            }
        } else {
            imageEnable = false;
            topicCheck = false;
        }

        // 4456448 is 4194304 + 262144, the bits added when imageEnable or topicCheck is true; both
        // require hasImages, so the list holds at least one element here.
        if ((4456448L & dirtyFlags) != 0L && sImageList != null) {
            image = sImageList.get(0);
        }

        AppImage proImageCopy = null;
        AppImage coverImageCopy = null;
        if ((24584L & dirtyFlags) != 0L) {
            // At most one of the two image views receives the first image, since topicCheck needs
            // a poll type other than 4 and imageEnable needs type 4; the other view gets null.
            proImageCopy = topicCheck ? image : null;
            coverImageCopy = imageEnable ? image : null;
        }

        // 24576 is 16384 + 8192: a full invalidation or a new view model pushes all model-derived
        // values into views and children.
        if ((24576L & dirtyFlags) != 0L) {
            this.cardView.setTag(cardTag);
            PostStateModel.bindReplyVisibility(this.imageContainer, model);
            this.overlayLayout.getRoot().setVisibility(feedVisibility);
            this.overlayLayout.setModel(model);
            // The same listener, or null when there is no model, handles clicks on both images.
            this.avatarImage.setOnClickListener(pollItemClickListener);
            this.coverImage.setOnClickListener(pollItemClickListener);
            this.coverImage.setVisibility(coverVisibility);
            this.badgeLayout.setViewModel(model);
            this.badgeLayout.setUserModel(reactionModel);
            this.infoLayout.setItem(model);
            this.footerLayout.getRoot().setVisibility(visibilityCount);
            this.footerLayout.setViewModel(model);
            this.footerLayout.setItem(reactionModel);
            PollStateModel.bindPollImageRatio(this.constraintRoot, model);
            this.pollBinding.setModel(replyModel);
            this.firstIconLayout.setItem(model);
            this.secondIconLayout.setItem(model);
            this.thirdIconLayout.setItem(model);
            this.buttonsLayout.getRoot().setVisibility(visibilityCount);
            this.buttonsLayout.setModel(model);
            this.metaLayout.setViewModel(model);
        }

        // Also reruns when only the flag observable changes, passing its current value along with
        // the chosen images.
        if ((24584L & dirtyFlags) != 0L) {
            PostStateModel.bindFeedImage(this.avatarImage, proImageCopy, isFlag, model);
            PostStateModel.bindPollImage(this.coverImage, coverImageCopy, isFlag, model);
        }

        if ((24640L & dirtyFlags) != 0L) {
            this.badgeLayout.getRoot().setVisibility(badgeVisibility);
        }

        // The placeholder text and its visibility are written before the already-voted binding
        // below, which targets the same nameText view, so in a pass where both groups are dirty
        // the latter runs last.
        if ((24578L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.nameText, textVal);
            this.nameText.setVisibility(pollTextVisibility);
        }

        if ((24592L & dirtyFlags) != 0L) {
            PollStateModel.bindAlreadyVotedText(this.nameText, userStatsObservable);
        }

        // Indices 0, 1 and 2 depend on nothing else, so they are only set on a full invalidation.
        if ((16384L & dirtyFlags) != 0L) {
            this.firstIconLayout.setIndex(0);
            this.secondIconLayout.setIndex(1);
            this.thirdIconLayout.setIndex(2);
        }

        // Child bindings run after their variables were set above, so they show this pass's values
        // at once instead of waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.overlayLayout);
        ViewDataBinding.executeBindingsOn(this.infoLayout);
        ViewDataBinding.executeBindingsOn(this.firstIconLayout);
        ViewDataBinding.executeBindingsOn(this.secondIconLayout);
        ViewDataBinding.executeBindingsOn(this.thirdIconLayout);
        ViewDataBinding.executeBindingsOn(this.metaLayout);
        ViewDataBinding.executeBindingsOn(this.buttonsLayout);
        ViewDataBinding.executeBindingsOn(this.badgeLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
        ViewDataBinding.executeBindingsOn(this.pollBinding);
    }

    /**
     * Forwards clicks on the card's images to the current PollStateModel; one instance is kept per
     * binding and re-pointed on each full bind.
     */
    public static class PollItemClickListener implements View.OnClickListener {
        public PollStateModel item;

        /**
         * Returns null for a null item so setOnClickListener clears the click handler instead of
         * installing one with nothing to call.
         */
        public CommunityCardPollBinding.PollItemClickListener setItem(PollStateModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Relies on setItem having been given a non-null item, which holds for any listener
            // installed by executeBindings.
            this.item.onImageClicked(v);
        }
    }
}
