/*
 * Binds a poll card layout to a PollViewModel: the card's own views (card, two images, label,
 * divider, root and container) and eleven included row bindings get their data from the model's
 * PollStateModel. Setting the model or calling invalidateAll marks bits in dirtyFlags and requests
 * a rebind. Observable fields registered during executeBindings, and changes in child bindings,
 * report through onFieldChange, which marks further bits. executeBindings snapshots and clears the
 * bits, recomputes only the value groups whose bits are set, writes them to views, then runs each
 * child binding. Reads and writes of dirtyFlags here happen under this object's lock.
 */
package app.ui.binding5;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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

public class PollCardBinding extends MaterialCardItemBinding {

    /**
     * Describes which layouts are included into which parent views: ten rows go into the view at
     * binding slot 1 and the card body into slot 2. The int arrays give the slots those child
     * bindings occupy in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the total count of bound slots, matching the size passed to mapBindings and the
        // highest index read in the constructor, 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                1, new String[] { "layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats" }, new int[] { 7, 9, 10, 11, 12, 13, 14, 15, 16, 17 }, new int[] { LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats });
        sIncludes.setIncludes(
                2, new String[] { "layout_community_card_body" }, new int[] { 8 }, new int[] { LayoutIds.layout_community_card_body });
        // No views are located by id alone; every bound view comes from a tagged slot or an
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Reused across rebinds and created lazily on the first full or model rebind, so
     * executeBindings does not allocate a listener each time the model changes.
     */
    public PollCardClickListener clickListener;


    /**
     * Bit set of pending work. Bits 0x1 through 0x4000 are local field ids 0 to 14 (id n sets 1 <<
     * n, so id 4 sets 0x10), 0x8000 means a new PollViewModel, and 0x10000 means full
     * invalidation. The constructor's call to invalidateAll replaces the initial -1 with 0x10000.
     */
    public long dirtyFlags = -1L;

