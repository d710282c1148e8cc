package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.trackerx.data.models.RecommendedPosts;

import app.community.rows.RecommendedPostRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds a RecommendedPostRow to a card with image, title, subtitle, meta and badge views. Only
 * replyCountText is observed, in registration slot 0.
 */
public class RowSearchResultPostBindingImpl extends CardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ic_comment and view_sep are found by id into slots 8 and 9. All other slots come from
     * binding tags, 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ic_comment, 8);
        sViewsWithIds.put(ViewIds.view_sep, 9);
    }
    @NonNull
    public final AppCompatImageView commentIcon;
    @NonNull
    public final AppCompatTextView answerView;
    public RowSearchResultPostBindingImpl.ClickListenerImpl clickListener;

    public RowSearchResultPostBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowSearchResultPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EmojiAppCompatTextView) bindings[5]
            , (EmojiAppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (EmojiAppCompatTextView) bindings[3]
            , (View) bindings[9]
            );
        this.cardItem.setTag(null);
        this.lytContent.setTag(null);
        // Slots 2 and 7 are kept here rather than passed to the superclass.
        this.commentIcon = (AppCompatImageView) bindings[2];
        this.commentIcon.setTag(null);
        this.answerView = (AppCompatTextView) bindings[7];
        this.answerView.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtMeta.setTag(null);
        this.txtExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag and lies in both masks, 0x6 and 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setItem((RecommendedPostRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RecommendedPostRow item) {
        this.mItem = item;
        synchronized(this) {
            // 0x2 marks a new row. It lies in both masks, so every view is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCaptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onCaptionChanged(ObservableField<String> startName, int fieldId) {
        // Only a whole-field change of replyCountText marks it dirty.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedPostRow item = this.mItem;
        int itemPostImageVisibility = 0;
        java.lang.String itemPostImage = null;
        ClickListenerImpl itemClickListener = null;
        java.lang.String itemCaptionGet;
        int itemPostAnswerVisibility;

        // 0x7 covers all three flags, so the caption is re-read on any change, including a
        // caption-only change (0x1).
        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<String> itemCaption = null;
                if (item != null) {
                    // read item.replyCountText
                    itemCaption = item.getReplyCountText();
                }
                updateRegistration(0, itemCaption);

                if (itemCaption != null) {
                    // read item.replyCountText.get()
                    itemCaptionGet = itemCaption.get();
                } else {
                    itemCaptionGet = null;
                }
            // 0x6 means a new row or a full invalidation. Values derived from the post are
            // recomputed only then, not when only the caption changed.
            long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0) {

                    RecommendedPosts itemPost = null;
                    if (item != null) {
                        // read item.post
                        itemPost = item.getMRecommendedPosts();
                        // read item::onItemClick
                        if (this.clickListener == null) {
                            this.clickListener = new ClickListenerImpl();
                        }
                        itemClickListener = this.clickListener.setValue(item);
                    }

                    java.lang.String itemPostAnswer = null;
                    if (itemPost != null) {
                        // read item.post.image
                        itemPostImage = itemPost.getImage();
                        // read item.post.answer
                        itemPostAnswer = itemPost.getAnswer();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing post counts as
                    // empty for both checks.
                    boolean itemPostImageIsEmpty = TextUtils.isEmpty(itemPostImage);
                    boolean itemPostAnswerIsEmpty = TextUtils.isEmpty(itemPostAnswer);
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= itemPostImageIsEmpty ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemPostAnswerIsEmpty ? 0x10L : 0x8L;
                }
                    // With no image, cardItem is hidden and frees its space (GONE). With no
                    // answer, txtTitle is hidden but keeps its space (INVISIBLE).
                    itemPostImageVisibility = itemPostImageIsEmpty ? View.GONE : View.VISIBLE;
                    itemPostAnswerVisibility = itemPostAnswerIsEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                // This branch is reached only on a caption change. The block that reads this value
                // runs only under 0x6, so the 0 never reaches a view.
                itemPostAnswerVisibility = 0;
            }
        } else {
            itemCaptionGet = null;
            itemPostAnswerVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardItem.setVisibility(itemPostImageVisibility);
            // The listener is null when the row is null, which removes the click handler.
            this.lytContent.setOnClickListener(itemClickListener);
            app.community.rows.RecommendedPostRow.bindImage(this.commentIcon, item);
            app.community.rows.RecommendedPostRow.bindExpertBadge(this.answerView, item);
            this.txtTitle.setVisibility(itemPostAnswerVisibility);
            app.community.rows.RecommendedPostRow.bindAnswer(this.txtTitle, item);
            app.community.rows.RecommendedPostRow.bindTitle(this.txtSubtitle, item);
            app.community.rows.RecommendedPostRow.bindExpertBadge(this.txtExtra, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every flag, so the caption view is refreshed on any change.
            adapters.TextBindingAdapter.setText(this.txtMeta, itemCaptionGet);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public RecommendedPostRow value;
        public ClickListenerImpl setValue(RecommendedPostRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.replyCountText
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
