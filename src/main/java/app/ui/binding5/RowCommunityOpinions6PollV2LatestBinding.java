/*
 * Declares the views and nested bindings of a poll card as one final public field each, filled
 * once by the constructor from arguments in a fixed order.
 * RowCommunityOpinions6PollV2LatestBindingImpl supplies these arguments from its mapped bindings
 * array and writes to them during executeBindings. Callers reach included rows through their own
 * binding objects rather than raw views, and viewModel holds the row that the card shows.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Card binding with six PollOptionBinding includes and other nested bindings, plus a plain
 * CommunityPollRow field.
 */
public abstract class RowCommunityOpinions6PollV2LatestBinding extends ViewDataBinding {

    /**
     * Implementations pass views in this parameter order. The six PollOptionBinding parameters, and
     * the two ShapeableImageView ones, share a type, so a swap would compile but bind the wrong
     * views.
     */
    public RowCommunityOpinions6PollV2LatestBinding(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardRoot
        , android.widget.FrameLayout mediaContainer
        , IconTitleBinding headerInclude
        , com.google.android.material.imageview.ShapeableImageView imageLeft
        , com.google.android.material.imageview.ShapeableImageView imageRight
        , FlowTagsBinding footerInclude
        , TextPairBinding actionInclude
        , SelectableItemBinding metaInclude
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , PollOptionBinding metaOneInclude
        , PollOptionBinding metaTwoInclude
        , PollOptionBinding metaThreeInclude
        , PollOptionBinding metaFourInclude
        , PollOptionBinding metaFiveInclude
        , PollOptionBinding metaSixInclude
        , EmojiTextPairBinding bottomInclude
        , ButtonProgressBinding footerActionInclude
        , androidx.appcompat.widget.LinearLayoutCompat container
        ) {
        // The views are stored in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, root, localFieldCount);
        // Each field takes the argument of the same name. The @NonNull marks below are annotations
        // only, so nothing here rejects a null argument.
        this.cardRoot = cardRoot;
        this.mediaContainer = mediaContainer;
        this.headerInclude = headerInclude;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.footerInclude = footerInclude;
        this.actionInclude = actionInclude;
        this.metaInclude = metaInclude;
        this.titleText = titleText;
        this.metaOneInclude = metaOneInclude;
        this.metaTwoInclude = metaTwoInclude;
        this.metaThreeInclude = metaThreeInclude;
        this.metaFourInclude = metaFourInclude;
        this.metaFiveInclude = metaFiveInclude;
        this.metaSixInclude = metaSixInclude;
        this.bottomInclude = bottomInclude;
        this.footerActionInclude = footerActionInclude;
        this.container = container;
    }

    /**
     * The implementation stores the poll's topic id as this view's tag, after clearing the tag
     * that the binding used to find the view.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mediaContainer;
    /**
     * Hidden for VIP posts and for rows whose source equals "topic", and visible otherwise.
     */
    @androidx.annotation.NonNull
    public final IconTitleBinding headerInclude;
    /**
     * For polls that are not type 4, imageLeft gets the first topic image and imageRight gets
     * none. Type 4 polls reverse this, and imageRight is GONE unless the type is 4.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageLeft;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageRight;
    /**
     * Its root is hidden for VIP posts. Otherwise its visibility is the feed model's observed
     * integer, with null read as 0.
     */
    @androidx.annotation.NonNull
    public final FlowTagsBinding footerInclude;
    @androidx.annotation.NonNull
    public final TextPairBinding actionInclude;
    /**
     * metaInclude and bottomInclude are both hidden for VIP posts.
     */
    @androidx.annotation.NonNull
    public final SelectableItemBinding metaInclude;
    /**
     * Receives the placeholder text and hides when that text is empty. The already-voted text is
     * written after it in the same pass.
     */
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView titleText;
    /**
     * The implementation gives the six option rows positions 0 to 5 in field order, only on
     * invalidateAll.
     */
    @androidx.annotation.NonNull
    public final PollOptionBinding metaOneInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaTwoInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaThreeInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaFourInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaFiveInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaSixInclude;
    @androidx.annotation.NonNull
    public final EmojiTextPairBinding bottomInclude;
    @androidx.annotation.NonNull
    public final ButtonProgressBinding footerActionInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * A plain field: assigning it directly sets no dirty flag and requests no rebind.
     */
    public app.community.rows.CommunityPollRow viewModel;

}
