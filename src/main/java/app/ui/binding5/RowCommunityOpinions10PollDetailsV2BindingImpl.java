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

import java.util.List;

public class RowCommunityOpinions10PollDetailsV2BindingImpl extends RecommendedPostsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public RowCommunityOpinions10PollDetailsV2BindingImpl.PollClickHandler mViewModelClickPollAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    static {
        String[] layoutNames = new String[15];
        int[] indexes = new int[15];
        int[] layoutIds = new int[15];
        layoutNames[0] = "layout_community_card_header";
        indexes[0] = 7; layoutIds[0] = app.resources12.LayoutIds.layout_community_card_header;
        layoutNames[1] = "row_community_poll_latest";
        indexes[1] = 9; layoutIds[1] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[2] = "row_community_poll_latest";
        indexes[2] = 10; layoutIds[2] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[3] = "row_community_poll_latest";
        indexes[3] = 11; layoutIds[3] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[4] = "row_community_poll_latest";
        indexes[4] = 12; layoutIds[4] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[5] = "row_community_poll_latest";
        indexes[5] = 13; layoutIds[5] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[6] = "row_community_poll_latest";
        indexes[6] = 14; layoutIds[6] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[7] = "row_community_poll_latest";
        indexes[7] = 15; layoutIds[7] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[8] = "row_community_poll_latest";
        indexes[8] = 16; layoutIds[8] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[9] = "row_community_poll_latest";
        indexes[9] = 17; layoutIds[9] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[10] = "row_community_poll_latest";
        indexes[10] = 18; layoutIds[10] = app.resources12.LayoutIds.row_community_poll_latest;
        layoutNames[11] = "row_multi_choice_submit";
        indexes[11] = 19; layoutIds[11] = app.resources12.LayoutIds.row_multi_choice_submit;
        layoutNames[12] = "row_poll_user_stats";
        indexes[12] = 20; layoutIds[12] = app.resources12.LayoutIds.row_poll_user_stats;
        layoutNames[13] = "row_community_stats_v2";
        indexes[13] = 21; layoutIds[13] = app.resources12.LayoutIds.row_community_stats_v2;
        layoutNames[14] = "row_community_stats";
        indexes[14] = 22; layoutIds[14] = app.resources12.LayoutIds.row_community_stats;
        // There are 23 binding slots, numbered 0 to 22, matching the size passed to mapBindings.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(23);
        // Layouts listed under 1 are included into the view at bindings[1], which is rootLayout.
        // Each entry in indexes is the bindings[] slot that receives the included binding.
        sIncludes.setIncludes(
                1, layoutNames, indexes, layoutIds);
        // The card body is included into the view at bindings[2], which is container, and its
        // binding lands in slot 8.
        sIncludes.setIncludes(2,
                new String[] {"layout_community_card_body"},
                new int[] {8},
                new int[] {app.resources12.LayoutIds.layout_community_card_body});
        sViewsWithIds = null;}

    public RowCommunityOpinions10PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RowCommunityOpinions10PollDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 20 passed up is the number of local field ids this binding can observe, which
        // matches cases 0 to 19 in onFieldChange. Each bindings[] slot cast here must hold the
        // view or include that the static table placed at that index.
        super(bindingComponent, root, 20
                , (MaterialCardView) bindings[0]
                , (ShapeableImageView) bindings[4]
                , (ShapeableImageView) bindings[3]
                , (ItemMessageBinding) bindings[22]
                , (FlowTagsBinding) bindings[21]
                , (TextPairBinding) bindings[8]
                , (EmojiAppCompatTextView) bindings[5]
                , (PollOptionBinding) bindings[9]
                , (PollOptionBinding) bindings[10]
                , (PollOptionBinding) bindings[11]
                , (PollOptionBinding) bindings[12]
                , (PollOptionBinding) bindings[13]
                , (PollOptionBinding) bindings[14]
                , (PollOptionBinding) bindings[15]
                , (PollOptionBinding) bindings[16]
                , (PollOptionBinding) bindings[17]
                , (PollOptionBinding) bindings[18]
                , (IconTitleBinding) bindings[7]
                , (EmojiTextPairBinding) bindings[20]
                , (android.view.View) bindings[6]
                , (ButtonProgressBinding) bindings[19]
                , (LinearLayoutCompat) bindings[2]
        );
        // Tags that were used to locate views while mapping are cleared, leaving them free for
        // other uses.
        this.cardRoot.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.actionInclude);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.metaOneInclude);
        setContainedBinding(this.metaTwoInclude);
        setContainedBinding(this.metaThreeInclude);
        setContainedBinding(this.metaFourInclude);
        setContainedBinding(this.metaFiveInclude);
        setContainedBinding(this.metaSixInclude);
        setContainedBinding(this.metaSevenInclude);
        setContainedBinding(this.metaEightInclude);
        setContainedBinding(this.metaNineInclude);
        setContainedBinding(this.metaTenInclude);
        setContainedBinding(this.statsInclude);
        setContainedBinding(this.bottomInclude);
        this.divider.setTag(null);
        setContainedBinding(this.footerActionInclude);
        this.container.setTag(null);
        setRootTag(root);
        // This triggers the first full bind and the first bind of every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so pending field bits are dropped.
            // That is harmless because every section in executeBindings also runs on bit 0x200000.
            // The -1 initial value is always replaced here by the constructor.
            mDirtyFlags = 0x200000L;
        }
        this.statsInclude.invalidateAll();
        this.actionInclude.invalidateAll();
        this.metaOneInclude.invalidateAll();
        this.metaTwoInclude.invalidateAll();
        this.metaThreeInclude.invalidateAll();
        this.metaFourInclude.invalidateAll();
        this.metaFiveInclude.invalidateAll();
        this.metaSixInclude.invalidateAll();
        this.metaSevenInclude.invalidateAll();
        this.metaEightInclude.invalidateAll();
        this.metaNineInclude.invalidateAll();
        this.metaTenInclude.invalidateAll();
        this.footerActionInclude.invalidateAll();
        this.bottomInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs the lock. Each include guards its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (metaOneInclude.hasPendingBindings()) {
            return true;
        }
        if (metaTwoInclude.hasPendingBindings()) {
            return true;
        }
        if (metaThreeInclude.hasPendingBindings()) {
            return true;
        }
        if (metaFourInclude.hasPendingBindings()) {
            return true;
        }
        if (metaFiveInclude.hasPendingBindings()) {
            return true;
        }
        if (metaSixInclude.hasPendingBindings()) {
            return true;
        }
        if (metaSevenInclude.hasPendingBindings()) {
            return true;
        }
        if (metaEightInclude.hasPendingBindings()) {
            return true;
        }
        if (metaNineInclude.hasPendingBindings()) {
            return true;
        }
        if (metaTenInclude.hasPendingBindings()) {
            return true;
        }
        if (footerActionInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted here. Any other id returns false and changes
        // nothing. A value that is not a PollViewModel fails the cast.
        if (app.resources12.BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.PollViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.community.rows.PollViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 makes every section of executeBindings rerun for the new view model.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets one bit of the
        // low twenty. An unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeActionInclude((TextPairBinding) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMetaFourInclude((PollOptionBinding) object, fieldId);
            case 3 :
                return onChangeMetaEightInclude((PollOptionBinding) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMetaThreeInclude((PollOptionBinding) object, fieldId);
            case 7 :
                return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeMetaSevenInclude((PollOptionBinding) object, fieldId);
            case 9 :
                return onChangeMetaOneInclude((PollOptionBinding) object, fieldId);
            case 10 :
                return onChangeFooterActionInclude((ButtonProgressBinding) object, fieldId);
            case 11 :
                return onChangeBottomInclude((EmojiTextPairBinding) object, fieldId);
            case 12 :
                return onChangeFooterInclude((FlowTagsBinding) object, fieldId);
            case 13 :
                return onChangeMetaTwoInclude((PollOptionBinding) object, fieldId);
            case 14 :
                return onChangeHeaderInclude((ItemMessageBinding) object, fieldId);
            case 15 :
                return onChangeMetaSixInclude((PollOptionBinding) object, fieldId);
            case 16 :
                return onChangeMetaTenInclude((PollOptionBinding) object, fieldId);
            case 17 :
                return onChangeMetaFiveInclude((PollOptionBinding) object, fieldId);
            case 18 :
                return onChangeMetaNineInclude((PollOptionBinding) object, fieldId);
            case 19 :
                return onChangeStatsInclude((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionInclude(TextPairBinding ActionInclude, int fieldId) {
        // Only the whole-object change id marks the bit. Any other fieldId is ignored and returns
        // false.
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaFourInclude(PollOptionBinding MetaFourInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaEightInclude(PollOptionBinding MetaEightInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatCount(androidx.databinding.ObservableField<java.lang.Integer> StatCount, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaThreeInclude(PollOptionBinding MetaThreeInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableField<java.lang.Integer> Visibility, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaSevenInclude(PollOptionBinding MetaSevenInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaOneInclude(PollOptionBinding MetaOneInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterActionInclude(ButtonProgressBinding FooterActionInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomInclude(EmojiTextPairBinding BottomInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(FlowTagsBinding FooterInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaTwoInclude(PollOptionBinding MetaTwoInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(ItemMessageBinding HeaderInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaSixInclude(PollOptionBinding MetaSixInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaTenInclude(PollOptionBinding MetaTenInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaFiveInclude(PollOptionBinding MetaFiveInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMetaNineInclude(PollOptionBinding MetaNineInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsInclude(IconTitleBinding StatsInclude, int fieldId) {
        if (fieldId == app.resources12.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so that their observed fields follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.statsInclude.setLifecycleOwner(lifecycleOwner);
        this.actionInclude.setLifecycleOwner(lifecycleOwner);
        this.metaOneInclude.setLifecycleOwner(lifecycleOwner);
        this.metaTwoInclude.setLifecycleOwner(lifecycleOwner);
        this.metaThreeInclude.setLifecycleOwner(lifecycleOwner);
        this.metaFourInclude.setLifecycleOwner(lifecycleOwner);
        this.metaFiveInclude.setLifecycleOwner(lifecycleOwner);
        this.metaSixInclude.setLifecycleOwner(lifecycleOwner);
        this.metaSevenInclude.setLifecycleOwner(lifecycleOwner);
        this.metaEightInclude.setLifecycleOwner(lifecycleOwner);
        this.metaNineInclude.setLifecycleOwner(lifecycleOwner);
        this.metaTenInclude.setLifecycleOwner(lifecycleOwner);
        this.footerActionInclude.setLifecycleOwner(lifecycleOwner);
        this.bottomInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while this method
        // runs then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.PollViewModel viewModel = this.viewModel;
        app.community.rows.PollStateModel viewModelModel = null;
        java.lang.String viewModelPlaceholderTextGetValue = null;
        int titleTextVisibility = 0;
        boolean viewModelLoadingGet = false;
        List<AppImage> topicImages = null;
        boolean hasTopicImages = false;
        ObservableField<java.lang.Integer> viewModelAlreadyVoted = null;
        boolean viewModelFooterHidden = false;
        analytics.events.ReactionLikeViewModel viewModelReactionModel = null;
        int viewModelReactionModelVisibilityGet = 0;
        PollFeed viewModelPollFeed = null;
        java.lang.String viewModelTopicId = null;
        RowCommunityOpinions10PollDetailsV2BindingImpl.PollClickHandler viewModelClickPoll = null;
        int viewModelPollFeedPollType = 0;
        boolean isImagePoll = false;
        int coverImageVisibility = 0;

        // Bits 0x1 to 0x80000 are the twenty observed fields, bit 0x100000 is the viewModel
        // variable and bit 0x200000 is a full rebind. Every section mask includes 0x300000, so a
        // new view model or invalidateAll reruns all sections. 0x3000b2 is the union of the
        // placeholder (0x2), loading (0x10), alreadyVoted (0x20) and reaction visibility (0x80)
        // sections.
        if ((dirtyFlags & 0x3000b2L) != 0) {

            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<java.lang.String> viewModelPlaceholderText = null;
                if (viewModelModel != null) {
                    // read viewModel.model.placeholderText
                    viewModelPlaceholderText = viewModelModel.getPlaceholderText();
                }
                // Registering under id 1 ties changes of this field to onChangeTitle. Passing null
                // drops the listener from any field registered before.
                updateRegistration(1, viewModelPlaceholderText);

                if (viewModelPlaceholderText != null) {
                    viewModelPlaceholderTextGetValue = viewModelPlaceholderText.get();
                }

                boolean placeholderEmpty = TextUtils.isEmpty(viewModelPlaceholderTextGetValue);
                if((dirtyFlags & 0x300002L) != 0) {
                    if(placeholderEmpty) {
                            // Bits above 0x200000 exist only in the local dirtyFlags. They record
                            // which branch each derived value took so that later steps in this
                            // pass can test them, and they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // An empty or null placeholder hides the title text instead of showing a blank
                // line.
                titleTextVisibility = placeholderEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableBoolean viewModelLoading = null;
                ParentTownTopic viewModelTopic = null;
                if (viewModelModel != null) {
                    viewModelLoading = viewModelModel.getNsfw();
                    viewModelTopic = viewModelModel.getTopic();
                }
                // Id 4 routes changes of the loading flag to onChangeLoading.
                updateRegistration(4, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelTopic != null) {
                    topicImages = viewModelTopic.getImages();
                }
                // A null image list counts the same as an empty one.
                hasTopicImages = (topicImages != null ? topicImages.size() : 0) > 0;
                if((dirtyFlags & 0x300010L) != 0) {
                    if(hasTopicImages) {
                            // With images, 0xa00000000 marks both follow-up checks below,
                            // 0x200000000 for the avatar and 0x800000000 for the cover. Without
                            // images, 0x500000000 marks neither of them.
                            dirtyFlags |= 0xa00000000L;
                    }
                    else {
                            dirtyFlags |= 0x500000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x300020L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.alreadyVoted
                    viewModelAlreadyVoted = viewModelModel.getAlreadyVoted();
                }
                // Id 5 routes alreadyVoted changes to onChangeStatCount, which sets bit 0x20.
                updateRegistration(5, viewModelAlreadyVoted);

                java.lang.Integer viewModelAlreadyVotedGet = null;
                if (viewModelAlreadyVoted != null) {
                    viewModelAlreadyVotedGet = viewModelAlreadyVoted.get();
                }
            }

            if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModelModel != null) {
                    viewModelFooterHidden = viewModelModel.isFromVip();
                    // read viewModel.model.reactionModel
                    viewModelReactionModel = viewModelModel.getFeedModel();
                }
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewModelFooterHidden) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                ObservableField<java.lang.Integer> viewModelReactionModelGetVisibility = null;
                if (viewModelReactionModel != null) {
                    // read viewModel.model.reactionModel.visibility
                    viewModelReactionModelGetVisibility = viewModelReactionModel.getVisibility();
                }
                // Id 7 routes reaction visibility changes to onChangeVisibility, which sets bit
                // 0x80.
                updateRegistration(7, viewModelReactionModelGetVisibility);
                // A missing visibility field, or a null value in it, unboxes to 0. That equals
                // View.VISIBLE, so the divider and footer stay visible by default.
                viewModelReactionModelVisibilityGet = ViewDataBinding.safeUnbox(viewModelReactionModelGetVisibility != null ? viewModelReactionModelGetVisibility.get() : null);
            }

            if ((dirtyFlags & 0x300000L) != 0) {
                if (viewModelModel != null) {
                    viewModelPollFeed = viewModelModel.getPollFeed();
                    viewModelTopicId = viewModelModel.getTopicId();
                    // One handler instance is kept and reused across rebinds, and only its target
                    // model is swapped.
                    RowCommunityOpinions10PollDetailsV2BindingImpl.PollClickHandler clickHandler = mViewModelClickPollAndroidViewViewOnClickListener;
                    if (clickHandler == null) {
                        clickHandler = new RowCommunityOpinions10PollDetailsV2BindingImpl.PollClickHandler();
                        mViewModelClickPollAndroidViewViewOnClickListener = clickHandler;
                    }
                    // This branch only runs with a non-null model, so setValue returns the
                    // handler. With no model, viewModelClickPoll stays null and both image click
                    // listeners are cleared below.
                    viewModelClickPoll = clickHandler.setValue(viewModelModel);
                }

                if (viewModelPollFeed != null) {
                    // read viewModel.model.pollFeed.pollType
                    viewModelPollFeedPollType = viewModelPollFeed.getPollType();
                }

                // read viewModel.model.pollFeed.pollType == 4
                isImagePoll = viewModelPollFeedPollType == 4;
                if((dirtyFlags & 0x300000L) != 0) {
                    if(isImagePoll) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                coverImageVisibility = isImagePoll ? View.VISIBLE : View.GONE;
            }
        }

        // the footer is hidden when flagged, else it follows the reaction model's visibility
        int footerVisibility = (dirtyFlags & 0x300080L) != 0 ? (viewModelFooterHidden ? View.GONE : viewModelReactionModelVisibilityGet) : 0;

        boolean showTopicImage = false;
        // This re-reads pollFeed because the 0x300000 block may have been skipped on this pass. If
        // only the loading field changed, viewModelPollFeedPollType would otherwise still be its
        // default of 0, and 0 would be treated as "not an image poll".
        if ((dirtyFlags & 0xa00000000L) != 0) {
            if (viewModelModel != null) {
                viewModelPollFeed = viewModelModel.getPollFeed();
            }
            if (viewModelPollFeed != null) {
                viewModelPollFeedPollType = viewModelPollFeed.getPollType();
            }
            // Bit 0x200000000 is set only when topic images exist. The avatar image is therefore
            // shown only for a non-image poll that has images.
            showTopicImage = (dirtyFlags & 0x200000000L) != 0 && viewModelPollFeedPollType != 4;

            if ((dirtyFlags & 0x800000000L) != 0) {
                isImagePoll = viewModelPollFeedPollType == 4;
                if((dirtyFlags & 0x300000L) != 0) {
                    if(isImagePoll) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
        }

        // Branch bits for the avatar and cover images are recorded only when the loading/topic
        // section is dirty. Otherwise both are false, and the image adapters further down are not
        // called on this pass.
        if ((dirtyFlags & 0x300010L) != 0) {
            // without topic images neither image is shown
            if (!hasTopicImages) {
                showTopicImage = false;
            }
            if (!hasTopicImages) {
                isImagePoll = false;
            }
            if((dirtyFlags & 0x300010L) != 0) {
                if(showTopicImage) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x300010L) != 0) {
                if(isImagePoll) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            isImagePoll = false;
            showTopicImage = false;
        }

        AppImage firstTopicImage = null;
        // get(0) cannot fail on an empty list. Bits 0x2000000 and 0x20000000 are only set when
        // showTopicImage or isImagePoll is true, and both are forced false unless hasTopicImages
        // holds. For example, zero images sets only 0x1000000 and 0x10000000, so this block is
        // skipped.
        if ((dirtyFlags & 0x22000000L) != 0 && topicImages != null) {
            firstTopicImage = topicImages.get(0);
        }

        AppImage avatarImageValue = null;
        AppImage coverImageValue = null;
        if ((dirtyFlags & 0x300010L) != 0) {
            // The two targets never get the image together: showTopicImage requires a pollType
            // other than 4, and isImagePoll requires pollType == 4. A poll of type 4 with images
            // gets the cover image, and any other type with images gets the avatar image.
            avatarImageValue = showTopicImage ? firstTopicImage : null;
            coverImageValue = isImagePoll ? firstTopicImage : null;
        }

        if ((dirtyFlags & 0x300000L) != 0) {
            // The constructor cleared this view's tag after mapping, so the tag now carries the
            // topic id.
            cardRoot.setTag(viewModelTopicId);
            this.avatarImage.setOnClickListener(viewModelClickPoll);
            coverImage.setOnClickListener(viewModelClickPoll);
            coverImage.setVisibility(coverImageVisibility);
            headerInclude.setItem(viewModelModel);
            headerInclude.setViewModel(viewModelReactionModel);
            footerInclude.setViewModel(viewModelModel);
            footerInclude.setUserModel(viewModelReactionModel);
            actionInclude.setItem(viewModelModel);
            app.community.rows.PollStateModel.bindPollImageRatio(rootLayout, viewModelModel);
            this.metaOneInclude.setItem(viewModelModel);
            this.metaTwoInclude.setItem(viewModelModel);
            this.metaThreeInclude.setItem(viewModelModel);
            this.metaFourInclude.setItem(viewModelModel);
            this.metaFiveInclude.setItem(viewModelModel);
            this.metaSixInclude.setItem(viewModelModel);
            this.metaSevenInclude.setItem(viewModelModel);
            this.metaEightInclude.setItem(viewModelModel);
            this.metaNineInclude.setItem(viewModelModel);
            this.metaTenInclude.setItem(viewModelModel);
            statsInclude.setModel(viewModelModel);
            this.bottomInclude.setModel(viewModelModel);
            footerActionInclude.setViewModel(viewModelModel);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // Both image adapters run together whenever the loading flag or the topic may have
            // changed, so each receives the current loading state.
            app.community.rows.PostStateModel.bindFeedImage(this.avatarImage, avatarImageValue, viewModelLoadingGet, viewModelModel);
            app.community.rows.PostStateModel.bindPollImage(coverImage, coverImageValue, viewModelLoadingGet, viewModelModel);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // The footer root and the divider are updated from the same reaction visibility. A
            // hidden-footer flag only overrides the footer.
            footerInclude.getRoot().setVisibility(footerVisibility);
            divider.setVisibility(viewModelReactionModelVisibilityGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextBindingAdapter.setText(titleText, viewModelPlaceholderTextGetValue);
            titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // This runs after the text is set in the same pass, and only when alreadyVoted is
            // dirty.
            app.community.rows.PollStateModel.bindAlreadyVotedText(titleText, viewModelAlreadyVoted);
        }
        // Option positions 0 to 9 are fixed per include and never depend on the model, so they are
        // only pushed on a full rebind.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.metaOneInclude.setIndex(0);
            this.metaTwoInclude.setIndex(1);
            this.metaThreeInclude.setIndex(2);
            this.metaFourInclude.setIndex(3);
            this.metaFiveInclude.setIndex(4);
            this.metaSixInclude.setIndex(5);
            this.metaSevenInclude.setIndex(6);
            this.metaEightInclude.setIndex(7);
            this.metaNineInclude.setIndex(8);
            this.metaTenInclude.setIndex(9);
        }
        // The includes execute after this binding has passed them their new items. Their views
        // then reflect this pass before the method returns.
        executeBindingsOn(statsInclude);
        executeBindingsOn(actionInclude);
        executeBindingsOn(metaOneInclude);
        executeBindingsOn(metaTwoInclude);
        executeBindingsOn(metaThreeInclude);
        executeBindingsOn(metaFourInclude);
        executeBindingsOn(metaFiveInclude);
        executeBindingsOn(metaSixInclude);
        executeBindingsOn(metaSevenInclude);
        executeBindingsOn(metaEightInclude);
        executeBindingsOn(metaNineInclude);
        executeBindingsOn(metaTenInclude);
        executeBindingsOn(footerActionInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }

    /**
     * The click target is the model set through setValue. This handler is attached only while that
     * model is non-null, so onClick always has a target.
     */
    public static class PollClickHandler implements View.OnClickListener {
        public app.community.rows.PollStateModel value;
        public RowCommunityOpinions10PollDetailsV2BindingImpl.PollClickHandler setValue(app.community.rows.PollStateModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the click handling instead of
            // attaching a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onContentClicked(view);
        }
    }
}
