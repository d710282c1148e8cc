/*
 * Concrete binding for a product review row that reads seven ObservableFields from a
 * ProductReviewViewModel and pushes them into check boxes, a rating bar, two TextSwitchers and
 * text views, while wiring six listener types that call back into the model. Each observed field
 * owns one dirty bit from 0x1 to 0x40, a new view model sets 0x80 and invalidateAll sets 0x100.
 * onFieldChange sets a field's bit; executeBindings snapshots and clears the flags under the lock,
 * re-reads only the fields whose masks meet the snapshot, then updates only the views those masks
 * cover.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBoxBindingAdapter;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import app.products.ui.ProductReviewViewModel;
import app.resources19.BR;
import app.resources19.R;

public class ProductReviewVoteBinding extends ProductReviewsBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layout includes; these four counter views are found by id at slots 14 to 17, while
        // the lower slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_upvote_counter, 14);
        sViewsWithIds.put(R.id.txt_upvote_counter_two, 15);
        sViewsWithIds.put(R.id.txt_downvote_counter, 16);
        sViewsWithIds.put(R.id.txt_downvote_counter_two, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText2;
    // variables
    @Nullable
    public UpvoteClickListener upvoteListener;
    @Nullable
    public ShareClickListener shareListener;
    @Nullable
    public VoteClickListener voteListener;
    @Nullable
    public ReviewClickListener reviewListener;
    @Nullable
    public CommentClickListener commentListener;
    @Nullable
    public ReportClickListener reportListener;

    /**
     * Bit map: 0x1 reviewDisliked, 0x2 rating, 0x4 reviewLiked, 0x8 likeCount, 0x10 disLikeCount,
     * 0x20 userRating, 0x40 userLabel, 0x80 new view model, 0x100 full invalidation. The initial
     * -1 is overwritten with 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProductReviewVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, one more than the highest index the constructor reads, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ProductReviewVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 7 reserves one registration slot per observed field, matching local ids
        // 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (TextSwitcher) bindings[13]
            , (TextSwitcher) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[16]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[14]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[15]
            );
        // Only the tagged views are cleared here; the id-mapped counters are left as they are.
        this.helpfulCheckBox.setTag(null);
        this.notHelpfulCheckBox.setTag(null);
        this.profileImage.setTag(null);
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.titleText2.setTag(null);
        this.ratingBar.setTag(null);
        this.titleSwitcher.setTag(null);
        this.subtitleSwitcher.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.helpfulText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the index passed to updateRegistration in executeBindings, so each case
        // casts to the ObservableField type registered under that index.
        switch (localFieldId) {
            case 0 :
                return onChangeIsUpvoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUpvoteCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDownvoteCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR.DEFAULT_VIEW_TYPE and sets its own bit; returning
     * true makes the framework schedule a rebind, while false ignores the notification.
     */
    private boolean onChangeUpvoteCount(androidx.databinding.ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLiked(androidx.databinding.ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 0 for the reviewDisliked field, so bit 0x1 drives the notHelpful check
     * box and its text color.
     */
    private boolean onChangeIsUpvoted(androidx.databinding.ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownvoteCount(androidx.databinding.ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRating(androidx.databinding.ObservableField<Float> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a field change arriving mid-pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductReviewViewModel item = this.item;
        // These defaults are what the views receive when item or a field is null: false, 0 and
        // null.
        float ratingGet = 0.0f;
        boolean isUpvotedGet = false;
        int upvoteOrDownvoteColor = 0;
        ShareClickListener shareListenerValue = null;
        ReportClickListener reportListenerValue = null;
        CommentClickListener commentListenerValue = null;
        VoteClickListener voteListenerValue = null;
        int ratingBarVisibility = 0;
        java.lang.String subTitleGet = null;
        ReviewClickListener reviewListenerValue = null;
        java.lang.Integer downvoteCountGet = null;
        UpvoteClickListener upvoteListenerValue = null;
        boolean isLikedGet = false;
        java.lang.Integer upvoteCountGet = null;

        // Skips all reads when no input bit is set; every view mask below lies within 0x1ff, so
        // nothing is updated either.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is field 0, a new model or full invalidation; for example a reviewDisliked
            // change sets 0x1, so 0x181 matches while 0x182 does not, and the rating is left as it
            // was.
            long upvotedFlags = dirtyFlags & 0x181L;
            if (upvotedFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isUpvotedField = null;
                if (item != null) {
                    isUpvotedField = item.getReviewDisliked();
                }
                // Re-registering with the current field moves the listener to it; a null field
                // removes the old registration, so a replaced model stops triggering rebinds.
                updateRegistration(0, isUpvotedField);
                // A null Boolean unboxes to false, so a missing model or value leaves the box
                // unchecked.
                isUpvotedGet = safeUnbox(isUpvotedField != null ? isUpvotedField.get() : null);
                if (upvotedFlags != 0) {
                    if (isUpvotedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // true picks product_upvote_icon and false picks product_downvote_icon, both
                // resolved through the notHelpful box's context.
                upvoteOrDownvoteColor = getColorFromResource(notHelpfulCheckBox,
                        isUpvotedGet ? R.color.product_upvote_icon : R.color.product_downvote_icon);
            }
            // Listeners are refreshed only for a new model or full invalidation and only when item
            // is non-null; otherwise every listener value stays null and the setOnClickListener
            // calls below receive null.
            if ((dirtyFlags & 0x180L) != 0 && item != null) {
                if (upvoteListener == null) {
                    upvoteListener = new UpvoteClickListener();
                }
                // With item non-null, setViewModel returns the listener itself, so the same
                // instance is reattached carrying the new model.
                upvoteListenerValue = upvoteListener.setViewModel(item);
                if (reviewListener == null) {
                    reviewListener = new ReviewClickListener();
                }
                reviewListenerValue = reviewListener.setViewModel(item);
                if (shareListener == null) {
                    shareListener = new ShareClickListener();
                }
                shareListenerValue = shareListener.setViewModel(item);
                if (reportListener == null) {
                    reportListener = new ReportClickListener();
                }
                reportListenerValue = reportListener.setViewModel(item);
                if (commentListener == null) {
                    commentListener = new CommentClickListener();
                }
                commentListenerValue = commentListener.setViewModel(item);
                if (voteListener == null) {
                    voteListener = new VoteClickListener();
                }
                voteListenerValue = voteListener.setViewModel(item);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> ratingField = null;
                if (item != null) {
                    ratingField = item.getRating();
                }
                updateRegistration(1, ratingField);
                // A null Float unboxes to 0.0f, which is what the rating adapter then receives.
                ratingGet = safeUnbox(ratingField != null ? ratingField.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isLikedField = null;
                if (item != null) {
                    isLikedField = item.getReviewLiked();
                }
                updateRegistration(2, isLikedField);
                isLikedGet = safeUnbox(isLikedField != null ? isLikedField.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> upvoteCountField = null;
                if (item != null) {
                    upvoteCountField = item.getLikeCount();
                }
                updateRegistration(3, upvoteCountField);
                // Counts stay null when the field is missing, and bindCount receives that null as
                // it is.
                if (upvoteCountField != null) {
                    upvoteCountGet = upvoteCountField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> downvoteCountField = null;
                if (item != null) {
                    downvoteCountField = item.getDisLikeCount();
                }
                updateRegistration(4, downvoteCountField);
                if (downvoteCountField != null) {
                    downvoteCountGet = downvoteCountField.get();
                }
            }
            // 0x1a0 is the userRating bit 0x20 plus 0x80 and 0x100; this field decides the rating
            // bar's visibility, not any text.
            long titleFlags = dirtyFlags & 0x1a0L;
            if (titleFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> titleField = null;
                if (item != null) {
                    titleField = item.getUserRating();
                }
                updateRegistration(5, titleField);
                // TextUtils.isEmpty is true for null as well as an empty string, so a missing
                // field also counts as empty.
                boolean titleIsEmpty = TextUtils.isEmpty(titleField != null ? titleField.get() : null);
                if (titleFlags != 0) {
                    if (titleIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the rating bar is hidden while the title is empty
                ratingBarVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c0 is the userLabel bit 0x40 plus 0x80 and 0x100; its string goes to dateText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subTitleField = null;
                if (item != null) {
                    subTitleField = item.getUserLabel();
                }
                updateRegistration(6, subTitleField);
                if (subTitleField != null) {
                    subTitleGet = subTitleField.get();
                }
            }
        }
        // The helpful box's checked state follows reviewLiked, bit 0x4, independently of the
        // notHelpful box.
        if ((dirtyFlags & 0x184L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.helpfulCheckBox, isLikedGet);
        }
        // Click listeners and the image, description, rewards and title binders depend only on the
        // model object, so they run for 0x80 or 0x100 and not on any field change; the static
        // binders receive item even when it is null.
        if ((dirtyFlags & 0x180L) != 0) {
            // each box's click flips the flag that checks it (onDislikeClick flips reviewLiked and sends "like")
            this.helpfulCheckBox.setOnClickListener(shareListenerValue);
            this.notHelpfulCheckBox.setOnClickListener(upvoteListenerValue);
            this.profileImage.setOnClickListener(voteListenerValue);
            ProductReviewViewModel.bindFirstThumb(this.profileImage, item);
            this.coverImage.setOnClickListener(reviewListenerValue);
            ProductReviewViewModel.bindSecondThumb(this.coverImage, item);
            this.badgeImage.setOnClickListener(commentListenerValue);
            ProductReviewViewModel.bindUserThumb(this.badgeImage, item);
            this.titleText2.setOnClickListener(reportListenerValue);
            ProductReviewViewModel.bindRemainingPhotos(this.titleText2, item);
            ProductReviewViewModel.bindDescription(this.titleText, item);
            this.dateText.setOnClickListener(commentListenerValue);
            ProductReviewViewModel.bindRewards(this.countText, item);
            ProductReviewViewModel.bindTitle(this.helpfulText, item);
        }
        // Checked state and text color come from the same reviewDisliked value in the same block,
        // so they agree after each pass.
        if ((dirtyFlags & 0x181L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.notHelpfulCheckBox, isUpvotedGet);
            this.notHelpfulCheckBox.setTextColor(upvoteOrDownvoteColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            RatingBindingAdapter.setRating(this.ratingBar, ratingGet);
        }
        // Visibility uses the 0x1a0 mask rather than the rating mask, so a rating change alone
        // never toggles it.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ratingBar.setVisibility(ratingBarVisibility);
        }
        // likeCount feeds titleSwitcher and disLikeCount feeds subtitleSwitcher through the same
        // bindCount binder.
        if ((dirtyFlags & 0x188L) != 0) {
            ProductReviewViewModel.bindCount(this.titleSwitcher, upvoteCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ProductReviewViewModel.bindCount(this.subtitleSwitcher, downvoteCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.dateText, subTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class UpvoteClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced by setViewModel on each model rebind; onClick calls whichever model was stored
         * last.
         */
        public app.products.ui.ProductReviewViewModel value;
        /**
         * Returning null for a null model lets the binding pass null to setOnClickListener instead
         * of a listener with no target.
         */
        public UpvoteClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dereferences value directly; the binding attaches this listener only after
            // setViewModel returned it, which requires a non-null model.
            this.value.onLikeClick(view);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public app.products.ui.ProductReviewViewModel value;
        public ShareClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDislikeClick(view);
        }
    }
    public static class VoteClickListener implements android.view.View.OnClickListener{
        public app.products.ui.ProductReviewViewModel value;
        public VoteClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFirstImageClick(view);
        }
    }
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        public app.products.ui.ProductReviewViewModel value;
        public ReviewClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecondImageClick(view);
        }
    }
    /**
     * One instance serves both badgeImage and dateText, so a click on either calls onUserClick.
     */
    public static class CommentClickListener implements android.view.View.OnClickListener{
        public app.products.ui.ProductReviewViewModel value;
        public CommentClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUserClick(view);
        }
    }
    public static class ReportClickListener implements android.view.View.OnClickListener{
        public app.products.ui.ProductReviewViewModel value;
        public ReportClickListener setViewModel(app.products.ui.ProductReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onImagesClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, but every read mask and view mask includes it, so the next
                // pass refreshes all fields and views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work remains; this binding has no contained bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.products.ui.ProductReviewViewModel viewModel) {
        // item is inherited from the base class; bit 0x80 makes the next pass re-read every field
        // and redo the listener wiring for the new model.
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under BR.LIST_VIEW_TYPE, the same id setVariable
        // accepts for the model.
        notifyPropertyChanged(BR.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.LIST_VIEW_TYPE is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.LIST_VIEW_TYPE == variableId) {
            setViewModel((app.products.ui.ProductReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
