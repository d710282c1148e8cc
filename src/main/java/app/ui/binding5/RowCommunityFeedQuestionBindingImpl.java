package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;
import app.community.rows.QuestionRow;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

/**
 * Card for a QuestionRow made of six included layouts. Bits 0x1 to 0x40 map to local slots 0 to 6,
 * 0x80 marks a new QuestionRow, and 0x100 marks invalidateAll.
 */
public class RowCommunityFeedQuestionBindingImpl extends RowCommunityFeedQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 binding slots. The includes hang off slot 1 and fill slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays run in parallel: each layout name goes with the slot and layout id at
        // the same position. Change all three together.
        sIncludes.setIncludes(1, new String[] {"layout_community_card_header", "layout_community_card_body", "layout_community_card_image", "layout_community_card_user_info", "row_community_stats_v2", "row_community_stats"},
                new int[] {3, 4, 5, 6, 7, 8},
                new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body,
                        LayoutIds.layout_community_card_image, LayoutIds.layout_community_card_user_info,
                                LayoutIds.row_community_stats_v2,LayoutIds.row_community_stats});
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public RowCommunityFeedQuestionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Slot numbers must match updateRegistration calls. Slot 3 is the visibility field
        // registered in executeBindings.
        switch(localFieldId) {
        case 0 :
            return onImageChanged((ProfileImageBinding)object, fieldId);
        case 1 :
            return onUserInfoChanged((FlowTagsBinding)object, fieldId);
        case 2 :
            return onStatsChanged((TopicSummaryBinding)object, fieldId);
        case 3 :
            return onStatsCountChanged((ObservableField<Integer>)object, fieldId);
        case 4 :
            return onHeaderChanged((TextPairBinding)object, fieldId);
        case 5 :
            return onBodyChanged((ItemMessageBinding)object, fieldId);
        case 6 :
            return onLoadingChanged((IconTitleBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setCardData((QuestionRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public final boolean onImageChanged(ProfileImageBinding ProfileImage, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInfoChanged(FlowTagsBinding CardUserInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatsChanged(TopicSummaryBinding Stats, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatsCountChanged(ObservableField<Integer> ObservableStatsCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(TextPairBinding Header, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(IconTitleBinding Loading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBodyChanged(ItemMessageBinding Body, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setCardData(QuestionRow model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuestionRow model = this.model;
        Integer feedModelVisibilityBoxed = null;
        PostStateModel modelModel = null;
        int feedModelVisibilityValue = 0;
        ReactionLikeViewModel feedModel = null;
        String modelTopicId = null;
        ObservableField<Integer> feedModelVisibility = null;

        // 0x188 is a new model (0x80), a full refresh (0x100) or a visibility change (0x8). The
        // model-to-visibility chain is walked for any of them.
        if ((dirtyFlags & 0x188L) != 0L) {

                if (model != null) {
                    modelModel = model.getModel();
                }

                // The topic id does not depend on visibility, so a visibility-only change skips
                // it.
                if ((dirtyFlags & 0x180L) != 0L) {

                        if (modelModel != null) {
                            modelTopicId = modelModel.getTopicId();
                        }
                }

                if (modelModel != null) {
                    feedModel = modelModel.getFeedModel();
                }

                if (feedModel != null) {
                    feedModelVisibility = feedModel.getVisibility();
                }

            // This always runs, so when any link of the chain is null, the old visibility field is
            // no longer watched.
            updateRegistration(3, feedModelVisibility);


                if (feedModelVisibility != null) {
                    feedModelVisibilityBoxed = feedModelVisibility.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing value leaves the subtitle
                // and divider visible (0 is View.VISIBLE).
                feedModelVisibilityValue = ViewDataBinding.safeUnbox(feedModelVisibilityBoxed);
        }
        // Children get their variables only for a new model or a full refresh. A visibility change
        // alone leaves them untouched.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.header.setItem(modelModel);
            // The card tag holds the topic id, or null when there is no model. This replaces the
            // null set in the constructor.
            this.card.setTag(modelTopicId);
            this.thumbnail.setViewModel(modelModel);
            this.title.setItem(modelModel);
            this.title.setViewModel(feedModel);
            this.subtitle.setViewModel(modelModel);
            this.subtitle.setUserModel(feedModel);
            this.badge.setModel(modelModel);
            this.footer.setTopic(modelModel);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.subtitle.getRoot().setVisibility(feedModelVisibilityValue);
            this.divider.setVisibility(feedModelVisibilityValue);
        }
        // These run after the variables are set above, so the includes update in this same pass
        // instead of a later one.
        executeBindingsOn(this.badge);
        executeBindingsOn(this.header);
        executeBindingsOn(this.thumbnail);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.subtitle);
        executeBindingsOn(this.title);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding counts as pending if it or any include has work left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (subtitle.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // A full refresh also marks every include, so they redraw as well.
        badge.invalidateAll();
        header.invalidateAll();
        thumbnail.invalidateAll();
        footer.invalidateAll();
        subtitle.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        subtitle.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    public RowCommunityFeedQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field slots (0 to 6) handled by onFieldChange.
        super(bindingComponent, root, 7
            , (TextPairBinding) bindings[4]
            , (MaterialCardView) bindings[0]
            , (ProfileImageBinding) bindings[5]
            , (ItemMessageBinding) bindings[8]
            , (FlowTagsBinding) bindings[7]
            , (IconTitleBinding) bindings[3]
            , (View) bindings[2]
            , (TopicSummaryBinding) bindings[6]
            );
        // Each include is attached as a child binding. invalidateAll must stay last because it
        // calls into every include.
        setContainedBinding(this.header);
        this.card.setTag(null);
        setContainedBinding(this.thumbnail);
        setContainedBinding(this.title);
        setContainedBinding(this.subtitle);
        setContainedBinding(this.badge);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.divider.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

}
