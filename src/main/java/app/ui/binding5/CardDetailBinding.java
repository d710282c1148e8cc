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

/**
 * Detail card with eight tag bindings of one type, two image views, a title and nested header,
 * content, footer, rating, actions and button. Unlike CardListItemBinding, rating here is an
 * IconTitleBinding and actions an EmojiTextPairBinding, so shared code cannot treat these two
 * fields alike.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextPairBinding actions;
    @NonNull
    public final ButtonProgressBinding button;
    @NonNull
    public final LinearLayoutCompat buttonContainer;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FlowTagsBinding content;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextPairBinding footer;
    @NonNull
    public final SelectableItemBinding header;
    @NonNull
    public final ShapeableImageView photo;
    @NonNull
    public final IconTitleBinding rating;
    @NonNull
    public final PollOptionBinding tagEight;
    @NonNull
    public final PollOptionBinding tagFive;
    @NonNull
    public final PollOptionBinding tagFour;
    @NonNull
    public final PollOptionBinding tagOne;
    @NonNull
    public final PollOptionBinding tagSeven;
    @NonNull
    public final PollOptionBinding tagSix;
    @NonNull
    public final PollOptionBinding tagThree;
    @NonNull
    public final PollOptionBinding tagTwo;
    @NonNull
    public final EmojiAppCompatTextView title;
    @NonNull
    public final ShapeableImageView treeTwo;
    public CommunityPollRow mViewModel;

    /**
     * The eight PollOptionBinding arguments run one to eight in order. photo and treeTwo are both
     * ShapeableImageView, so any positional swap compiles without error.
     */
    public CardDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, FrameLayout imageContainer, IconTitleBinding rating, ShapeableImageView photo, ShapeableImageView treeTwo, FlowTagsBinding content, TextPairBinding footer, SelectableItemBinding header, EmojiAppCompatTextView title, PollOptionBinding tagOne, PollOptionBinding tagTwo, PollOptionBinding tagThree, PollOptionBinding tagFour, PollOptionBinding tagFive, PollOptionBinding tagSix, PollOptionBinding tagSeven, PollOptionBinding tagEight, EmojiTextPairBinding actions, ButtonProgressBinding button, LinearLayoutCompat buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageContainer = imageContainer;
        this.rating = rating;
        this.photo = photo;
        this.treeTwo = treeTwo;
        this.content = content;
        this.footer = footer;
        this.header = header;
        this.title = title;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.tagSix = tagSix;
        this.tagSeven = tagSeven;
        this.tagEight = tagEight;
        this.actions = actions;
        this.button = button;
        this.buttonContainer = buttonContainer;
    }

}
