/*
 * Abstract binding type for a card layout that keeps final references to the card's views, several
 * of which are bindings of nested layouts, plus a CommunityPollRow view model. A concrete subclass
 * supplies the views through the constructor, which hands the shared arguments to ViewDataBinding
 * and then stores each reference once. Nothing here observes fields or binds values, so all update
 * logic lives in subclasses that read these fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeaturedArticleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    /**
     * Fields typed as other bindings, such as header, footer and the button fields, give access to
     * each nested layout's own views and variables rather than to a single view.
     */
    @NonNull
    public final app.ui.binding5.IconTitleBinding header;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final app.ui.binding5.FlowTagsBinding footer;
    @NonNull
    public final app.ui.binding5.TextPairBinding actions;
    @NonNull
    public final app.ui.binding5.SelectableItemBinding reactions;
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView caption;
    @NonNull
    public final app.ui.binding5.PollOptionBinding likeButton;
    @NonNull
    public final app.ui.binding5.PollOptionBinding shareButton;
    @NonNull
    public final app.ui.binding5.EmojiTextPairBinding commentButton;
    @NonNull
    public final app.ui.binding5.ButtonProgressBinding badge;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;
    // variables
    public app.community.rows.CommunityPollRow viewModel;

    /**
     * Argument order must match field order, and likeButton and shareButton share the
     * PollOptionBinding type, so swapping those two arguments still compiles but stores the wrong
     * views.
     */
    public FeaturedArticleBinding(Object bindingComponent,
        View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardRoot
        , android.widget.FrameLayout imageContainer
        , app.ui.binding5.IconTitleBinding header
        , com.google.android.material.imageview.ShapeableImageView thumbnail
        , com.google.android.material.imageview.ShapeableImageView avatar
        , app.ui.binding5.FlowTagsBinding footer
        , app.ui.binding5.TextPairBinding actions
        , app.ui.binding5.SelectableItemBinding reactions
        , androidx.emoji.widget.EmojiAppCompatTextView caption
        , app.ui.binding5.PollOptionBinding likeButton
        , app.ui.binding5.PollOptionBinding shareButton
        , app.ui.binding5.EmojiTextPairBinding commentButton
        , app.ui.binding5.ButtonProgressBinding badge
        , androidx.appcompat.widget.LinearLayoutCompat buttonBar
       ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.imageContainer = imageContainer;
        this.header = header;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.footer = footer;
        this.actions = actions;
        this.reactions = reactions;
        this.caption = caption;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.commentButton = commentButton;
        this.badge = badge;
        this.buttonBar = buttonBar;
    }

}
