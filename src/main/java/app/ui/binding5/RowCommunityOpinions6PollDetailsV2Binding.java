package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

/**
 * A poll card with exactly six option rows. The fields fix that count, so every poll shown must
 * fit those six slots.
 */
public abstract class RowCommunityOpinions6PollDetailsV2Binding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ItemMessageBinding header;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final TextPairBinding headerBar;
    @NonNull
    public final EmojiAppCompatTextView caption;
    /**
     * Options are reached by name, not by index; code that loops over them has to list these six
     * fields itself.
     */
    @NonNull
    public final PollOptionBinding optionOne;
    @NonNull
    public final PollOptionBinding optionTwo;
    @NonNull
    public final PollOptionBinding optionThree;
    @NonNull
    public final PollOptionBinding optionFour;
    @NonNull
    public final PollOptionBinding optionFive;
    @NonNull
    public final PollOptionBinding optionSix;
    @NonNull
    public final IconTitleBinding footer;
    @NonNull
    public final EmojiTextPairBinding reactions;
    @NonNull
    public final View divider;
    @NonNull
    public final ButtonProgressBinding stats;
    @NonNull
    public final LinearLayoutCompat commentList;

    /**
     * The six option bindings share one type, so only their position in this argument list decides
     * which one becomes optionOne through optionSix. The same holds for coverImage and avatar.
     */
    public RowCommunityOpinions6PollDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, ShapeableImageView coverImage, ShapeableImageView avatar,
        ItemMessageBinding header, FlowTagsBinding actions, TextPairBinding headerBar,
        EmojiAppCompatTextView caption, PollOptionBinding optionOne, PollOptionBinding optionTwo,
        PollOptionBinding optionThree, PollOptionBinding optionFour, PollOptionBinding optionFive,
        PollOptionBinding optionSix, IconTitleBinding footer, EmojiTextPairBinding reactions,
        View divider, ButtonProgressBinding stats, LinearLayoutCompat commentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.header = header;
        this.actions = actions;
        this.headerBar = headerBar;
        this.caption = caption;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.footer = footer;
        this.reactions = reactions;
        this.divider = divider;
        this.stats = stats;
        this.commentList = commentList;
    }

    /**
     * Plain field: assigning it directly schedules no rebind.
     */
    public PollViewModel model;

}
