/*
 * Binds a card for a PollViewModel made of five views, a rating bar among them, and six
 * included-layout bindings whose own views sit one level down. Everything is assigned once in the
 * constructor; only mViewModel is writable later.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

public abstract class RatingCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ItemMessageBinding infoLayout;
    @NonNull
    public final FlowTagsBinding headerLayout;
    @NonNull
    public final EmojiAppCompatTextView titleText;
    @NonNull
    public final IconTitleBinding footerLayout;
    @NonNull
    public final EmojiTextPairBinding actionsLayout;
    /**
     * The one rating widget; its rating and star count live in the AppCompatRatingBar view, not in
     * any field here.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * Plain View type, so only base View calls apply without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ButtonProgressBinding statsLayout;
    @NonNull
    public final TextPairBinding badgeLayout;
    /**
     * Starts null and is never touched in this class.
     */
    public PollViewModel mViewModel;

    /**
     * Every parameter type differs, so most mix-ups fail to compile, though divider, typed as
     * View, accepts any view passed in its place.
     */
    public RatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ShapeableImageView imageView, ItemMessageBinding infoLayout, FlowTagsBinding headerLayout, EmojiAppCompatTextView titleText, IconTitleBinding footerLayout, EmojiTextPairBinding actionsLayout, AppCompatRatingBar ratingBar, View divider, ButtonProgressBinding statsLayout, TextPairBinding badgeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.ratingBar = ratingBar;
        this.divider = divider;
        this.statsLayout = statsLayout;
        this.badgeLayout = badgeLayout;
    }
}
