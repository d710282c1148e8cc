package app.ui.binding5;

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

public class RowCommunityOpinions7PollDetailsV2BindingImpl extends CardGridBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 20 must equal the count passed to mapBindings, which is the highest bindings index plus
        // one. In each setIncludes call the three arrays are parallel: tag name, bindings index
        // and layout id at the same position.
        INCLUDES = new IncludedLayouts(20);
        // These layouts are included under bindings[1], the root ConstraintLayout. Indices 9 to 15
        // hold the seven poll option rows.
        INCLUDES.setIncludes(1, 
            new String[] {"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "row_community_stats"},
            new int[] {7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        // The body layout is included inside bindings[2], the LinearLayoutCompat, not inside the
        // root.
        INCLUDES.setIncludes(2, 
            new String[] {"layout_community_card_body"},
            new int[] {8},
            new int[] {LayoutIds.layout_community_card_body});
        VIEWS_WITH_IDS = null;
    }
    public RowCommunityOpinions7PollDetailsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowCommunityOpinions7PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (MaterialCardView) bindings[0], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[3], (ItemMessageBinding) bindings[19],
            (FlowTagsBinding) bindings[18], (TextPairBinding) bindings[8], (EmojiAppCompatTextView) bindings[5], (PollOptionBinding) bindings[9],
            (PollOptionBinding) bindings[10], (PollOptionBinding) bindings[11], (PollOptionBinding) bindings[12], (PollOptionBinding) bindings[13],
            (PollOptionBinding) bindings[14], (PollOptionBinding) bindings[15], (IconTitleBinding) bindings[7], (EmojiTextPairBinding) bindings[17],
            (View) bindings[6], (ButtonProgressBinding) bindings[16], (LinearLayoutCompat) bindings[2]
            );
        // Layout tags are cleared here; cardView's tag is later reused for the topic id.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.thumbnail.setTag(null);
        setContainedBinding(this.detailLayout);
        setContainedBinding(this.profileLayout);
        setContainedBinding(this.footerLayout);
        this.titleText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[1];
        this.mRootView.setTag(null);
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setContainedBinding(this.item5);
        setContainedBinding(this.item6);
        setContainedBinding(this.item7);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.statsLayout);
        this.divider.setTag(null);
        setContainedBinding(this.actionLayout);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Forces a full bind on the first executeBindings, including the fixed option indexes.
        invalidateAll();
    }
    public ModelClickListener viewModelClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40000. Bits
     * up to 0x40000 are stored dirty markers, and higher bits are used only inside
     * executeBindings. A long is needed because masks reach 0x100000000.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootView;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyBinding((TextPairBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOption1Binding((PollOptionBinding) object, fieldId);
            case 3 :
                return onChangeOption7Binding((PollOptionBinding) object, fieldId);
            case 4 :
                return onChangeIsSaved((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReplyCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeOption3Binding((PollOptionBinding) object, fieldId);
            case 7 :
                return onChangeLikeCount((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeOption2Binding((PollOptionBinding) object, fieldId);
            case 9 :
                return onChangeSubmitBinding((ButtonProgressBinding) object, fieldId);
            case 10 :
                return onChangeUserStatsBinding((EmojiTextPairBinding) object, fieldId);
            case 11 :
                return onChangeStatsV2Binding((FlowTagsBinding) object, fieldId);
            case 12 :
                return onChangeOption5Binding((PollOptionBinding) object, fieldId);
            case 13 :
                return onChangeStatsBinding((ItemMessageBinding) object, fieldId);
            case 14 :
                return onChangeOption4Binding((PollOptionBinding) object, fieldId);
            case 15 :
                return onChangeOption6Binding((PollOptionBinding) object, fieldId);
            case 16 :
                return onChangeHeaderBinding((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSaved(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsBinding(ItemMessageBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsV2Binding(FlowTagsBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBinding(TextPairBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption5Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption3Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption1Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption6Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption4Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption2Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption7Binding(PollOptionBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(IconTitleBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatsBinding(EmojiTextPairBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitBinding(ButtonProgressBinding Unbinder, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being bound sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollStateModel viewModel2 = null;
        PollViewModel viewModel = this.viewModel;
        ParentTownTopic topic = null;
        List<AppImage> imagesList = null;
        ModelClickListener clickListener = null;
        String titleGet = null;
        boolean typeVal = false;
        String topicId = null;
        boolean topicImageCount = false;
        int viewModelTopicImagesSize = 0;
        boolean typeImgType = false;
        int profileVisibility = 0;
        int visibilityGet = 0;
        int titleVisibility = 0;
        int thumbnailVisibility = 0;
        Integer alreadyVotedGet = null;
        boolean isFromVip = false;
        ObservableBoolean nsfwObj = null;
        boolean nsfwGet = false;
        int pollTypeGet = 0;
        int typeGet = 0;
        ObservableField<String> titleObj = null;
        ObservableField<Integer> alreadyVotedObj = null;
        ObservableField<Integer> visibility = null;
        ReactionLikeViewModel feedModel = null;
        PollFeed imageFeed = null;
        AppImage modelTopicImages = null;
        AppImage imageViewImage = null;
        AppImage thumbnailImage = null;

        // 0x600b2 combines the view model bit 0x20000, the full-invalidate bit 0x40000 and the
        // observable bits for title (0x2), nsfw (0x10), alreadyVoted (0x20) and visibility (0x80).
        // Every mask below includes 0x60000, so a new view model or invalidateAll recomputes every
        // value.
        if ((dirtyFlags & 0x600b2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModel2 = viewModel.getModel();
                }


                if ((dirtyFlags & 0x60002L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.model.placeholderText
                            titleObj = viewModel2.getPlaceholderText();
                        }
                        // Called even when titleObj is null. The slot number must match the case
                        // in onFieldChange, and passing null drops the listener left from a
                        // previous model.
                        updateRegistration(1, titleObj);


                        if (titleObj != null) {
                            titleGet = titleObj.get();
                        }


                        boolean titleEmpty = TextUtils.isEmpty(titleGet);
                    if((dirtyFlags & 0x60002L) != 0) {
                        if(titleEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // TextUtils.isEmpty treats null as empty, so a missing observable or null
                        // text hides the title.
                        titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x60010L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.model.nsfw
                            nsfwObj = viewModel2.getNsfw();
                            // read viewModel.model.topic
                            topic = viewModel2.getTopic();
                        }
                        // Slot 4 carries the nsfw observable. A change on it reaches onFieldChange
                        // case 4 and marks 0x10, which recomputes the nsfw flag and both topic
                        // images.
                        updateRegistration(4, nsfwObj);


                        if (nsfwObj != null) {
                            nsfwGet = nsfwObj.get();
                        }


                        if (topic != null) {
                            // read viewModel.model.topic.images
                            imagesList = topic.getImages();
                        }


                        viewModelTopicImagesSize = imagesList != null ? imagesList.size() : 0;


                        topicImageCount = viewModelTopicImagesSize > 0;
                    if((dirtyFlags & 0x60010L) != 0) {
                        if(topicImageCount) {
                                // Bits above 0x40000 live only in this local copy and record which
                                // branch was taken. 0x140000000 is 0x100000000 plus 0x40000000 and
                                // enables the poll type re-read below; 0xa0000000 leaves both of
                                // those bits clear.
                                dirtyFlags |= 0x140000000L;
                        }
                        else {
                                dirtyFlags |= 0xa0000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x60020L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.model.alreadyVoted
                            alreadyVotedObj = viewModel2.getAlreadyVoted();
                        }
                        updateRegistration(5, alreadyVotedObj);


                        if (alreadyVotedObj != null) {
                            alreadyVotedGet = alreadyVotedObj.get();
                        }
                }

                if ((dirtyFlags & 0x60080L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.model.isFromVip
                            isFromVip = viewModel2.isFromVip();
                            // read viewModel.model.feedModel
                            feedModel = viewModel2.getFeedModel();
                        }
                    if((dirtyFlags & 0x60080L) != 0) {
                        if(isFromVip) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        if (feedModel != null) {
                            // read viewModel.model.feedModel.visibility
                            visibility = feedModel.getVisibility();
                        }
                        updateRegistration(7, visibility);


                        // A null observable or a null value unboxes to 0, which equals
                        // View.VISIBLE, so a missing visibility shows the views.
                        visibilityGet = ViewDataBinding.safeUnbox(visibility != null ? visibility.get() : null);
                }

                if ((dirtyFlags & 0x60000L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.model.pollFeed
                            imageFeed = viewModel2.getPollFeed();
                            // read viewModel.model.topicId
                            topicId = viewModel2.getTopicId();


                                // One listener is created lazily and reused across binds; only its
                                // model is swapped.
                                ModelClickListener listener = this.viewModelClickListener;
                                if (listener == null) {

                                    listener = new ModelClickListener();
                                    this.viewModelClickListener = listener;

                                }
                            // setModel returns null for a null model, so the image views get their
                            // click listener cleared rather than one whose onClick would
                            // dereference null.
                            clickListener = listener.setModel(viewModel2);
                        }


                        if (imageFeed != null) {
                            // read viewModel.model.pollFeed.pollType
                            pollTypeGet = imageFeed.getPollType();
                        }


                        // Only poll type 4 shows the thumbnail. Any other value hides it,
                        // including 0 when there is no poll feed.
                        typeImgType = (pollTypeGet) == (4);
                    if((dirtyFlags & 0x60000L) != 0) {
                        if(typeImgType) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        thumbnailVisibility = typeImgType ? View.VISIBLE : View.GONE;
                }
        }


            if ((dirtyFlags & 0x60080L) != 0) {
                    // A VIP post hides the profile row whatever the visibility value; otherwise
                    // the row follows the same value as feedVisibilityView.
                    profileVisibility = isFromVip ? View.GONE : visibilityGet;
            }
            // Runs only when the topic has at least one image, so a topic without images never
            // picks an image target, whatever its poll type.
            if ((dirtyFlags & 0x140000000L) != 0) {
                    if (viewModel2 != null) {
                        // read viewModel.model.pollFeed
                        imageFeed = viewModel2.getPollFeed();
                    }


                    if (imageFeed != null) {
                        typeGet = imageFeed.getPollType();
                    }
                    else {
                        typeGet = pollTypeGet;
                    }

                    // poll types other than 4 show the topic image on the image view
                    typeVal = (dirtyFlags & 0x40000000L) != 0 && typeGet != 4;

                    if((dirtyFlags & 0x100000000L) != 0) {

                            typeImgType = (typeGet) == (4);
                        if((dirtyFlags & 0x60000L) != 0) {
                            if(typeImgType) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                    }
            }
            // With no images both targets are forced off. When this mask is not dirty, the else
            // branch clears them too, which is why the image bindings below are gated on the same
            // mask.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (!topicImageCount) {
                        typeVal = false;
                    }
                    if (!topicImageCount) {
                        typeImgType = false;
                    }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(typeVal) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(typeImgType) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            else {
                    typeImgType = false;
                    typeVal = false;
            }
            // Either bit means one of the two image views shows a topic image. Both bits are set
            // only when the image list is non-empty, so get(0) never sees an empty list. For
            // example, three images with poll type 4 set 0x4000000, and the first image goes to
            // the thumbnail.
            if ((dirtyFlags & 0x4400000L) != 0 && imagesList != null) {
                    // read viewModel.model.topic.images.get(0)
                    modelTopicImages = imagesList.get(0);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    imageViewImage = typeVal ? modelTopicImages : null;
                    thumbnailImage = typeImgType ? modelTopicImages : null;
            }
        if ((dirtyFlags & 0x60000L) != 0) {
            // The card's tag carries the topic id, or null when there is no view model.
            this.cardView.setTag(topicId);
            this.imageView.setOnClickListener(clickListener);
            this.thumbnail.setOnClickListener(clickListener);
            this.thumbnail.setVisibility(thumbnailVisibility);
            this.detailLayout.setItem(viewModel2);
            this.detailLayout.setViewModel(feedModel);
            this.profileLayout.setViewModel(viewModel2);
            this.profileLayout.setUserModel(feedModel);
            this.footerLayout.setItem(viewModel2);
                PollStateModel.bindPollImageRatio(this.mRootView, viewModel2);
            this.item1.setItem(viewModel2);
            this.item2.setItem(viewModel2);
            this.item3.setItem(viewModel2);
            this.item4.setItem(viewModel2);
            this.item5.setItem(viewModel2);
            this.item6.setItem(viewModel2);
            this.item7.setItem(viewModel2);
            this.headerLayout.setModel(viewModel2);
            this.statsLayout.setModel(viewModel2);
            this.actionLayout.setViewModel(viewModel2);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // Both image calls run together, so a change of poll type or nsfw state updates one
            // view while the view not chosen receives a null image.
            PostStateModel.bindPollImage(this.imageView, imageViewImage, nsfwGet, viewModel2);
            PostStateModel.bindFeedImage(this.thumbnail, thumbnailImage, nsfwGet, viewModel2);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.profileLayout.getRoot().setVisibility(profileVisibility);
            this.divider.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleGet);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Applied after setText above, so when both masks are dirty the already-voted binding
            // writes to titleText last.
            PollStateModel.bindAlreadyVotedText(this.titleText, alreadyVotedObj);
        }
        // Set only on invalidateAll. Indexes 0 to 6 are fixed per slot and are not sent again when
        // the view model changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.item1.setIndex(0);
            this.item2.setIndex(1);
            this.item3.setIndex(2);
            this.item4.setIndex(3);
            this.item5.setIndex(4);
            this.item6.setIndex(5);
            this.item7.setIndex(6);
        }
        // Included bindings run after their models were set above, so they render the new model in
        // the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(item7);
        executeBindingsOn(actionLayout);
        executeBindingsOn(statsLayout);
        executeBindingsOn(profileLayout);
        executeBindingsOn(detailLayout);
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements View.OnClickListener {
        public PollStateModel value;
        /**
         * Returns this only when there is a model to forward clicks to.
         */
        public ModelClickListener setModel(PollStateModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onContentClicked(view); 
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; after that, any included binding with pending work makes
        // the whole card pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        if (statsLayout.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x40000 is in every mask, so it alone
                // drives a full recompute, including the option indexes.
                mDirtyFlags = 0x40000L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        item7.invalidateAll();
        actionLayout.invalidateAll();
        statsLayout.invalidateAll();
        profileLayout.invalidateAll();
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A value that is not a PollViewModel throws ClassCastException here. Any other
            // variable id returns false.
            setViewModel2((PollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so their observers follow the same owner as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.item5.setLifecycleOwner(lifecycleOwner);
        this.item6.setLifecycleOwner(lifecycleOwner);
        this.item7.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
        this.statsLayout.setLifecycleOwner(lifecycleOwner);
        this.profileLayout.setLifecycleOwner(lifecycleOwner);
        this.detailLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Marks 0x20000, which is part of every mask except the option index one, so all model-derived
     * values are recomputed on the next pass.
     */
    public void setViewModel2(@Nullable PollViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