    public PollCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 18 views and included bindings under root using the include table and hands
        // the resulting array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PollCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids, matching cases 0 to 14 in onFieldChange; the array
        // indices passed below must line up with the slot numbers in sIncludes.
        super(bindingComponent, root, 15
                , (MaterialCardView) bindings[0]
                , (ShapeableImageView) bindings[4]
                , (ShapeableImageView) bindings[3]
                , (ItemMessageBinding) bindings[17]
                , (FlowTagsBinding) bindings[16]
                , (TextPairBinding) bindings[8]
                , (EmojiAppCompatTextView) bindings[5]
                , (PollOptionBinding) bindings[9]
                , (PollOptionBinding) bindings[10]
                , (PollOptionBinding) bindings[11]
                , (PollOptionBinding) bindings[12]
                , (PollOptionBinding) bindings[13]
                , (IconTitleBinding) bindings[7]
                , (EmojiTextPairBinding) bindings[15]
                , (View) bindings[6]
                , (ButtonProgressBinding) bindings[14]
                , (LinearLayoutCompat) bindings[2]
        );
        // Clears the tag used to find each view while mapping, leaving it free; the card view's
        // tag is later set to the topic id in executeBindings.
        this.cardView.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        // Linking each included binding to this one means its rebinds are driven through this
        // parent rather than scheduled on their own.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.body);
        this.setContainedBinding(this.footer);
        this.label.setTag(null);
        // rootLayout is held by this class rather than the superclass; it receives the poll image
        // ratio in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.actionOne);
        this.setContainedBinding(this.actionTwo);
        this.setContainedBinding(this.actionThree);
        this.setContainedBinding(this.actionFour);
        this.setContainedBinding(this.actionFive);
        this.setContainedBinding(this.details);
        this.setContainedBinding(this.infoRow);
        this.divider.setTag(null);
        this.setContainedBinding(this.menu);
        this.container.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x10000. That bit is
            // inside every group mask in executeBindings (each begins with 0x18...), so all groups
            // are recomputed anyway.
            dirtyFlags = 0x10000L;
        }
        // Each child is invalidated too, because the children hold their own pending state and
        // would otherwise keep stale values.
        this.details.invalidateAll();
        this.footer.invalidateAll();
        this.actionOne.invalidateAll();
        this.actionTwo.invalidateAll();
        this.actionThree.invalidateAll();
        this.actionFour.invalidateAll();
        this.actionFive.invalidateAll();
        this.menu.invalidateAll();
        this.infoRow.invalidateAll();
        this.body.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work on this binding alone is enough; otherwise the answer depends on the
            // children, checked in the same order executeBindings runs them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.details.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.actionOne.hasPendingBindings()) {
            return true;
        }
        if (this.actionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.actionThree.hasPendingBindings()) {
            return true;
        }
        if (this.actionFour.hasPendingBindings()) {
            return true;
        }
        if (this.actionFive.hasPendingBindings()) {
            return true;
        }
        if (this.menu.hasPendingBindings()) {
            return true;
        }
        if (this.infoRow.hasPendingBindings()) {
            return true;
        }
        if (this.body.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the pollViewModel variable is accepted; any other id returns false, so the caller
        // knows it was not set here.
        if (BindingVariables.pollViewModel == variableId) {
            setPollViewModel((PollViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPollViewModel(@Nullable PollViewModel PollViewModel) {
        // The model is stored before the bit is set, so a rebind that reads the bit also finds the
        // new model. Bit 0x8000 belongs to every group mask, so a new model recomputes every value
        // group, but unlike invalidateAll it does not reset the row indices guarded by 0x10000.
        this.mViewModel = PollViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.pollViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the included rows observe with the same lifecycle as
        // the card.
        super.setLifecycleOwner(lifecycleOwner);
        this.details.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.actionOne.setLifecycleOwner(lifecycleOwner);
        this.actionTwo.setLifecycleOwner(lifecycleOwner);
        this.actionThree.setLifecycleOwner(lifecycleOwner);
        this.actionFour.setLifecycleOwner(lifecycleOwner);
        this.actionFive.setLifecycleOwner(lifecycleOwner);
        this.menu.setLifecycleOwner(lifecycleOwner);
        this.infoRow.setLifecycleOwner(lifecycleOwner);
        this.body.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration or to a contained binding.
        // Ids 1, 3, 4 and 6 are the observables registered in executeBindings, and the others are
        // included bindings. Each handler marks bit 1 << id and returns true only for a
        // BindingVariables.all notification. Any other fieldId, and any id outside 0 to 14, marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onCardBodyBindingChanged((TextPairBinding) object, fieldId);
            case 1:
                return onStringObservableChanged((ObservableField) object, fieldId);
            case 2:
                return onPollLatestThreeChanged((PollOptionBinding) object, fieldId);
            case 3:
                return onBooleanObservableChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onIntegerObservableChanged((ObservableField) object, fieldId);
            case 5:
                return onPollLatestTwoChanged((PollOptionBinding) object, fieldId);
            case 6:
                return onIntegerTwoObservableChanged((ObservableField) object, fieldId);
            case 7:
                return onMultiChoiceSubmitBindingChanged((ButtonProgressBinding) object, fieldId);
            case 8:
                return onPollUserStatsBindingChanged((EmojiTextPairBinding) object, fieldId);
            case 9:
                return onStatsV2BindingChanged((FlowTagsBinding) object, fieldId);
            case 10:
                return onPollLatestOneChanged((PollOptionBinding) object, fieldId);
            case 11:
                return onStatsBindingChanged((ItemMessageBinding) object, fieldId);
            case 12:
                return onPollLatestFourChanged((PollOptionBinding) object, fieldId);
            case 13:
                return onPollLatestFiveChanged((PollOptionBinding) object, fieldId);
            case 14:
                return onCardHeaderBindingChanged((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 11, so 1 << 11 = 0x800. This bit is in no value group in executeBindings; its
     * effect is to make the binding report pending work until the next pass, where the child is
     * run anyway.
     */
    private boolean onStatsBindingChanged(ItemMessageBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 gives 0x200; like the other child bits, it is outside every value group.
     */
    private boolean onStatsV2BindingChanged(FlowTagsBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the included card body; 1 << 0 = 0x1.
     */
    private boolean onCardBodyBindingChanged(TextPairBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The five option rows use ids 10, 5, 2, 12 and 13, so their bits are 0x400, 0x20, 0x4, 0x1000
     * and 0x2000; the bits follow the ids, not the row order.
     */
    private boolean onPollLatestOneChanged(PollOptionBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onPollLatestTwoChanged(PollOptionBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPollLatestThreeChanged(PollOptionBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPollLatestFiveChanged(PollOptionBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onPollLatestFourChanged(PollOptionBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is the nsfw observable registered in executeBindings. Its bit 0x8 sits in the
     * image mask 0x18008, so toggling it rebinds both images with the new filter flag.
     */
    private boolean onBooleanObservableChanged(ObservableBoolean Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 is the included card header; 1 << 14 = 0x4000.
     */
    private boolean onCardHeaderBindingChanged(IconTitleBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the placeholder text. 0x2 is in the label mask 0x18002, so a text change
     * updates the label's text and visibility.
     */
    private boolean onStringObservableChanged(ObservableField<String> Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the already-voted observable; 0x10 drives mask 0x18010 and re-applies the
     * voted text to the label.
     */
    private boolean onIntegerObservableChanged(ObservableField<Integer> Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the stats visibility observable from the reaction model; 0x40 drives mask
     * 0x18040, which sets body and divider visibility.
     */
    private boolean onIntegerTwoObservableChanged(ObservableField<Integer> Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, the user stats row; 1 << 8 = 0x100.
     */
    private boolean onPollUserStatsBindingChanged(EmojiTextPairBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the multi-choice submit row; 1 << 7 = 0x80.
     */
    private boolean onMultiChoiceSubmitBindingChanged(ButtonProgressBinding Binding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for a later pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PollViewModel pollViewModel = this.mViewModel;
        PollStateModel viewModel;
        String placeholderText;
        int labelVisibility;
        boolean imageFilterEnabled;
        boolean hasImages;
        boolean fromVip;
        int statsVisibility;
        PollFeed feed;
        PollCardClickListener listener;
        int secondaryImageVisibility;
        String homeTabIndex;
        int pollType;
        List<AppImage> imglist;
        ReactionLikeViewModel reactionModel;
        boolean isPollTypeFour;
        ObservableField<Integer> alreadyVoted;
        // 0x1805a is the union of every model-derived group: 0x2 + 0x8 + 0x10 + 0x40 plus the
        // model and full-invalidation bits. When none is set, the else branch defaults every
        // local.
        if ((dirtyFlags & 0x1805aL) != 0L) {
            if (pollViewModel != null) {
                // No PollViewModel may be set; every later step then falls back to null, false or
                // 0.
                viewModel = pollViewModel.getModel();
            } else {
                viewModel = null;
            }
            long labelFlags = dirtyFlags & 0x18002L;
            if (labelFlags != 0L) {
                ObservableField<String> placeholderTextObservable;
                if (viewModel != null) {
                    placeholderTextObservable = viewModel.getPlaceholderText();
                } else {
                    placeholderTextObservable = null;
                }
                // Registration is redone on each recompute, even with null, so id 1 tracks the
                // current observable and a previously watched one stops reporting here.
                updateRegistration(1, placeholderTextObservable);
                if (placeholderTextObservable != null) {
                    placeholderText = placeholderTextObservable.get();
                } else {
                    placeholderText = null;
                }
                // TextUtils.isEmpty treats null and a zero-length string alike, so a missing
                // observable also hides the label.
                boolean placeholderTextEmpty = TextUtils.isEmpty(placeholderText);
                if (labelFlags != 0L) {
                    dirtyFlags |= placeholderTextEmpty ? 0x40000L : 0x20000L;
                }
                labelVisibility = placeholderTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                placeholderText = null;
                // Only used when the label group is dirty, and in that case the branch above sets
                // it.
                labelVisibility = 0;
            }
            long nsfwFlags = dirtyFlags & 0x18008L;
            if (nsfwFlags != 0L) {
                ParentTownTopic topic;
                ObservableBoolean imageFilterEnabledObservable;
                if (viewModel != null) {
                    imageFilterEnabledObservable = viewModel.getNsfw();
                    topic = viewModel.getTopic();
                } else {
                    imageFilterEnabledObservable = null;
                    topic = null;
                }
                updateRegistration(3, imageFilterEnabledObservable);
                if (imageFilterEnabledObservable != null) {
                    imageFilterEnabled = imageFilterEnabledObservable.get();
                } else {
                    imageFilterEnabled = false;
                }
                if (topic != null) {
                    imglist = topic.getImages();
                } else {
                    imglist = null;
                }
                // A null list counts as zero images; for example, a topic with 3 images gives
                // true, while no topic or an empty list gives false.
                hasImages = (imglist != null ? imglist.size() : 0) > 0;
                if (nsfwFlags != 0L) {
                    if (hasImages) {
                        // 0x50000000 turns on both 0x10000000 and 0x40000000, which the block
                        // after this group uses to choose between primary and secondary image.
                        // 0x28000000 sets neither, so that block is skipped and showPrimaryImage
                        // stays false.
                        dirtyFlags |= 0x50000000L;
                    } else {
                        dirtyFlags |= 0x28000000L;
                    }
                }
            } else {
                imageFilterEnabled = false;
                imglist = null;
                hasImages = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                if (viewModel != null) {
                    alreadyVoted = viewModel.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                // Local id 4; the observable itself is passed whole to bindAlreadyVotedText below
                // rather than unpacked here.
                updateRegistration(4, alreadyVoted);
                if (alreadyVoted != null) {
                    alreadyVoted.get();
                }
            } else {
                alreadyVoted = null;
            }
            long statsFlags = dirtyFlags & 0x18040L;
            if (statsFlags != 0L) {
                if (viewModel != null) {
                    fromVip = viewModel.isFromVip();
                    reactionModel = viewModel.getFeedModel();
                } else {
                    fromVip = false;
                    reactionModel = null;
                }
                if (statsFlags != 0L) {
                    dirtyFlags |= fromVip ? 0x400000L : 0x200000L;
                }
                ObservableField<Integer> statsVisibilityObservable;
                if (reactionModel != null) {
                    statsVisibilityObservable = reactionModel.getVisibility();
                } else {
                    statsVisibilityObservable = null;
                }
                updateRegistration(6, statsVisibilityObservable);
                // safeUnbox turns a missing observable or null value into 0, which is
                // View.VISIBLE, so the divider and body are shown by default.
                statsVisibility = ViewDataBinding.safeUnbox(statsVisibilityObservable != null ? statsVisibilityObservable.get() : null);
            } else {
                statsVisibility = 0;
                fromVip = false;
                reactionModel = null;
            }
            // 0x18000 means the model was replaced or everything was invalidated; listener, feed,
            // topic id and poll type come from the model itself, not from an observable, so
            // nothing else refreshes them.
            long feedFlags = dirtyFlags & 0x18000L;
            if (feedFlags != 0L) {
                if (viewModel != null) {
                    feed = viewModel.getPollFeed();
                    homeTabIndex = viewModel.getTopicId();
                    // The cached listener is retargeted to the current model; setValue returns
                    // null for a null model, so the images then get no click listener.
                    PollCardClickListener clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new PollCardClickListener();
                        this.clickListener = clickListener;
                    }
                    listener = clickListener.setValue(viewModel);
                } else {
                    listener = null;
                    feed = null;
                    homeTabIndex = null;
                }
                if (feed != null) {
                    pollType = feed.getPollType();
                } else {
                    pollType = 0;
                }
                // Poll type 4 is the only type that shows the secondary image: type 4 gives
                // VISIBLE, while type 2 or a missing feed (type 0) gives GONE.
                isPollTypeFour = pollType == 4;
                if (feedFlags != 0L) {
                    if (isPollTypeFour) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                secondaryImageVisibility = isPollTypeFour ? View.VISIBLE : View.GONE;
            } else {
                listener = null;
                secondaryImageVisibility = 0;
                pollType = 0;
                isPollTypeFour = false;
                feed = null;
                homeTabIndex = null;
            }
        } else {
            viewModel = null;
            placeholderText = null;
            labelVisibility = 0;
            alreadyVoted = null;
            imageFilterEnabled = false;
            listener = null;
            statsVisibility = 0;
            secondaryImageVisibility = 0;
            imglist = null;
            reactionModel = null;
            pollType = 0;
            hasImages = false;
            fromVip = false;
            isPollTypeFour = false;
            feed = null;
            homeTabIndex = null;
        }
        // Within group 0x18040, a VIP post always hides the body; otherwise the body follows the
        // stats observable, so fromVip false with a value of 8 (GONE) also hides it. Outside that
        // group the value is unused.
        int bodyVisibility = (dirtyFlags & 0x18040L) != 0L ? fromVip ? View.GONE : statsVisibility : 0;
        boolean showPrimaryImage;
        // Runs only when the topic has images in this pass. The poll type is read again from the
        // feed, and falls back to the value computed above when no feed is found.
        if ((dirtyFlags & 0x50000000L) != 0L) {
            if (viewModel != null) {
                feed = viewModel.getPollFeed();
            }
            int currentPollType = feed != null ? feed.getPollType() : pollType;
            // With images, type 2 gives showPrimaryImage true, while type 4 gives false and sets
            // isPollTypeFour, so only one of the two images is used.
            showPrimaryImage = (dirtyFlags & 0x10000000L) != 0L && currentPollType != 4;
            if ((dirtyFlags & 0x40000000L) != 0L) {
                isPollTypeFour = currentPollType == 4;
                if ((dirtyFlags & 0x18000L) != 0L) {
                    if (isPollTypeFour) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
        } else {
            showPrimaryImage = false;
        }
        long imageFlags = dirtyFlags & 0x18008L;
        // When the image group is dirty, both flags are forced false without images, and the
        // 0x100000 and 0x1000000 bits mark which image slot wants the first image.
        if (imageFlags != 0L) {
            // images are only shown when the topic has any
            if (!hasImages) {
                showPrimaryImage = false;
            }
            if (!hasImages) {
                isPollTypeFour = false;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= showPrimaryImage ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                dirtyFlags |= isPollTypeFour ? 0x1000000L : 0x800000L;
            }
        } else {
            isPollTypeFour = false;
            showPrimaryImage = false;
        }
        AppImage image;
        // The first image is taken when either slot was chosen just above; in this pass both
        // choices require hasImages.
        if ((dirtyFlags & 0x1100000L) != 0L && imglist != null) {
            image = imglist.get(0);
        } else {
            image = null;
        }
        long imageBindFlags = dirtyFlags & 0x18008L;
        AppImage primaryImageSource;
        AppImage secondaryImageSource;
        if (imageBindFlags != 0L) {
            // The slot in use receives the first topic image and the other gets null; for example,
            // type 4 with images puts it on the secondary image only.
            primaryImageSource = showPrimaryImage ? image : null;
            secondaryImageSource = isPollTypeFour ? image : null;
        } else {
            secondaryImageSource = null;
            primaryImageSource = null;
        }
        // Model-level setup runs only on a new model or full invalidation; observable changes
        // never reach these calls.
        if ((dirtyFlags & 0x18000L) != 0L) {
            // The card view's tag carries the topic id, which is why the constructor cleared it.
            this.cardView.setTag(homeTabIndex);
            this.primaryImage.setOnClickListener(listener);
            this.secondaryImage.setOnClickListener(listener);
            this.secondaryImage.setVisibility(secondaryImageVisibility);
            this.header.setItem(viewModel);
            this.header.setViewModel(reactionModel);
            this.body.setViewModel(viewModel);
            this.body.setUserModel(reactionModel);
            this.footer.setItem(viewModel);
            PollStateModel.bindPollImageRatio(this.rootLayout, viewModel);
            this.actionOne.setItem(viewModel);
            this.actionTwo.setItem(viewModel);
            this.actionThree.setItem(viewModel);
            this.actionFour.setItem(viewModel);
            this.actionFive.setItem(viewModel);
            this.details.setModel(viewModel);
            this.infoRow.setModel(viewModel);
            this.menu.setViewModel(viewModel);
        }
        if (imageBindFlags != 0L) {
            // Both images are rebound on every image-group change, including an nsfw toggle, so
            // the filter flag and the current source arrive together; the slot not in use gets a
            // null source.
            PostStateModel.bindFeedImage(this.primaryImage, primaryImageSource, imageFilterEnabled, viewModel);
            PostStateModel.bindPollImage(this.secondaryImage, secondaryImageSource, imageFilterEnabled, viewModel);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            this.body.getRoot().setVisibility(bodyVisibility);
            // The divider follows the stats observable alone, while the body also honours fromVip.
            this.divider.setVisibility(statsVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextBindingAdapter.setText(this.label, placeholderText);
            this.label.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // Runs after the placeholder text in the same pass, so when both groups are dirty, as
            // on a new model, the voted binding is the last to touch the label.
            PollStateModel.bindAlreadyVotedText(this.label, alreadyVoted);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Row indices 0 to 4 are fixed and set only on full invalidation, which the
            // constructor triggers once; a new model alone does not reset them.
            this.actionOne.setIndex(0);
            this.actionTwo.setIndex(1);
            this.actionThree.setIndex(2);
            this.actionFour.setIndex(3);
            this.actionFive.setIndex(4);
        }
        // Children run after this binding's own setters so they see the model and indices passed
        // above in the same pass.
        ViewDataBinding.executeBindingsOn(this.details);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.actionOne);
        ViewDataBinding.executeBindingsOn(this.actionTwo);
        ViewDataBinding.executeBindingsOn(this.actionThree);
        ViewDataBinding.executeBindingsOn(this.actionFour);
        ViewDataBinding.executeBindingsOn(this.actionFive);
        ViewDataBinding.executeBindingsOn(this.menu);
        ViewDataBinding.executeBindingsOn(this.infoRow);
        ViewDataBinding.executeBindingsOn(this.body);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    /**
     * Forwards clicks on either card image to the current PollStateModel; one instance is reused
     * and retargeted by setValue on each model rebind.
     */
    public static class PollCardClickListener implements View.OnClickListener {
        public PollStateModel viewModel;

        public PollCardClickListener setValue(PollStateModel value) {
            this.viewModel = value;
            // Returning null for a null value lets the caller clear the click listener with the
            // same expression it uses to set one.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onContentClicked(arg0);
        }
    }
}
