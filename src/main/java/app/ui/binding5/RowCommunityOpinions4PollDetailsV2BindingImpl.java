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

import java.util.List;

import adapters.TextBindingAdapter;
import app.community.rows.PollViewModel;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import analytics.events.ReactionLikeViewModel;

public class RowCommunityOpinions4PollDetailsV2BindingImpl extends MaterialCardLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    public static final SparseIntArray BINDING_SPARSE_ARRAY;
    public RowCommunityOpinions4PollDetailsV2BindingImpl.ClickHandler clickHandler;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // 17 is the number of view slots in the bindings array. Each include row lists layout
        // names, slot indexes and layout ids, and the three arrays must stay the same length and
        // order as the casts in the constructor.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        BINDING_SPARSE_ARRAY = null;
        BINDING_INCLUDES.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"}, new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        BINDING_INCLUDES.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
    }

    public RowCommunityOpinions4PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, BINDING_INCLUDES, BINDING_SPARSE_ARRAY));
    }

    public RowCommunityOpinions4PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots; onFieldChange handles local ids 0 to 13, and each
        // slot marks bit 1 << id.
        super(bindingComponent, root, 14, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (ItemMessageBinding) bindings[16], (FlowTagsBinding) bindings[15], (TextPairBinding) bindings[8], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9], (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (PollOptionBinding) bindings[12], (IconTitleBinding) bindings[7], (EmojiTextPairBinding) bindings[14], (View) bindings[6], (ButtonProgressBinding) bindings[13], (LinearLayoutCompat) bindings[2]);
        // Every bit is dirty until invalidateAll below replaces this with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.cardRoot.setTag(null);
        this.imgPhoto.setTag(null);
        this.imgAvatar.setTag(null);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeFooter);
        setContainedBinding(this.includeItem);
        this.txtName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionA);
        setContainedBinding(this.actionB);
        setContainedBinding(this.actionC);
        setContainedBinding(this.actionD);
        setContainedBinding(this.includeStats);
        setContainedBinding(this.includeMenu);
        this.divider.setTag(null);
        setContainedBinding(this.includeMedia);
        this.lytContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BindingVariables.all) marks this slot dirty. Other property ids
     * return false, so no rebind is requested. The same rule holds for every onChange method
     * below.
     */
    private boolean onChangeCardHeader(TextPairBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollOptionA(PollOptionBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered with the item's blur observable. Bit 8 is part of every mask that
     * rebinds the photo and avatar images.
     */
    private boolean onChangeLikedState(ObservableBoolean observable, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with the item's alreadyVoted field. Bit 16 only triggers the
     * already-voted text.
     */
    private boolean onChangeCommentCount(ObservableField<Integer> field, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollOptionB(PollOptionBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered with the reaction model's stats visibility field. Bit 64 drives the
     * footer and divider visibility.
     */
    private boolean onChangeReactionCount(ObservableField<Integer> field, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommunityStats(ButtonProgressBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserStats(EmojiTextPairBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(FlowTagsBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsView(ItemMessageBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollOptionC(PollOptionBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePollOptionD(PollOptionBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMultiChoiceSubmit(IconTitleBinding binding, int id) {
        if (id == BindingVariables.all) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags under the lock, so that changes arriving while this pass runs
        // set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PollViewModel pollViewModel = this.mViewModel;
        PollStateModel item;
        String placeHolderText;
        int txtNameVisibility;
        boolean isBlurred;
        int hasImages;
        boolean isFromVip;
        int statsVisibility;
        PollFeed pollFeed;
        RowCommunityOpinions4PollDetailsV2BindingImpl.ClickHandler itemClickHandler;
        int imgAvatarVisibility;
        String pollTag;
        int pollType;
        List<AppImage> images;
        ReactionLikeViewModel reactionModel;
        int isMultipleChoice;
        ObservableField<Integer> alreadyVoted;
        // 0xc05a is bits 1, 3, 4 and 6 (the observables read below) plus bit 14 (view model set)
        // and bit 15 (full rebind). If none of them is dirty, every derived value keeps its
        // default.
        if ((0xc05aL & dirtyFlags) != 0L) {
            if (pollViewModel != null) {
                item = pollViewModel.getModel();
            } else {
                item = null;
            }
            long titleDirty = dirtyFlags & 0xc002L;
            if (titleDirty != 0L) {
                ObservableField<String> title;
                if (item != null) {
                    title = item.getPlaceholderText();
                } else {
                    title = null;
                }
                // The id passed here must match the case in onFieldChange. Registering null drops
                // the listener from the previous item.
                updateRegistration(1, title);
                if (title != null) {
                    placeHolderText = title.get();
                } else {
                    placeHolderText = null;
                }
                boolean isEmptyText = TextUtils.isEmpty(placeHolderText);
                if (titleDirty != 0L) {
                    dirtyFlags |= isEmptyText ? 131072L : 65536L;
                }
                if (isEmptyText) {
                    txtNameVisibility = View.GONE;
                } else {
                    txtNameVisibility = View.VISIBLE;
                }
            } else {
                placeHolderText = null;
                txtNameVisibility = 0;
            }
            long blurDirty = dirtyFlags & 0xc008L;
            if (blurDirty != 0L) {
                ParentTownTopic pollTopic;
                ObservableBoolean blurObservable;
                if (item != null) {
                    blurObservable = item.getNsfw();
                    pollTopic = item.getTopic();
                } else {
                    blurObservable = null;
                    pollTopic = null;
                }
                updateRegistration(3, blurObservable);
                if (blurObservable != null) {
                    isBlurred = blurObservable.get();
                } else {
                    isBlurred = false;
                }
                if (pollTopic != null) {
                    images = pollTopic.getImages();
                } else {
                    images = null;
                }
                // A null image list counts as empty.
                if ((images != null ? images.size() : 0) > 0) {
                    hasImages = 1;
                } else {
                    hasImages = 0;
                }
                if (blurDirty != 0L) {
                    if (hasImages != 0) {
                        // With images, this marks bits 27 and 29, which enable the photo and
                        // avatar checks further down. Without images, it marks bits 26 and 28,
                        // which nothing reads.
                        dirtyFlags |= 0x28000000L;
                    } else {
                        dirtyFlags |= 0x14000000L;
                    }
                }
            } else {
                isBlurred = false;
                images = null;
                hasImages = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                if (item != null) {
                    alreadyVoted = item.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                updateRegistration(4, alreadyVoted);
                if (alreadyVoted != null) {
                    Integer alreadyVotedValue = alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long footerDirty = dirtyFlags & 0xc040L;
            if (footerDirty != 0L) {
                if (item != null) {
                    isFromVip = item.isFromVip();
                    reactionModel = item.getFeedModel();
                } else {
                    isFromVip = false;
                    reactionModel = null;
                }
                if (footerDirty != 0L) {
                    dirtyFlags |= isFromVip ? 2097152L : 1048576L;
                }
                ObservableField<Integer> statsVisibilityField;
                if (reactionModel != null) {
                    statsVisibilityField = reactionModel.getVisibility();
                } else {
                    statsVisibilityField = null;
                }
                updateRegistration(6, statsVisibilityField);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so a missing field
                // shows the footer and divider.
                statsVisibility = ViewDataBinding.safeUnbox(statsVisibilityField != null ? statsVisibilityField.get() : null);
            } else {
                statsVisibility = 0;
                isFromVip = false;
                reactionModel = null;
            }
            long modelDirty = dirtyFlags & 0xc000L;
            if (modelDirty != 0L) {
                if (item != null) {
                    pollFeed = item.getPollFeed();
                    pollTag = item.getTopicId();
                    // One handler is kept per binding and re-pointed at each new item rather than
                    // reallocated.
                    RowCommunityOpinions4PollDetailsV2BindingImpl.ClickHandler handler = this.clickHandler;
                    if (handler == null) {
                        handler = new RowCommunityOpinions4PollDetailsV2BindingImpl.ClickHandler();
                        this.clickHandler = handler;
                    }
                    itemClickHandler = handler.setItem(item);
                } else {
                    itemClickHandler = null;
                    pollFeed = null;
                    pollTag = null;
                }
                if (pollFeed != null) {
                    pollType = pollFeed.getPollType();
                } else {
                    pollType = 0;
                }
                // A null feed counts as type 0. Only type 4 shows the avatar; any other type hides
                // it.
                if (pollType == 4) {
                    isMultipleChoice = 1;
                } else {
                    isMultipleChoice = 0;
                }
                if (modelDirty != 0L) {
                    if (isMultipleChoice != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                imgAvatarVisibility = isMultipleChoice != 0 ? View.VISIBLE : View.GONE;
            } else {
                itemClickHandler = null;
                imgAvatarVisibility = 0;
                pollType = 0;
                isMultipleChoice = 0;
                pollFeed = null;
                pollTag = null;
            }
        } else {
            item = null;
            placeHolderText = null;
            txtNameVisibility = 0;
            alreadyVoted = null;
            isBlurred = false;
            itemClickHandler = null;
            statsVisibility = 0;
            imgAvatarVisibility = 0;
            images = null;
            reactionModel = null;
            pollType = 0;
            hasImages = 0;
            isFromVip = false;
            isMultipleChoice = 0;
            pollFeed = null;
            pollTag = null;
        }
        // Example: a VIP item hides the footer even if stats visibility is VISIBLE. Otherwise the
        // footer follows statsVisibility.
        int footerVisibility = (dirtyFlags & 0xc040L) != 0L ? isFromVip ? View.GONE : statsVisibility : 0;
        int isNotMultipleChoice;
        // Reached only when the item has images (bits 27 or 29). pollFeed is re-read because it
        // stays null when only the blur bit was dirty.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if (item != null) {
                pollFeed = item.getPollFeed();
            }
            int currentPollType = pollFeed != null ? pollFeed.getPollType() : pollType;
            if ((dirtyFlags & 0x8000000L) != 0L && currentPollType != 4) {
                isNotMultipleChoice = 1;
            } else {
                isNotMultipleChoice = 0;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (currentPollType == 4) {
                    isMultipleChoice = 1;
                } else {
                    isMultipleChoice = 0;
                }
                if ((dirtyFlags & 0xc000L) != 0L) {
                    if (isMultipleChoice != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        } else {
            isNotMultipleChoice = 0;
        }
        long imageDirty = dirtyFlags & 0xc008L;
        if (imageDirty != 0L) {
            // Without images, neither the photo nor the avatar gets an image, whatever the poll
            // type.
            if (hasImages == 0) {
                isNotMultipleChoice = 0;
            }
            if (hasImages == 0) {
                isMultipleChoice = 0;
            }
            if (imageDirty != 0L) {
                // Bit 19 marks the photo case and bit 22/23 the avatar case. 0x880000 below is
                // bits 19 and 23 together.
                dirtyFlags |= isNotMultipleChoice != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                dirtyFlags |= isMultipleChoice != 0 ? 8388608L : 4194304L;
            }
        } else {
            isMultipleChoice = 0;
            isNotMultipleChoice = 0;
        }
        AppImage firstImage;
        // Index 0 is read only when bit 19 or 23 is set. Both require hasImages, so the list is
        // non-empty here.
        if ((dirtyFlags & 0x880000L) != 0L && images != null) {
            firstImage = images.get(0);
        } else {
            firstImage = null;
        }
        long blurImageDirty = dirtyFlags & 0xc008L;
        AppImage photoImage;
        AppImage avatarImage;
        if (blurImageDirty != 0L) {
            // The first topic image goes to the photo for other polls and to the avatar for multiple choice polls
            photoImage = isNotMultipleChoice != 0 ? firstImage : null;
            avatarImage = isMultipleChoice != 0 ? firstImage : null;
        } else {
            avatarImage = null;
            photoImage = null;
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // This replaces the layout tag cleared in the constructor with the poll tag, and only
            // on a view model change or full rebind.
            this.cardRoot.setTag(pollTag);
            this.imgPhoto.setOnClickListener(itemClickHandler);
            this.imgAvatar.setOnClickListener(itemClickHandler);
            this.imgAvatar.setVisibility(imgAvatarVisibility);
            this.includeHeader.setItem(item);
            this.includeHeader.setViewModel(reactionModel);
            this.includeFooter.setViewModel(item);
            this.includeFooter.setUserModel(reactionModel);
            this.includeItem.setItem(item);
            PollStateModel.bindPollImageRatio(this.rootLayout, item);
            this.actionA.setItem(item);
            this.actionB.setItem(item);
            this.actionC.setItem(item);
            this.actionD.setItem(item);
            this.includeStats.setModel(item);
            this.includeMenu.setModel(item);
            this.includeMedia.setViewModel(item);
        }
        if (blurImageDirty != 0L) {
            // Both are rebound whenever the blur flag or the item changes, so the image that was
            // not chosen is reset to null.
            PostStateModel.bindFeedImage(this.imgPhoto, photoImage, isBlurred, item);
            PostStateModel.bindPollImage(this.imgAvatar, avatarImage, isBlurred, item);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            this.includeFooter.getRoot().setVisibility(footerVisibility);
            this.divider.setVisibility(statsVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextBindingAdapter.setText(this.txtName, placeHolderText);
            this.txtName.setVisibility(txtNameVisibility);
        }
        if ((0xc010L & dirtyFlags) != 0L) {
            // This runs after the placeholder text above, so when both are dirty in one pass, the
            // already-voted binding is applied to txtName last.
            PollStateModel.bindAlreadyVotedText(this.txtName, alreadyVoted);
        }
        // Positions are fixed, so they are pushed only on a full rebind (bit 15), not on every
        // view model change.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.actionA.setIndex(0);
            this.actionB.setIndex(1);
            this.actionC.setIndex(2);
            this.actionD.setIndex(3);
        }
        // Included bindings run after this class has handed them the new item, so they bind it in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.includeStats);
        ViewDataBinding.executeBindingsOn(this.includeItem);
        ViewDataBinding.executeBindingsOn(this.actionA);
        ViewDataBinding.executeBindingsOn(this.actionB);
        ViewDataBinding.executeBindingsOn(this.actionC);
        ViewDataBinding.executeBindingsOn(this.actionD);
        ViewDataBinding.executeBindingsOn(this.includeMedia);
        ViewDataBinding.executeBindingsOn(this.includeMenu);
        ViewDataBinding.executeBindingsOn(this.includeFooter);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts as pending for the whole card.
        if (this.includeStats.hasPendingBindings() || this.includeItem.hasPendingBindings() || this.actionA.hasPendingBindings() || this.actionB.hasPendingBindings() || this.actionC.hasPendingBindings() || this.actionD.hasPendingBindings() || this.includeMedia.hasPendingBindings() || this.includeMenu.hasPendingBindings() || this.includeFooter.hasPendingBindings() || this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: only the full-rebind bit is kept, and every other bit
            // is derived from it during the next pass.
            this.dirtyFlags = 32768;
        }
        this.includeStats.invalidateAll();
        this.includeItem.invalidateAll();
        this.actionA.invalidateAll();
        this.actionB.invalidateAll();
        this.actionC.invalidateAll();
        this.actionD.invalidateAll();
        this.includeMedia.invalidateAll();
        this.includeMenu.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardHeader((TextPairBinding) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePollOptionA((PollOptionBinding) object, fieldId);
            case 3:
                return onChangeLikedState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangePollOptionB((PollOptionBinding) object, fieldId);
            case 6:
                return onChangeReactionCount((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeCommunityStats((ButtonProgressBinding) object, fieldId);
            case 8:
                return onChangeUserStats((EmojiTextPairBinding) object, fieldId);
            case 9:
                return onChangeHeaderView((FlowTagsBinding) object, fieldId);
            case 10:
                return onChangePollOptionC((PollOptionBinding) object, fieldId);
            case 11:
                return onChangeStatsView((ItemMessageBinding) object, fieldId);
            case 12:
                return onChangePollOptionD((PollOptionBinding) object, fieldId);
            case 13:
                return onChangeMultiChoiceSubmit((IconTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The model is stored before its bit (14) is set, so the next pass reads the new model.
     */
    public void setViewModel(PollViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their observables follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeStats.setLifecycleOwner(lifecycleOwner);
        this.includeItem.setLifecycleOwner(lifecycleOwner);
        this.actionA.setLifecycleOwner(lifecycleOwner);
        this.actionB.setLifecycleOwner(lifecycleOwner);
        this.actionC.setLifecycleOwner(lifecycleOwner);
        this.actionD.setLifecycleOwner(lifecycleOwner);
        this.includeMedia.setLifecycleOwner(lifecycleOwner);
        this.includeMenu.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PollViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Forwards image clicks to the bound item
    public static class ClickHandler implements View.OnClickListener {
        public PollStateModel item;

        /**
         * Returns null for a null item, so the views get no listener. An attached handler
         * therefore always has an item when onClick runs.
         */
        public RowCommunityOpinions4PollDetailsV2BindingImpl.ClickHandler setItem(PollStateModel value) {
            this.item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.item.onImageClicked(v);
        }
    }
}
