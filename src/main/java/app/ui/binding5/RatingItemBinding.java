/*
 * Keeps references to the views of a rating post card. These are the card, a media frame, an
 * avatar, a text view and a rating bar, plus nested bindings for a header, action tags, a
 * selectable footer, a stats pair, a progress menu and a title text pair. The constructor sets up
 * ViewDataBinding with the root and field count, then stores each argument unchanged. The poll row
 * model is held in a public field for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

public abstract class RatingItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final IconTitleBinding header;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final SelectableItemBinding footer;
    @NonNull
    public final EmojiAppCompatTextView text;
    @NonNull
    public final EmojiTextPairBinding stats;
    /**
     * A plain rating bar view; its value is not set anywhere in this class.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final ButtonProgressBinding menu;
    /**
     * This title is a nested TextPairBinding, not a text view, so its text is set through that
     * binding's own views.
     */
    @NonNull
    public final TextPairBinding title;
    /**
     * Uses the same row type as the detailed post card, but nothing here reads or assigns it.
     */
    public CommunityPollRow model;

    public RatingItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView card,
            FrameLayout mediaContainer,
            IconTitleBinding header,
            ShapeableImageView avatar,
            FlowTagsBinding actions,
            SelectableItemBinding footer,
            EmojiAppCompatTextView text,
            EmojiTextPairBinding stats,
            AppCompatRatingBar ratingBar,
            ButtonProgressBinding menu,
            TextPairBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.mediaContainer = mediaContainer;
        this.header = header;
        this.avatar = avatar;
        this.actions = actions;
        this.footer = footer;
        this.text = text;
        this.stats = stats;
        this.ratingBar = ratingBar;
        this.menu = menu;
        this.title = title;
    }
}
