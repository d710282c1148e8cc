/*
 * Keeps a row of feed action views in step with two models: an item model that supplies the
 * reacted state, a comment count and card clicks, and a theme model that supplies a total-count
 * label, a count visibility and share clicks. The setters and the observable callbacks set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears those
 * bits in one step, reads only the values whose bits are set, and writes them into the views held
 * by the superclass. Observable fields are registered in slots 0 to 3, and a change in slot n
 * comes back through onFieldChange and sets bit 1<<n.
 */
package app.ui.binding5;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioStateHolder;
import app.resources12.BindingVariables;
import app.resources12.StringRes;

public class FeedActionsBinding extends RowCommunityPrivarioStatsV2Binding {

    // fields
    public final @NonNull LinearLayoutCompat rootLayout;
    /**
     * Shown and hidden together with rightContainer, using the theme model's count visibility.
     */
    public final @NonNull LinearLayout containerLayout;
    /**
     * Created when first needed and then reused, so each pass points the same listener object at
     * the current item model instead of allocating a new one.
     */
    public FeedActionsBinding.ItemClickListener itemListener;
    public FeedActionsBinding.ShareClickListener shareListener;
    /**
     * Pending-change bits are 0x1 reacted flag, 0x2 total-count label, 0x4 count visibility, 0x8
     * comment count, 0x10 item model replaced, 0x20 theme model replaced and 0x40 full refresh.
     * The field starts at -1, so every bit is pending until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Starts at 0, which equals View.VISIBLE. It is written to the views only under mask 0x64,
        // and that same mask fills it in the read step below.
        int countVisibility = 0;
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged by another thread while the
        // views are being written lands in a fresh mDirtyFlags and causes another pass, so it is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once, so a setter that runs during this pass cannot mix two models
        // in one update.
        PrivaRioStateHolder itemModelVar = mItemModel;
        ReactionLikeViewModel themeModelVar = mThemeModel;
        ReactionLikeViewModel eventTracker;
        String commentCountText;
        int commentVisibility;
        FeedActionsBinding.ItemClickListener itemClickListener;
        // 0x79 is 0x40|0x20|0x10|0x08|0x01. When none of these bits is pending, the item-derived
        // values fall back to null or 0 in the else branch.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x71 means a full refresh, either model replaced, or the reacted flag changed. The
            // event tracker and the reacted registration are refreshed only under these bits.
            long reactedFlags = dirtyFlags & 0x71L;
            if (reactedFlags != 0) {
                if (itemModelVar != null) {
                    eventTracker = itemModelVar.getEventTracker();
                } else {
                    eventTracker = null;
                }
                ObservableField<Boolean> reacted;
                if (eventTracker != null) {
                    reacted = eventTracker.isReacted();
                } else {
                    reacted = null;
                }
                // Registers the reacted field in slot 0 so its later changes arrive as
                // onFieldChange(0, ...). Passing null drops any earlier registration in that slot.
                updateRegistration(0, reacted);
                // safeUnbox turns a missing field or a null value into false.
                boolean reactedValue = ViewDataBinding.safeUnbox(reacted != null ? reacted.get() : null);
                if (reactedFlags != 0) {
                    dirtyFlags |= reactedValue ? 0x400L : 0x200L;
                }
            } else {
                eventTracker = null;
            }
            // 0x58 means a full refresh, the item model replaced, or the comment count changed.
            long commentFlags = dirtyFlags & 0x58L;
            if (commentFlags != 0) {
                ObservableInt commentCount;
                if (itemModelVar != null) {
                    commentCount = itemModelVar.getCommentCountField();
                } else {
                    commentCount = null;
                }
                // Slot 3 watches the comment count. A missing model or field reads as 0 comments.
                updateRegistration(3, commentCount);
                int count;
                if (commentCount != null) {
                    count = commentCount.get();
                } else {
                    count = 0;
                }
                boolean hasComments = count > 0;
                Resources resources = this.titleText.getResources();
                int pluralsId = StringRes.community_number_of_comments_pb;
                resources.getQuantityString(pluralsId, count, Integer.valueOf(count));
                // Example: with count 3 the plural form for quantity 3 is chosen and formatted
                // with 3 as its argument. With count 0 the text is still built, but the container
                // is hidden.
                commentCountText = this.titleText.getResources()
                        .getQuantityString(pluralsId, count, Integer.valueOf(count));
                if (commentFlags != 0) {
                    dirtyFlags |= hasComments ? 0x100L : 0x80L;
                }
                // the comment container is hidden while there are no comments
                commentVisibility = hasComments ? View.VISIBLE : View.GONE;
            } else {
                commentCountText = null;
                commentVisibility = 0;
            }
            // The item listener is rebuilt only on an item model swap or a full refresh (0x50).
            // Without a model it stays null, so leftContainer loses its click handler.
            if ((dirtyFlags & 0x50L) != 0 && itemModelVar != null) {
                FeedActionsBinding.ItemClickListener listener = itemListener;
                if (listener == null) {
                    listener = new FeedActionsBinding.ItemClickListener();
                    itemListener = listener;
                }
                // setValue returns null for a null model, so the view's click handler is cleared
                // rather than left pointing at an empty listener.
                itemClickListener = listener.setValue(itemModelVar);
            } else {
                itemClickListener = null;
            }
        } else {
            commentCountText = null;
            itemClickListener = null;
            eventTracker = null;
            commentVisibility = 0;
        }
        String totalCountLabel;
        FeedActionsBinding.ShareClickListener shareClickListener;
        // 0x66 means a full refresh, the theme model replaced, the label changed, or the
        // visibility changed. Theme-derived values are read only under these bits.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> totalCountLabelField;
                if (themeModelVar != null) {
                    // read themeModel.getTotalCountLabel()
                    totalCountLabelField = themeModelVar.getTotalCountLabel();
                } else {
                    totalCountLabelField = null;
                }
                // Slot 1 watches the label. A null model or field leaves the label null, and that
                // null is written to subtitleText.
                updateRegistration(1, totalCountLabelField);
                if (totalCountLabelField != null) {
                    // read themeModel.getTotalCountLabel().get()
                    totalCountLabel = totalCountLabelField.get();
                } else {
                    totalCountLabel = null;
                }
            } else {
                totalCountLabel = null;
            }
            // The share listener depends only on the theme model itself, so only a theme swap or a
            // full refresh (0x60) rebuilds it.
            if ((dirtyFlags & 0x60L) != 0 && themeModelVar != null) {
                FeedActionsBinding.ShareClickListener listener = shareListener;
                if (listener == null) {
                    listener = new FeedActionsBinding.ShareClickListener();
                    shareListener = listener;
                }
                shareClickListener = listener.setValue(themeModelVar);
            } else {
                shareClickListener = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> countVisibilityField;
                if (themeModelVar != null) {
                    // read themeModel.getCountVisibility()
                    countVisibilityField = themeModelVar.getCountVisibility();
                } else {
                    countVisibilityField = null;
                }
                // Slot 2 watches the visibility. safeUnbox gives 0 for a missing field or a null
                // value, and 0 is View.VISIBLE.
                updateRegistration(2, countVisibilityField);
                countVisibility = ViewDataBinding.safeUnbox(countVisibilityField != null ? countVisibilityField.get() : null);
            }
        } else {
            totalCountLabel = null;
            shareClickListener = null;
        }
        long reactedFlags = dirtyFlags & 0x71L;
        // The theme model is handed to bindSelectedReactionsLayout only under this same mask.
        // Outside it, the local reference is simply dropped.
        if (reactedFlags == 0) {
            themeModelVar = null;
        }
        // On an item model swap or a full refresh, the card click is rebound and tagFlow is
        // redrawn from the event tracker. The tracker is null when there is no item model.
        if ((dirtyFlags & 0x50L) != 0) {
            this.leftContainer.setOnClickListener(itemClickListener);
            ReactionLikeViewModel.bindSelectedReactions(this.tagFlow, eventTracker);
        }
        // Visibility and title text of the comment area change together, so a count of 0 hides
        // leftContainer and still sets its text.
        if ((dirtyFlags & 0x58L) != 0) {
            this.leftContainer.setVisibility(commentVisibility);
            TextBindingAdapter.setText(this.titleText, commentCountText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rightContainer.setOnClickListener(shareClickListener);
        }
        // rightContainer and containerLayout take the same value, so they always show and hide
        // together.
        if ((dirtyFlags & 0x64L) != 0) {
            this.rightContainer.setVisibility(countVisibility);
            this.containerLayout.setVisibility(countVisibility);
        }
        if (reactedFlags != 0) {
            ReactionLikeViewModel.bindSelectedReactionsLayout(this.rightContainer, themeModelVar);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, totalCountLabel);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public PrivaRioStateHolder value;
        /**
         * Stores the model and returns this, or returns null for a null model, so the result can
         * go straight to setOnClickListener.
         */
        public ItemClickListener setValue(PrivaRioStateHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onCardClick on the model stored by the latest setValue.
            this.value.onCardClick(arg0);
        }
    }
    /**
     * Follows the same pattern as ItemClickListener, but forwards clicks to openLikeList on the
     * theme model.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public ReactionLikeViewModel value;
        public ShareClickListener setValue(ReactionLikeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLikeList(arg0);
        }
    }
    // state invalidate
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from slot 0 to 3 to the handler that sets the matching dirty bit. The
        // return value tells the caller whether a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onFieldChangeFlag((ObservableField<String>) object, fieldId);
            case 2 :
                return onNumberChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onCommentCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only the `all` field id counts as a change. Any other id returns false and leaves the
        // bits alone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeFlag(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNumberChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentCountChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than model and themeModel, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setItemModel((PrivaRioStateHolder) variable);
        }
        else if (BindingVariables.themeModel == variableId) {
            setThemeModel((ReactionLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(PrivaRioStateHolder ItemModel) {
        // Sets bit 0x10, announces the model property, and schedules a pass. No view is touched
        // until executeBindings runs.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(ReactionLikeViewModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }


    public FeedActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 views of the inflated layout into an array indexed by binding
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FeedActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) that executeBindings registers.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (FlowLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.tagFlow.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled before the row is shown.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x40 is in every mask that
                // executeBindings tests, so this bit alone makes every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Static Fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
}
