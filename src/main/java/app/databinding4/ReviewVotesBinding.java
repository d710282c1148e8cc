/*
 * Binds one review row to a ReviewItemModel: seven observables on the model (liked, disliked,
 * rating, like and dislike counts, user rating text, user label) drive check boxes, a rating bar,
 * two text switchers and texts, while model-level data goes through static ReviewItemModel helpers
 * and six cached click listeners. Bits 0x1 to 0x40 of dirtyFlags stand for those seven observables
 * (local field ids 0 to 6), 0x80 for a new model from setViewModel and 0x100 for invalidateAll.
 * onFieldChange and setViewModel only set bits; executeBindings snapshots and clears them,
 * re-reads and re-registers each observable whose mask matches, then writes only the views under
 * matching masks.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import app.productdetails.ReviewItemModel;
import app.products.ui.ProductReviewViewModel;
import app.resources19.ColorResources;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ReviewVotesBinding extends ProductReviewsBaseBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // These five ids fill slots 16 to 20 of the 21-slot array built in the first constructor.
        viewIndexes.put(ViewIds.total_rating, 16);
        viewIndexes.put(ViewIds.txt_upvote_counter, 17);
        viewIndexes.put(ViewIds.txt_upvote_counter_two, 18);
        viewIndexes.put(ViewIds.txt_downvote_counter, 19);
        viewIndexes.put(ViewIds.txt_downvote_counter_two, 20);
    }

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Click listeners are created lazily in executeBindings and reused on every later pass; only
     * their stored model changes.
     */
    public DownvoteClickListener downvoteListener;
    public HelpfulClickListener helpfulListener;
    public CommentClickListener commentListener;


    public ShareClickListener shareListener;
    public ReportClickListener reportListener;
    public UpvoteClickListener upvoteListener;
    /**
     * Starts as all ones, then the constructor's invalidateAll replaces it with 0x100.
     */
    public long dirtyFlags = -1L;

    public ReviewVotesBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Allocates 21 slots for the row's views and passes them to the array constructor below.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 21, includes, viewIndexes));
    }

    public ReviewVotesBinding(DataBindingComponent bindings, View root,
                               Object[] bindingList) {
        // Local field count 7 reserves ids 0 to 6 for the observables registered in
        // executeBindings.
        super(bindings, root, 7, (androidx.appcompat.widget.AppCompatTextView) bindingList[5],
                (androidx.appcompat.widget.AppCompatCheckBox) bindingList[14],
                (androidx.appcompat.widget.AppCompatCheckBox) bindingList[12],
                (com.google.android.material.imageview.ShapeableImageView) bindingList[9],
                (com.google.android.material.imageview.ShapeableImageView) bindingList[10],
                (androidx.appcompat.widget.AppCompatImageView) bindingList[1],
                (androidx.appcompat.widget.AppCompatRatingBar) bindingList[6],
                (android.widget.TextSwitcher) bindingList[15], (android.widget.TextSwitcher) bindingList[13],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[16],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[8],
                (androidx.emoji.widget.EmojiAppCompatTextView) bindingList[19],
                (androidx.emoji.widget.EmojiAppCompatTextView) bindingList[20],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[2],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[4],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[3],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[7],
                (androidx.emoji.widget.EmojiAppCompatTextView) bindingList[17],
                (androidx.emoji.widget.EmojiAppCompatTextView) bindingList[18]);

        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.titleText.setTag(null);
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.avatarImage.setTag(null);
        this.thumbImage.setTag(null);
        this.badgeImage.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);

        // titleView is held here rather than in the base class; it receives the helpful click
        // listener and the remaining-count binding.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindingList[11];
        this.titleView.setTag(null);

        this.ratingBar.setTag(null);
        this.primarySwitcher.setTag(null);
        this.secondarySwitcher.setTag(null);
        this.authorText.setTag(null);
        this.ratingCountText.setTag(null);
        this.helpfulText.setTag(null);
        this.reportText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 outright; every view mask in executeBindings includes that bit, so the
            // next pass rewrites every view.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the list variable id is accepted; other ids return false, and a value of another
        // type throws ClassCastException.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((app.productdetails.ReviewItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.productdetails.ReviewItemModel ViewModel) {
        // The previous model's observables stay registered until the next executeBindings replaces
        // each registration with the new model's.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every view mask, so a new model, or null, rebinds the whole row.
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration in executeBindings, so each
        // case receives the observable registered under that id; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0:
                return onChangeDownvoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2:
                return onChangeUpvoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeRatingCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeUpvoteCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeNiceTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles field 0, the observable from getLiked: only fieldId DEFAULT_VIEW_TYPE sets bit 0x1
     * and returns true, which makes the library request a rebind; any other field id is ignored.
     */
    public final boolean onChangeDownvoted(androidx.databinding.ObservableField<java.lang.Boolean> Downvoted, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, from getRating, sets bit 0x2 under the same rule.
     */
    public final boolean onChangeRating(androidx.databinding.ObservableField<java.lang.Float> Rating, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, from getDisliked, sets bit 0x4 under the same rule.
     */
    public final boolean onChangeUpvoted(androidx.databinding.ObservableField<java.lang.Boolean> Upvoted, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, from getDislikeCount, sets bit 0x8 under the same rule.
     */
    public final boolean onChangeRatingCount(androidx.databinding.ObservableField<java.lang.Integer> RatingCount, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, from getLikeCount, sets bit 0x10 under the same rule.
     */
    public final boolean onChangeUpvoteCount(androidx.databinding.ObservableField<java.lang.Integer> UpvoteCount, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5, from getUserRatingText, sets bit 0x20 under the same rule.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6, from getUserLabel, sets bit 0x40 under the same rule.
     */
    public final boolean onChangeNiceTime(androidx.databinding.ObservableField<java.lang.String> NiceTime, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock; a change that lands during the pass sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every block below binds the same model even if setViewModel runs meanwhile.
        ReviewItemModel viewViewModel = this.mViewModel;
        float productReviewsRating = 0.0f;
        boolean productReviewsLiked;
        ShareClickListener shareClick;
        ReportClickListener reportClick;
        HelpfulClickListener helpfulClick;
        DownvoteClickListener downvoteClick;
        CommentClickListener commentClick;
        java.lang.String userLabel;
        java.lang.String productReviewsNiceTime;
        UpvoteClickListener upvoteClick;
        java.lang.String ratingGetToString;
        java.lang.Integer ratingCountGet;
        java.lang.Integer upvoteCountGet;
        boolean productReviewsDownvoted;
        int userRatingTextGetViewVISIBLEViewGONE;
        int likedTextColor;
        // 0x1ff covers all nine bits. Each inner block runs when its own observable bit, 0x80 or
        // 0x100 is set, and otherwise leaves its locals at defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x181 is bit 0x1 plus the model and invalidate bits; the liked value feeds
            // checkBoxSecond's checked state and text colour.
            long likedDirtyFlags = dirtyFlags & 0x181L;
            if (likedDirtyFlags != 0) {
                ObservableField<java.lang.Boolean> upvoted;
                if (viewViewModel != null) {
                    upvoted = viewViewModel.getLiked();
                } else {
                    upvoted = null;
                }
                // Registers the observable as field 0, replacing any earlier registration; with a
                // null model the registration is dropped, so the old model no longer triggers
                // rebinds.
                updateRegistration(0, upvoted);
                // safeUnbox turns a null observable or null value into false.
                productReviewsLiked = ViewDataBinding.safeUnbox(upvoted != null ? upvoted.get() : null);
                if (likedDirtyFlags != 0) {
                    dirtyFlags |= productReviewsLiked ? 0x1000L : 0x800L;
                }
                // Liked selects product_upvote_icon, otherwise product_downvote_icon, resolved
                // through checkBoxSecond's context.
                likedTextColor = ViewDataBinding.getColorFromResource(checkBoxSecond,
                        productReviewsLiked ? ColorResources.product_upvote_icon : ColorResources.product_downvote_icon);
            } else {
                productReviewsLiked = false;
                likedTextColor = 0;
            }
            // Mask 0x180 runs only on a new model or full invalidation; no observable leads here,
            // so listeners, nice time and the static helper bindings refresh only then.
            if ((dirtyFlags & 0x180L) != 0) {
                ProductDetailsEntityV2.TapProductReviews.Reviews productReviews;
                if (viewViewModel != null) {
                    productReviews = viewViewModel.getProductReviews();
                    UpvoteClickListener upvote = this.upvoteListener;
                    if (upvote == null) {
                        upvote = new UpvoteClickListener();
                        this.upvoteListener = upvote;
                    }
                    // With a non-null model, as here, setViewModel returns the cached listener now
                    // pointing at that model.
                    upvoteClick = upvote.setViewModel(viewViewModel);
                    ShareClickListener share = this.shareListener;
                    if (share == null) {
                        share = new ShareClickListener();
                        this.shareListener = share;
                    }
                    shareClick = share.setViewModel(viewViewModel);
                    ReportClickListener report = this.reportListener;
                    if (report == null) {
                        report = new ReportClickListener();
                        this.reportListener = report;
                    }
                    reportClick = report.setViewModel(viewViewModel);
                    HelpfulClickListener helpful = this.helpfulListener;
                    if (helpful == null) {
                        helpful = new HelpfulClickListener();
                        this.helpfulListener = helpful;
                    }
                    helpfulClick = helpful.setViewModel(viewViewModel);
                    DownvoteClickListener downvote = this.downvoteListener;
                    if (downvote == null) {
                        downvote = new DownvoteClickListener();
                        this.downvoteListener = downvote;
                    }
                    downvoteClick = downvote.setViewModel(viewViewModel);
                    CommentClickListener comment = this.commentListener;
                    if (comment == null) {
                        comment = new CommentClickListener();
                        this.commentListener = comment;
                    }
                    commentClick = comment.setViewModel(viewViewModel);
                } else {
                    // A null model leaves every listener null, so the views below get their click
                    // listeners cleared.
                    productReviews = null;
                    upvoteClick = null;
                    shareClick = null;
                    reportClick = null;
                    helpfulClick = null;
                    downvoteClick = null;
                    commentClick = null;
                }
                // getProductReviews may return null; the nice time then stays null and reportText
                // is given null.
                if (productReviews != null) {
                    productReviewsNiceTime = productReviews.getNiceTime();
                } else {
                    productReviewsNiceTime = null;
                }
            } else {
                productReviewsNiceTime = null;
                upvoteClick = null;
                shareClick = null;
                reportClick = null;
                helpfulClick = null;
                downvoteClick = null;
                commentClick = null;
            }
            // Rating block: a null observable or value gives 0.0f for the bar and null text; a
            // value of 4.5f gives 4.5f for the bar and the string 4.5 for titleText.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.Float> rating;
                if (viewViewModel != null) {
                    rating = viewViewModel.getRating();
                } else {
                    rating = null;
                }
                updateRegistration(1, rating);
                java.lang.Float ratingGet;
                if (rating != null) {
                    ratingGet = rating.get();
                } else {
                    ratingGet = null;
                }
                productReviewsRating = ViewDataBinding.safeUnbox(ratingGet);
                if (ratingGet != null) {
                    ratingGetToString = ratingGet.toString();
                } else {
                    ratingGetToString = null;
                }
            } else {
                ratingGetToString = null;
            }
            // The disliked value sets checkBoxFirst's checked state; null unboxes to false.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.Boolean> downvoted;
                if (viewViewModel != null) {
                    downvoted = viewViewModel.getDisliked();
                } else {
                    downvoted = null;
                }
                updateRegistration(2, downvoted);
                productReviewsDownvoted = ViewDataBinding.safeUnbox(downvoted != null ? downvoted.get() : null);
            } else {
                productReviewsDownvoted = false;
            }
            // The dislike count stays boxed, so a null value reaches
            // ProductReviewViewModel.bindCount as null for primarySwitcher.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.Integer> dislikeCount;
                if (viewViewModel != null) {
                    dislikeCount = viewViewModel.getDislikeCount();
                } else {
                    dislikeCount = null;
                }
                updateRegistration(3, dislikeCount);
                if (dislikeCount != null) {
                    ratingCountGet = dislikeCount.get();
                } else {
                    ratingCountGet = null;
                }
            } else {
                ratingCountGet = null;
            }
            // Like count block, under the same rules, feeding secondarySwitcher.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.Integer> upvoteCount;
                if (viewViewModel != null) {
                    upvoteCount = viewViewModel.getLikeCount();
                } else {
                    upvoteCount = null;
                }
                updateRegistration(4, upvoteCount);
                if (upvoteCount != null) {
                    upvoteCountGet = upvoteCount.get();
                } else {
                    upvoteCountGet = null;
                }
            } else {
                upvoteCountGet = null;
            }
            long userRatingDirtyFlags = dirtyFlags & 0x1a0L;
            if (userRatingDirtyFlags != 0) {
                ObservableField<java.lang.String> userRatingText;
                if (viewViewModel != null) {
                    userRatingText = viewViewModel.getUserRatingText();
                } else {
                    userRatingText = null;
                }
                updateRegistration(5, userRatingText);
                // TextUtils.isEmpty counts both null and an empty string as empty.
                boolean userRatingTextEmpty = TextUtils.isEmpty(userRatingText != null ? userRatingText.get() : null);
                if (userRatingDirtyFlags != 0) {
                    dirtyFlags |= userRatingTextEmpty ? 0x400L : 0x200L;
                }
                // the rating bar is hidden while there is no user rating text
                userRatingTextGetViewVISIBLEViewGONE = userRatingTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied: the visibility write below uses
                // the same 0x1a0 mask as this block.
                userRatingTextGetViewVISIBLEViewGONE = 0;
            }
            // The user label is shown as the text of ratingCountText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> userLabel1;
                if (viewViewModel != null) {
                    userLabel1 = viewViewModel.getUserLabel();
                } else {
                    userLabel1 = null;
                }
                updateRegistration(6, userLabel1);
                if (userLabel1 != null) {
                    userLabel = userLabel1.get();
                } else {
                    userLabel = null;
                }
            } else {
                userLabel = null;
            }
        } else {
            // These defaults only satisfy definite assignment: every view write below is guarded
            // by a mask inside 0x1ff, so none runs when this branch is taken.
            productReviewsRating = 0.0f;
            upvoteClick = null;
            productReviewsLiked = false;
            likedTextColor = 0;
            productReviewsDownvoted = false;
            ratingGetToString = null;
            shareClick = null;
            reportClick = null;
            helpfulClick = null;
            downvoteClick = null;
            commentClick = null;
            productReviewsNiceTime = null;
            userRatingTextGetViewVISIBLEViewGONE = 0;
            ratingCountGet = null;
            upvoteCountGet = null;
            userLabel = null;
        }

        // Each write uses the same mask as the block that computed its value, so a view is touched
        // only when its value was just read. Example: if only the dislike count changes,
        // dirtyFlags is 0x8, only the 0x188 test passes, and primarySwitcher alone is rebound.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ratingGetToString);
            RatingBarBindingAdapter.setRating(this.ratingBar, productReviewsRating);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, productReviewsDownvoted);
        }
        // Model-level bindings: the static ReviewItemModel helpers receive the whole model, which
        // may be null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.checkBoxFirst.setOnClickListener(upvoteClick);
            this.checkBoxSecond.setOnClickListener(reportClick);
            this.avatarImage.setOnClickListener(commentClick);
            app.productdetails.ReviewItemModel.bindFirstThumb(this.avatarImage, viewViewModel);
            this.thumbImage.setOnClickListener(shareClick);
            app.productdetails.ReviewItemModel.bindSecondThumb(this.thumbImage, viewViewModel);
            this.badgeImage.setOnClickListener(downvoteClick);
            app.productdetails.ReviewItemModel.bindAvatar(this.badgeImage, viewViewModel);
            this.titleView.setOnClickListener(helpfulClick);
            app.productdetails.ReviewItemModel.bindRemainingCount(this.titleView, viewViewModel);
            app.productdetails.ReviewItemModel.bindDescription(this.authorText, viewViewModel);
            // ratingCountText shares the DownvoteClickListener instance with badgeImage, so both
            // call openUserProfile.
            this.ratingCountText.setOnClickListener(downvoteClick);
            app.productdetails.ReviewItemModel.bindRewards(this.helpfulText, viewViewModel);
            // The nice time is read only under 0x180, so a change to it inside the same model
            // shows only after a new model or invalidateAll.
            TextViewBindingAdapter.setText(this.reportText, productReviewsNiceTime);
            app.productdetails.ReviewItemModel.bindTitle(this.replyText, viewViewModel);

        }
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, productReviewsLiked);
            // likedTextColor was resolved in the same 0x181 block, so the default 0 never reaches
            // this call.
            this.checkBoxSecond.setTextColor(likedTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ratingBar.setVisibility(userRatingTextGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ProductReviewViewModel.bindCount(this.primarySwitcher, ratingCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ProductReviewViewModel.bindCount(this.secondarySwitcher, upvoteCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.ratingCountText, userLabel);
        }
    }

    // Listener Stub Implementations

    public static class UpvoteClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        /**
         * Stores the model and returns this, or null for a null model so the view's click listener
         * is cleared instead of left on a listener with no model.
         */
        public UpvoteClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls onLikeClick on the stored model; executeBindings attaches this listener to
            // checkBoxFirst, and only when the model is non-null.
            this.value.onLikeClick(view);
        }
    }

    public static class ShareClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        public ShareClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls onDislikeClick; executeBindings attaches this listener to thumbImage.
            this.value.onDislikeClick(view);
        }
    }

    public static class ReportClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        public ReportClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls openSecondImage; executeBindings attaches this listener to checkBoxSecond.
            this.value.openSecondImage(view);
        }
    }

    public static class HelpfulClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        public HelpfulClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls openFirstImage; executeBindings attaches this listener to titleView.
            this.value.openFirstImage(view);
        }
    }

    public static class DownvoteClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        public DownvoteClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls openUserProfile; executeBindings attaches this listener to both badgeImage and
            // ratingCountText.
            this.value.openUserProfile(view);
        }
    }

    public static class CommentClickListener implements android.view.View.OnClickListener {
        public app.productdetails.ReviewItemModel value;

        public CommentClickListener setViewModel(app.productdetails.ReviewItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls openGallery; executeBindings attaches this listener to avatarImage.
            this.value.openGallery(view);
        }
    }
}
