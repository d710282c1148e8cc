/*
 * Binds a card for a CommunityPollRow that mixes six views with nine included-layout bindings,
 * among them three PollOptionBinding instances for the first, second and third option rows. Views
 * of an included layout are reached through its binding field, not directly from this class.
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

public abstract class ProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final IconTitleBinding overlayLayout;
    /**
     * avatarImage and coverImage are both ShapeableImageView, so only argument order keeps them
     * apart in the constructor.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final FlowTagsBinding badgeLayout;
    @NonNull
    public final TextPairBinding infoLayout;
    /**
     * A SelectableItemBinding, not a layout view, despite the name.
     */
    @NonNull
    public final SelectableItemBinding footerLayout;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    /**
     * Three fields of one binding type with no array kept; code that walks options by index must
     * map 0, 1 and 2 to these names itself.
     */
    @NonNull
    public final PollOptionBinding firstIconLayout;
    @NonNull
    public final PollOptionBinding secondIconLayout;
    @NonNull
    public final PollOptionBinding thirdIconLayout;
    @NonNull
    public final EmojiTextPairBinding buttonsLayout;
    @NonNull
    public final ButtonProgressBinding metaLayout;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    /**
     * Null after construction; nothing here sets it.
     */
    public CommunityPollRow mViewModel;

    /**
     * Nine of the fifteen parameters are bindings; each must already exist before this constructor
     * runs, since they are stored, not created.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, FrameLayout imageContainer, IconTitleBinding overlayLayout, ShapeableImageView avatarImage, ShapeableImageView coverImage, FlowTagsBinding badgeLayout, TextPairBinding infoLayout, SelectableItemBinding footerLayout, EmojiAppCompatTextView nameText, PollOptionBinding firstIconLayout, PollOptionBinding secondIconLayout, PollOptionBinding thirdIconLayout, EmojiTextPairBinding buttonsLayout, ButtonProgressBinding metaLayout, LinearLayoutCompat actionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageContainer = imageContainer;
        this.overlayLayout = overlayLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeLayout = badgeLayout;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.firstIconLayout = firstIconLayout;
        this.secondIconLayout = secondIconLayout;
        this.thirdIconLayout = thirdIconLayout;
        this.buttonsLayout = buttonsLayout;
        this.metaLayout = metaLayout;
        this.actionsLayout = actionsLayout;
    }
}
