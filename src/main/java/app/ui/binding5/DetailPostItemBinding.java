/*
 * Keeps references to the views of a detailed community post card. These are the card, a media
 * frame, avatar and image views, a text view, a linear container, and many nested bindings for
 * included layouts: a header, action tags, body text pair, selectable footer, stats pair, progress
 * menu and nine poll-option buttons. The constructor passes the binding component, root view and
 * field count to ViewDataBinding, then stores each argument unchanged in its own final field. The
 * poll row model is held in a public field for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

public abstract class DetailPostItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout mediaContainer;
    /**
     * Fields typed as other binding classes reach into included layouts; their inner views are
     * reached through the nested binding's own fields, not through this class.
     */
    @NonNull
    public final IconTitleBinding header;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final TextPairBinding body;
    @NonNull
    public final SelectableItemBinding footer;
    @NonNull
    public final EmojiAppCompatTextView text;
    /**
     * All nine buttons share the PollOptionBinding type, so they are told apart only by the field
     * they are stored in; the constructor takes them in the order like, comment, share, bookmark,
     * save, report, more, menu, reaction.
     */
    @NonNull
    public final PollOptionBinding likeButton;
    @NonNull
    public final PollOptionBinding commentButton;
    @NonNull
    public final PollOptionBinding shareButton;
    @NonNull
    public final PollOptionBinding bookmarkButton;
    @NonNull
    public final PollOptionBinding saveButton;
    @NonNull
    public final PollOptionBinding reportButton;
    @NonNull
    public final PollOptionBinding moreButton;
    @NonNull
    public final PollOptionBinding menuButton;
    @NonNull
    public final PollOptionBinding reactionButton;
    @NonNull
    public final EmojiTextPairBinding stats;
    @NonNull
    public final ButtonProgressBinding menu;
    @NonNull
    public final LinearLayoutCompat container;
    /**
     * Not set or read by the constructor or anywhere in this class, so it stays null until
     * assigned.
     */
    public CommunityPollRow model;

    public DetailPostItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView card,
            FrameLayout mediaContainer,
            IconTitleBinding header,
            ShapeableImageView avatar,
            ShapeableImageView image,
            FlowTagsBinding actions,
            TextPairBinding body,
            SelectableItemBinding footer,
            EmojiAppCompatTextView text,
            PollOptionBinding likeButton,
            PollOptionBinding commentButton,
            PollOptionBinding shareButton,
            PollOptionBinding bookmarkButton,
            PollOptionBinding saveButton,
            PollOptionBinding reportButton,
            PollOptionBinding moreButton,
            PollOptionBinding menuButton,
            PollOptionBinding reactionButton,
            EmojiTextPairBinding stats,
            ButtonProgressBinding menu,
            LinearLayoutCompat container
    ) {
        // The parent must be set up with the root and field count before any nested binding or
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.mediaContainer = mediaContainer;
        this.header = header;
        this.avatar = avatar;
        this.image = image;
        this.actions = actions;
        this.body = body;
        this.footer = footer;
        this.text = text;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.shareButton = shareButton;
        this.bookmarkButton = bookmarkButton;
        this.saveButton = saveButton;
        this.reportButton = reportButton;
        this.moreButton = moreButton;
        this.menuButton = menuButton;
        this.reactionButton = reactionButton;
        this.stats = stats;
        this.menu = menu;
        this.container = container;
    }
}
