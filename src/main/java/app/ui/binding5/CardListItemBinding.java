/*
 * Declares the abstract binding for a card list item: a card view, two images, a caption, two
 * poll-option tags, several nested sub-bindings and a ButtonProgressBinding held in a
 * LinearLayoutCompat. The constructor only forwards the root and field count to ViewDataBinding
 * and stores each reference.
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

public abstract class CardListItemBinding extends ViewDataBinding {
    @NonNull
    public final IconTitleBinding actions;
    @NonNull
    public final EmojiAppCompatTextView caption;
    @NonNull
    public final ButtonProgressBinding button;
    @NonNull
    public final LinearLayoutCompat buttonContainer;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FlowTagsBinding content;
    @NonNull
    public final View divider;
    @NonNull
    public final TextPairBinding footer;
    @NonNull
    public final ItemMessageBinding header;
    @NonNull
    public final ShapeableImageView photo;
    /**
     * Typed as EmojiTextPairBinding while actions is an IconTitleBinding, so code that touches
     * rating or actions on several card types must check which card it holds.
     */
    @NonNull
    public final EmojiTextPairBinding rating;
    @NonNull
    public final PollOptionBinding tagOne;
    @NonNull
    public final PollOptionBinding tagTwo;
    @NonNull
    public final ShapeableImageView thumbnail;
    /**
     * No setter is declared in this class, so the model is reached here only through this public
     * field.
     */
    public PollViewModel viewModel;

    /**
     * Parameters arrive in a different order from the field declarations; photo and thumbnail
     * share a type, as do tagOne and tagTwo, so a positional swap would still compile.
     */
    public CardListItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ShapeableImageView photo, ShapeableImageView thumbnail, ItemMessageBinding header, FlowTagsBinding content, TextPairBinding footer, EmojiAppCompatTextView caption, PollOptionBinding tagOne, PollOptionBinding tagTwo, IconTitleBinding actions, EmojiTextPairBinding rating, View divider, ButtonProgressBinding button, LinearLayoutCompat buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.caption = caption;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.actions = actions;
        this.rating = rating;
        this.divider = divider;
        this.button = button;
        this.buttonContainer = buttonContainer;
    }

}
