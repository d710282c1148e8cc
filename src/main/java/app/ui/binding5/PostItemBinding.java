/*
 * Keeps references to the views of a poll post card. These are the card, avatar and image views, a
 * text view, a divider, a linear container, and nested bindings for a message header, action tags,
 * body text pair, three poll-option buttons, an icon-title footer, a stats pair and a progress
 * menu. The constructor passes the binding component, root view and field count to ViewDataBinding
 * and stores each argument in its own final field. The poll model is held in a public field for a
 * subclass to bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

public abstract class PostItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ShapeableImageView image;
    /**
     * Unlike the detailed post card, the header here is an ItemMessageBinding and the footer an
     * IconTitleBinding, so code shared between the two cards cannot treat these fields as the same
     * type.
     */
    @NonNull
    public final ItemMessageBinding header;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final TextPairBinding body;
    @NonNull
    public final EmojiAppCompatTextView text;
    /**
     * The like, comment and share buttons share one binding type, so only the field names set them
     * apart.
     */
    @NonNull
    public final PollOptionBinding likeButton;
    @NonNull
    public final PollOptionBinding commentButton;
    @NonNull
    public final PollOptionBinding shareButton;
    @NonNull
    public final IconTitleBinding footer;
    @NonNull
    public final EmojiTextPairBinding stats;
    @NonNull
    public final View divider;
    @NonNull
    public final ButtonProgressBinding menu;
    @NonNull
    public final LinearLayoutCompat container;
    /**
     * Never set or read in this class, so it stays null until a caller or subclass assigns it.
     */
    public PollViewModel model;

    public PostItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView card,
            ShapeableImageView avatar,
            ShapeableImageView image,
            ItemMessageBinding header,
            FlowTagsBinding actions,
            TextPairBinding body,
            EmojiAppCompatTextView text,
            PollOptionBinding likeButton,
            PollOptionBinding commentButton,
            PollOptionBinding shareButton,
            IconTitleBinding footer,
            EmojiTextPairBinding stats,
            View divider,
            ButtonProgressBinding menu,
            LinearLayoutCompat container
    ) {
        // ViewDataBinding must be set up with the root and field count before the views and nested
        // bindings are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.avatar = avatar;
        this.image = image;
        this.header = header;
        this.actions = actions;
        this.body = body;
        this.text = text;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.shareButton = shareButton;
        this.footer = footer;
        this.stats = stats;
        this.divider = divider;
        this.menu = menu;
        this.container = container;
    }
}
