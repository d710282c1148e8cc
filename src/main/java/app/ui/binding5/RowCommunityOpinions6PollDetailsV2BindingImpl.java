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

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import adapters.TextBindingAdapter;
import app.community.rows.PostStateModel;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import analytics.events.ReactionLikeViewModel;

import java.util.List;

public class RowCommunityOpinions6PollDetailsV2BindingImpl extends RowCommunityOpinions6PollDetailsV2Binding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 19 is the size of the bindings array that mapBindings fills. Index 2 holds the card body
        // include at 8, and index 1 holds the header, the six poll rows at 9 to 14, and the
        // submit, user stats and two stats layouts at 15 to 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(2, 
            new String[] { "layout_community_card_body"},
            new int[] { 8},
            new int[] { app.resources12.LayoutIds.layout_community_card_body});
        INCLUDES.setIncludes(1, 
            new String[] { "layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
            new int[] { 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] { app.resources12.LayoutIds.layout_community_card_header, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_multi_choice_submit, app.resources12.LayoutIds.row_poll_user_stats, app.resources12.LayoutIds.row_community_stats_v2, app.resources12.LayoutIds.row_community_stats});
        // No views are looked up by id, so every child is reached through the tags and includes
        // above.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // click listener bound to the poll item model
    public PollClickHandler clickHandler;

    public RowCommunityOpinions6PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    public RowCommunityOpinions6PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots, matching onFieldChange cases 0 to 15. The
        // bindings indexes must match the include indexes declared in INCLUDES.
        super(bindingComponent, root, 16
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (app.ui.binding5.ItemMessageBinding) bindings[18]
            , (app.ui.binding5.FlowTagsBinding) bindings[17]
            , (app.ui.binding5.TextPairBinding) bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (app.ui.binding5.PollOptionBinding) bindings[9]
            , (app.ui.binding5.PollOptionBinding) bindings[10]
            , (app.ui.binding5.PollOptionBinding) bindings[11]
            , (app.ui.binding5.PollOptionBinding) bindings[12]
            , (app.ui.binding5.PollOptionBinding) bindings[13]
            , (app.ui.binding5.PollOptionBinding) bindings[14]
            , (app.ui.binding5.IconTitleBinding) bindings[7]
            , (app.ui.binding5.EmojiTextPairBinding) bindings[16]
            , (android.view.View) bindings[6]
            , (app.ui.binding5.ButtonProgressBinding) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // mapBindings found these views by their layout tags. Clearing the tags frees them for
        // runtime use, for example the card later carrying the topic id.
        this.card.setTag(null);
        this.coverImage.setTag(null);
        this.avatar.setTag(null);
        // Included bindings are registered as children so they share this binding's lifecycle and
        // rebind cycle.
        setContainedBinding(this.header);
        setContainedBinding(this.actions);
        setContainedBinding(this.headerBar);
        this.caption.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setContainedBinding(this.optionFour);
        setContainedBinding(this.optionFive);
        setContainedBinding(this.optionSix);
        setContainedBinding(this.footer);
        setContainedBinding(this.reactions);
        this.divider.setTag(null);
        setContainedBinding(this.stats);
        this.commentList.setTag(null);
        setRootTag(root);
        // Starts the first bind with only the full-rebind bit set, which replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the full-rebind bit above the 17 mapped flags. Every block checks it
                // through a mask such as 0x30000, and the option indexes at the end are set only
                // when it is present.
                mDirtyFlags = 0x20000L;
        }
        footer.invalidateAll();
        headerBar.invalidateAll();
        optionOne.invalidateAll();
        optionTwo.invalidateAll();
        optionThree.invalidateAll();
        optionFour.invalidateAll();
        optionFive.invalidateAll();
        optionSix.invalidateAll();
        stats.invalidateAll();
        reactions.invalidateAll();
        actions.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        if (optionThree.hasPendingBindings()) {
            return true;
        }
        if (optionFour.hasPendingBindings()) {
            return true;
        }
        if (optionFive.hasPendingBindings()) {
            return true;
        }
        if (optionSix.hasPendingBindings()) {
            return true;
        }
        if (stats.hasPendingBindings()) {
            return true;
        }
        if (reactions.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.resources12.BindingVariables.viewModel == variableId) {
            setViewModel((PollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardHeaderBinding((app.ui.binding5.TextPairBinding) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOptionTwoBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 3 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCommentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeOptionBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 6 :
                return onChangeVoteCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeOptionFiveBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 8 :
                return onChangeBodyBinding((app.ui.binding5.ButtonProgressBinding) object, fieldId);
            case 9 :
                return onChangeUserStatsBinding((app.ui.binding5.EmojiTextPairBinding) object, fieldId);
            case 10 :
                return onChangeHeaderBinding((app.ui.binding5.FlowTagsBinding) object, fieldId);
            case 11 :
                return onChangeFooterBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 12 :
                return onChangeStatsBinding((app.ui.binding5.ItemMessageBinding) object, fieldId);
            case 13 :
                return onChangeOptionFourBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 14 :
                return onChangeOptionThreeBinding((app.ui.binding5.PollOptionBinding) object, fieldId);
            case 15 :
                return onChangeMultiChoiceBinding((app.ui.binding5.IconTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the "all fields" notification id. Any single-field notification is ignored.
     */
    private boolean onChangeCardHeaderBinding(app.ui.binding5.TextPairBinding CardHeaderBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionTwoBinding(app.ui.binding5.PollOptionBinding OptionTwoBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.databinding.ObservableField<java.lang.Integer> CommentCount, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionBinding(app.ui.binding5.PollOptionBinding OptionBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoteCount(androidx.databinding.ObservableField<java.lang.Integer> VoteCount, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionFiveBinding(app.ui.binding5.PollOptionBinding OptionFiveBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBinding(app.ui.binding5.ButtonProgressBinding BodyBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatsBinding(app.ui.binding5.EmojiTextPairBinding UserStatsBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.ui.binding5.FlowTagsBinding HeaderBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(app.ui.binding5.PollOptionBinding FooterBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsBinding(app.ui.binding5.ItemMessageBinding StatsBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionFourBinding(app.ui.binding5.PollOptionBinding OptionFourBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionThreeBinding(app.ui.binding5.PollOptionBinding OptionThreeBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiChoiceBinding(app.ui.binding5.IconTitleBinding MultiChoiceBinding, int localFieldId) {
        if (localFieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        optionOne.setLifecycleOwner(lifecycleOwner);
        optionTwo.setLifecycleOwner(lifecycleOwner);
        optionThree.setLifecycleOwner(lifecycleOwner);
        optionFour.setLifecycleOwner(lifecycleOwner);
        optionFive.setLifecycleOwner(lifecycleOwner);
        optionSix.setLifecycleOwner(lifecycleOwner);
        stats.setLifecycleOwner(lifecycleOwner);
        reactions.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Stores the model and marks bit 0x10000. Views change only on the next executeBindings, which
     * requestRebind schedules.
     */
    public void setViewModel(PollViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollViewModel viewModel = this.model;
        PollStateModel viewModelModel;
        String placeholderText;
        int placeholderTextVisibility;
        boolean nsfw;
        boolean hasTopicImages;
        boolean fromVip;
        int feedModelVisibility;
        PollFeed pollFeed;
        PollClickHandler contentClickListener;
        int avatarVisibility;
        String topicId;
        int pollType;
        List<AppImage> topicImages;
        ReactionLikeViewModel feedModel;
        boolean pollTypeFour;
        ObservableField<Integer> alreadyVoted;

        // 0x3005a covers the viewModel (0x10000), a full rebind (0x20000) and the four observed
        // fields in slots 1, 3, 4 and 6 (0x2, 0x8, 0x10, 0x40). Any other bit skips all model
        // reads.
        if ((dirtyFlags & 0x3005aL) != 0) {
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            } else {
                viewModelModel = null;
            }
            long placeholderFlags = dirtyFlags & 0x30002L;
            if (placeholderFlags != 0) {
                ObservableField<String> placeholderTextField;
                if (viewModelModel != null) {
                    placeholderTextField = viewModelModel.getPlaceholderText();
                } else {
                    placeholderTextField = null;
                }
                // Registering under slot 1 routes later changes of this field to onFieldChange
                // case 1, which sets bit 0x2 and re-runs the placeholder block. Registering null
                // drops the previous observer.
                updateRegistration(1, placeholderTextField);
                if (placeholderTextField != null) {
                    placeholderText = placeholderTextField.get();
                } else {
                    placeholderText = null;
                }
                boolean placeholderTextEmpty = TextUtils.isEmpty(placeholderText);
                if (placeholderFlags != 0) {
                    dirtyFlags |= placeholderTextEmpty ? 0x80000L : 0x40000L;
                }
                placeholderTextVisibility = placeholderTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                placeholderText = null;
                placeholderTextVisibility = 0;
            }
            long nsfwFlags = dirtyFlags & 0x30008L;
            if (nsfwFlags != 0) {
                ObservableBoolean nsfwField;
                ParentTownTopic topic;
                if (viewModelModel != null) {
                    nsfwField = viewModelModel.getNsfw();
                    topic = viewModelModel.getTopic();
                } else {
                    nsfwField = null;
                    topic = null;
                }
                updateRegistration(3, nsfwField);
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
                // A null topic and an empty image list both give false, which later keeps both
                // image views from receiving an image.
                hasTopicImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if (nsfwFlags != 0) {
                    if (hasTopicImages) {
                        dirtyFlags |= 0xa0000000L;
                    } else {
                        dirtyFlags |= 0x50000000L;
                    }
                }
            } else {
                nsfw = false;
                topicImages = null;
                hasTopicImages = false;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModelModel != null) {
                    alreadyVoted = viewModelModel.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                updateRegistration(4, alreadyVoted);
                if (alreadyVoted != null) {
                    alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long feedModelFlags = dirtyFlags & 0x30040L;
            if (feedModelFlags != 0) {
                if (viewModelModel != null) {
                    fromVip = viewModelModel.isFromVip();
                    feedModel = viewModelModel.getFeedModel();
                } else {
                    fromVip = false;
                    feedModel = null;
                }
                if (feedModelFlags != 0) {
                    dirtyFlags |= fromVip ? 0x800000L : 0x400000L;
                }
                ObservableField<Integer> feedModelVisibilityField;
                if (feedModel != null) {
                    feedModelVisibilityField = feedModel.getVisibility();
                } else {
                    feedModelVisibilityField = null;
                }
                updateRegistration(6, feedModelVisibilityField);
                // safeUnbox turns a missing feed model or a null Integer into 0, which is
                // View.VISIBLE, so the divider and actions show by default.
                feedModelVisibility = ViewDataBinding.safeUnbox(feedModelVisibilityField != null ? feedModelVisibilityField.get() : null);
            } else {
                feedModelVisibility = 0;
                fromVip = false;
                feedModel = null;
            }
            long modelFlags = dirtyFlags & 0x30000L;
            if (modelFlags != 0) {
                if (viewModelModel != null) {
                    pollFeed = viewModelModel.getPollFeed();
                    topicId = viewModelModel.getTopicId();
                    // One handler instance is reused across rebinds. bindViewModel returns null
                    // for a null model, so the cover and avatar lose their listener rather than
                    // keep one that would click into a null model.
                    PollClickHandler handler = this.clickHandler;
                    if (handler == null) {
                        handler = new PollClickHandler();
                        this.clickHandler = handler;
                    }
                    contentClickListener = handler.bindViewModel(viewModelModel);
                } else {
                    contentClickListener = null;
                    pollFeed = null;
                    topicId = null;
                }
                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    pollType = 0;
                }
                // Only poll type 4 shows the avatar. Every other type, including the 0 used when
                // pollFeed is null, makes it GONE.
                pollTypeFour = pollType == 4;
                if (modelFlags != 0) {
                    if (pollTypeFour) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                avatarVisibility = pollTypeFour ? View.VISIBLE : View.GONE;
            } else {
                contentClickListener = null;
                avatarVisibility = 0;
                pollType = 0;
                pollTypeFour = false;
                pollFeed = null;
                topicId = null;
            }
        } else {
            viewModelModel = null;
            placeholderText = null;
            placeholderTextVisibility = 0;
            alreadyVoted = null;
            nsfw = false;
            contentClickListener = null;
            feedModelVisibility = 0;
            avatarVisibility = 0;
            topicImages = null;
            feedModel = null;
            pollType = 0;
            hasTopicImages = false;
            fromVip = false;
            pollTypeFour = false;
            pollFeed = null;
            topicId = null;
        }
        // read viewModel.model.fromVip ? View.GONE : viewModel.model.feedModel.visibility
        int actionsVisibility = (dirtyFlags & 0x30040L) != 0 ? (fromVip ? View.GONE : feedModelVisibility) : 0;
        boolean showCoverImage;
        if ((dirtyFlags & 0xa0000000L) != 0) {
            if (viewModelModel != null) {
                pollFeed = viewModelModel.getPollFeed();
            }
            int imagePollType = pollFeed != null ? pollFeed.getPollType() : pollType;
            // A topic image goes to exactly one view: the cover when the poll type is not 4, the
            // avatar when it is 4. For example, type 4 with images gives an avatar image and a
            // null cover, and type 2 gives a cover image and a null avatar image.
            showCoverImage = (dirtyFlags & 0x20000000L) != 0 && imagePollType != 4;
            if ((dirtyFlags & 0x80000000L) != 0) {
                pollTypeFour = imagePollType == 4;
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (pollTypeFour) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        } else {
            showCoverImage = false;
        }
        long imageFlags = dirtyFlags & 0x30008L;
        if (imageFlags != 0) {
            // without topic images neither image view gets one
            if (!hasTopicImages) {
                showCoverImage = false;
            }
            if (!hasTopicImages) {
                pollTypeFour = false;
            }
            if (imageFlags != 0) {
                dirtyFlags |= showCoverImage ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                dirtyFlags |= pollTypeFour ? 0x2000000L : 0x1000000L;
            }
        } else {
            pollTypeFour = false;
            showCoverImage = false;
        }
        AppImage firstTopicImage;
        // The 0x200000 and 0x2000000 bits are only added while hasTopicImages is true, so get(0)
        // is reached only on a non-empty list.
        if ((dirtyFlags & 0x2200000L) != 0 && topicImages != null) {
            // read viewModel.model.topic.images.get(0)
            firstTopicImage = topicImages.get(0);
        } else {
            firstTopicImage = null;
        }
        AppImage coverImageValue;
        AppImage avatarImageValue;
        // Null is passed deliberately when an image is not wanted, so the blur adapters clear an
        // image left behind by a recycled row.
        if ((dirtyFlags & 0x30008L) != 0) {
            coverImageValue = showCoverImage ? firstTopicImage : null;
            avatarImageValue = pollTypeFour ? firstTopicImage : null;
        } else {
            avatarImageValue = null;
            coverImageValue = null;
        }

        // This runs on a viewModel change or a full rebind. It passes the same model to all
        // included bindings, so each row sees a consistent item.
        if ((dirtyFlags & 0x30000L) != 0) {
                this.card.setTag(topicId);
                this.coverImage.setOnClickListener(contentClickListener);
                this.avatar.setOnClickListener(contentClickListener);
                this.avatar.setVisibility(avatarVisibility);
                this.header.setItem(viewModelModel);
                this.header.setViewModel(feedModel);
                this.actions.setViewModel(viewModelModel);
                this.actions.setUserModel(feedModel);
                this.headerBar.setItem(viewModelModel);
                // Runs after the header is bound and before the option rows, with the root layout
                // as the target for the image ratio.
                PollStateModel.bindPollImageRatio(rootLayout, viewModelModel);
                this.optionOne.setItem(viewModelModel);
                this.optionTwo.setItem(viewModelModel);
                this.optionThree.setItem(viewModelModel);
                this.optionFour.setItem(viewModelModel);
                this.optionFive.setItem(viewModelModel);
                this.optionSix.setItem(viewModelModel);
                this.footer.setModel(viewModelModel);
                this.reactions.setModel(viewModelModel);
                this.stats.setViewModel(viewModelModel);
        }
        // The nsfw value is passed alongside each image so the adapters can decide on blurring.
        if ((dirtyFlags & 0x30008L) != 0) {
                PostStateModel.bindFeedImage(this.coverImage, coverImageValue, nsfw, viewModelModel);
                PostStateModel.bindPollImage(this.avatar, avatarImageValue, nsfw, viewModelModel);
        }
        // The divider uses the raw feed visibility, so it stays visible on VIP cards where the
        // actions are hidden.
        if ((dirtyFlags & 0x30040L) != 0) {
                this.actions.getRoot().setVisibility(actionsVisibility);
                this.divider.setVisibility(feedModelVisibility);
        }
        // The caption is written twice when both blocks run, first from the placeholder text and
        // then by bindAlreadyVotedText. Keep this order so the already-voted text has the last
        // word.
        if ((dirtyFlags & 0x30002L) != 0) {
                TextBindingAdapter.setText(this.caption, placeholderText);
                this.caption.setVisibility(placeholderTextVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
                PollStateModel.bindAlreadyVotedText(this.caption, alreadyVoted);
        }
        // The indexes never change, so they are written only on a full rebind. They map the six
        // included rows to options 0 through 5.
        if ((dirtyFlags & 0x20000L) != 0) {
                this.optionOne.setIndex(0);
                this.optionTwo.setIndex(1);
                this.optionThree.setIndex(2);
                this.optionFour.setIndex(3);
                this.optionFive.setIndex(4);
                this.optionSix.setIndex(5);
        }
        // Included bindings are executed in the same pass, so they draw together with this card
        // instead of one frame later.
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(headerBar);
        ViewDataBinding.executeBindingsOn(optionOne);
        ViewDataBinding.executeBindingsOn(optionTwo);
        ViewDataBinding.executeBindingsOn(optionThree);
        ViewDataBinding.executeBindingsOn(optionFour);
        ViewDataBinding.executeBindingsOn(optionFive);
        ViewDataBinding.executeBindingsOn(optionSix);
        ViewDataBinding.executeBindingsOn(stats);
        ViewDataBinding.executeBindingsOn(reactions);
        ViewDataBinding.executeBindingsOn(actions);
        ViewDataBinding.executeBindingsOn(header);
    }
    /**
     * The single click listener for the cover and avatar. It forwards clicks to the currently
     * bound poll model.
     */
    public static class PollClickHandler implements android.view.View.OnClickListener{
        public PollStateModel viewModel;
        /**
         * Returns null rather than this for a null value, so the handler is never installed
         * without a model for onClick to use.
         */
        public PollClickHandler bindViewModel(PollStateModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onContentClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): optionTwo
        flag 3 (0x8L): isSelected
        flag 4 (0x10L): commentCount
        flag 5 (0x20L): option
        flag 6 (0x40L): voteCount
        flag 7 (0x80L): optionFive
        flag 8 (0x100L): body
        flag 9 (0x200L): userStats
        flag 10 (0x400L): header
        flag 11 (0x800L): footer
        flag 12 (0x1000L): stats
        flag 13 (0x2000L): optionFour
        flag 14 (0x4000L): optionThree
        flag 15 (0x8000L): multiChoice
        flag 16 (0x10000L): viewModel
    flag mapping end*/
}
