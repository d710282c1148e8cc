/*
 * Holds typed references to the views of a screen bound to a GifSearchViewModel: image buttons, a
 * check box, three recyclers, two emoji edit texts, card, constraint and linear layouts, a
 * horizontal scroll view, a barrier, a divider and several text views. Every view is final and set
 * once in the constructor; the model is the only mutable part, read through getViewModel and
 * written through the abstract setViewModel that a subclass implements.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.GifSearchViewModel;

public abstract class FeedItemBinding extends ViewDataBinding {
    /**
     * One of five AppCompatImageButtons; the constructor takes them at positions 1, 2, 4, 5 and 6
     * of its view arguments, with the barrier in between.
     */
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    /**
     * A ConstraintLayout Barrier is a helper placed at the edge of the views it references and
     * draws nothing itself; holding it here lets code read or change those references.
     */
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final AppCompatImageButton likeButton;
    @NonNull
    public final AppCompatImageButton shareButton;
    @NonNull
    public final AppCompatImageButton commentButton;
    /**
     * The only compound button among the fields, so it is the one view here with a checked state.
     */
    @NonNull
    public final AppCompatCheckBox saveCheckBox;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * commentsRecycler and repliesRecycler share the CustomRecyclerview type, so only argument
     * position tells them apart in the constructor.
     */
    @NonNull
    public final CustomRecyclerview commentsRecycler;
    /**
     * Both edit texts are emoji-capable AppCompat edit texts, so typed text passes through the
     * androidx emoji library.
     */
    @NonNull
    public final EmojiAppCompatEditText commentEditText;
    @NonNull
    public final EmojiAppCompatEditText replyEditText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A different recycler type from the two CustomRecyclerview fields, so it cannot be passed in
     * their place.
     */
    @NonNull
    public final HorizontalCustomRecyclerView tagsRecycler;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final AppCompatImageView mediaImage;
    /**
     * A platform HorizontalScrollView, which scrolls a single child sideways.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final LinearLayoutCompat statsLayout;
    @NonNull
    public final MaterialCardView mediaCard;
    @NonNull
    public final MaterialCardView previewCard;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final LinearLayoutCompat leftLayout;
    @NonNull
    public final LinearLayoutCompat rightLayout;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final CustomRecyclerview repliesRecycler;
    /**
     * The four count texts and dateText are five AppCompatTextViews in a row, alongside titleText
     * and timeText of the same type; swapping two of them compiles and binds the wrong view.
     */
    @NonNull
    public final AppCompatTextView likeCountText;
    @NonNull
    public final AppCompatTextView commentCountText;
    @NonNull
    public final AppCompatTextView shareCountText;
    @NonNull
    public final AppCompatTextView viewCountText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * Public and non-final; the constructor leaves it null, so getViewModel returns null until a
     * value is assigned.
     */
    public GifSearchViewModel mViewModel;

    /**
     * Thirty-five views follow the three base-class arguments, each stored once under the field of
     * the same name; none is checked for null.
     */
    public FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageButton closeButton, Barrier bottomBarrier, AppCompatImageButton likeButton, AppCompatImageButton shareButton, AppCompatImageButton commentButton, AppCompatCheckBox saveCheckBox, AppCompatTextView titleText, CustomRecyclerview commentsRecycler, EmojiAppCompatEditText commentEditText, EmojiAppCompatEditText replyEditText, ConstraintLayout contentLayout, HorizontalCustomRecyclerView tagsRecycler, AppCompatImageView avatarImage, LinearLayoutCompat footerLayout, AppCompatImageView mediaImage, HorizontalScrollView scrollView, AppCompatImageView playIcon, AppCompatImageView moreIcon, AppCompatTextView timeText, LinearLayoutCompat actionsLayout, LinearLayoutCompat statsLayout, MaterialCardView mediaCard, MaterialCardView previewCard, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, View divider, CustomRecyclerview repliesRecycler, AppCompatTextView likeCountText, AppCompatTextView commentCountText, AppCompatTextView shareCountText, AppCompatTextView viewCountText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.bottomBarrier = bottomBarrier;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.commentButton = commentButton;
        this.saveCheckBox = saveCheckBox;
        this.titleText = titleText;
        this.commentsRecycler = commentsRecycler;
        this.commentEditText = commentEditText;
        this.replyEditText = replyEditText;
        this.contentLayout = contentLayout;
        this.tagsRecycler = tagsRecycler;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.mediaImage = mediaImage;
        this.scrollView = scrollView;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.timeText = timeText;
        this.actionsLayout = actionsLayout;
        this.statsLayout = statsLayout;
        this.mediaCard = mediaCard;
        this.previewCard = previewCard;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.divider = divider;
        this.repliesRecycler = repliesRecycler;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.viewCountText = viewCountText;
        this.dateText = dateText;
    }

    /**
     * Abstract, so this class never changes mViewModel itself; the nullable parameter allows
     * clearing the model.
     */
    public abstract void setViewModel(@Nullable GifSearchViewModel viewModel);

    @Nullable
    public GifSearchViewModel getViewModel() {
        return mViewModel;
    }
}
