package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;
import app.community.rows.TopicQuestionModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

/**
 * Card binding with five included layouts. Dirty bits: 0x1, 0x2, 0x4 and 0x10 for slots 0, 1, 2
 * and 4 in onFieldChange, 0x8 the feed model's visibility field, 0x20 the card item, 0x40 full
 * rebind.
 */
public class RowCommunityTopicFeedQuestionV2BindingImpl extends ActionBarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray viewsWithIds;

    static {
        // The includes hang under view slot 1, the container layout. The three arrays are
        // parallel, so the include names, their slots 3 to 7 and their layout ids must stay in the
        // same order.
        includes.setIncludes(1, new String[]{"layout_community_card_body", "layout_community_card_image",
                        "layout_community_card_user_info", "row_community_stats_v2", "layout_community_card_comment_box"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{LayoutIds.layout_community_card_body, LayoutIds.layout_community_card_image, LayoutIds.layout_community_card_user_info,
                        LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});

        // No views are looked up by id; every view comes from a tag or an include.
        viewsWithIds = null;
    }

    public CommunityCardClickListener clickListener;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout containerLayout;

    public final SelectableItemBinding commentBoxBinding;

    public RowCommunityTopicFeedQuestionV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public RowCommunityTopicFeedQuestionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (TextPairBinding) bindings[3],
                (AppCompatImageButton) bindings[2],
                (MaterialCardView) bindings[0],
                (ProfileImageBinding) bindings[4],
                (FlowTagsBinding) bindings[6],
                (TopicSummaryBinding) bindings[5]);
        // Each included binding is registered as contained, so it rebinds as part of this one.
        this.setContainedBinding(this.toolbar);
        this.backButton.setTag((null));
        this.card.setTag(null);
        this.setContainedBinding(this.titleBar);
        this.setContainedBinding(this.actions);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.commentBoxBinding = (SelectableItemBinding) bindings[7];
        this.setContainedBinding(this.commentBoxBinding);
        this.setContainedBinding(this.summary);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // A full rebind also invalidates every included binding, and hasPendingBindings likewise
        // reports pending work in any of them.
        this.toolbar.invalidateAll();
        this.titleBar.invalidateAll();
        this.summary.invalidateAll();
        this.actions.invalidateAll();
        commentBoxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        return commentBoxBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setCardItem((TopicQuestionModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardItem(TopicQuestionModel CardItem) {
        this.state = CardItem;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        commentBoxBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 3 is registered in executeBindings, with the feed model's visibility field.
        switch (localFieldId) {
            case 0:
                return onChangeImage((ProfileImageBinding) object, fieldId);
            case 1:
                return onChangeStats((FlowTagsBinding) object, fieldId);
            case 2:
                return onChangeCommentBox((TopicSummaryBinding) object, fieldId);
            case 3:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeBody((TextPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImage(ProfileImageBinding Image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStats(FlowTagsBinding Stats, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentBox(TopicSummaryBinding CommentBox, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentCount(ObservableField<Integer> CommentCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBody(TextPairBinding Body, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopicQuestionModel cardItem_ = this.state;
        PostStateModel model = null;
        // 0x68 means the visibility field, the card item or a full rebind. A change to only the
        // visibility field re-reads the model but leaves the children's models alone, since those
        // are set only under 0x60.
        long modelDirty = dirtyFlags & 0x68L;
        String tag;
        CommunityCardClickListener listener;
        ReactionLikeViewModel feedModel;
        int visibility;
        if (modelDirty != 0L) {
            if (cardItem_ != null) {
                model = cardItem_.getModel();
            } else {
                model = null;
            }
            // The listener is created once and reused. With no model, the back button gets no
            // listener and the card tag is cleared.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                tag = model.getTopicId();
                CommunityCardClickListener existing = this.clickListener;
                if (existing == null) {
                    existing = new CommunityCardClickListener();
                    this.clickListener = existing;
                }
                listener = existing.withCardItem(model);
            } else {
                tag = null;
                listener = null;
            }
            if (model != null) {
                feedModel = model.getFeedModel();
            } else {
                feedModel = null;
            }
            ObservableField<Integer> visibilityField;
            if (feedModel != null) {
                visibilityField = feedModel.getVisibility();
            } else {
                visibilityField = null;
            }
            updateRegistration(3, visibilityField);
            // A null field unboxes to 0, which equals View.VISIBLE.
            visibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
        } else {
            visibility = 0;
            tag = null;
            listener = null;
            feedModel = null;
        }
        // Models are pushed before the executeBindingsOn calls below, so each child binds the new
        // values in this same pass.
        if ((dirtyFlags & 0x60L) != 0L) {
            toolbar.setItem(model);
            backButton.setOnClickListener(listener);
            card.setTag(tag);
            titleBar.setViewModel(model);
            actions.setViewModel(model);
            actions.setUserModel(feedModel);
            commentBoxBinding.setViewModel(model);
            commentBoxBinding.setItem(feedModel);
            summary.setTopic(model);
        }
        if (modelDirty != 0L) {
            actions.getRoot().setVisibility(visibility);
        }
        // Runs each child's pending bindings now rather than waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(summary);
        ViewDataBinding.executeBindingsOn(actions);
        ViewDataBinding.executeBindingsOn(commentBoxBinding);
    }

    public static class CommunityCardClickListener implements View.OnClickListener {

        public PostStateModel cardItem;

        /**
         * Returns null for a null model, so the view gets no listener instead of one whose onClick
         * would dereference null.
         */
        public CommunityCardClickListener withCardItem(PostStateModel value) {
            this.cardItem = value;
            return (cardItem == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.cardItem.onActionsClicked(view);
        }
    }
}
