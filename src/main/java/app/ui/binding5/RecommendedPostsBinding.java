/*
 * Abstract data binding for a poll card that gathers twenty-two views and nested bindings: images,
 * text, a divider, a container and several included layouts, each exposed through its own binding
 * object. A subclass resolves these from the inflated layout and passes them up. The constructor
 * stores each one in a final, non-null field, so callers reach any part of the card, including
 * views inside an include, through this one object.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Card binding with ten PollOptionBinding includes and several other nested bindings, plus a plain
 * PollViewModel field.
 */
public abstract class RecommendedPostsBinding extends ViewDataBinding {

    /**
     * Implementations pass views in this parameter order. The ten PollOptionBinding parameters share
     * one type, so swapping two of them would still compile but put the wrong view in each field.
     */
    public RecommendedPostsBinding(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardRoot
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , com.google.android.material.imageview.ShapeableImageView coverImage
        , ItemMessageBinding headerInclude
        , FlowTagsBinding footerInclude
        , TextPairBinding actionInclude
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , PollOptionBinding metaOneInclude
        , PollOptionBinding metaTwoInclude
        , PollOptionBinding metaThreeInclude
        , PollOptionBinding metaFourInclude
        , PollOptionBinding metaFiveInclude
        , PollOptionBinding metaSixInclude
        , PollOptionBinding metaSevenInclude
        , PollOptionBinding metaEightInclude
        , PollOptionBinding metaNineInclude
        , PollOptionBinding metaTenInclude
        , IconTitleBinding statsInclude
        , EmojiTextPairBinding bottomInclude
        , android.view.View divider
        , ButtonProgressBinding footerActionInclude
        , androidx.appcompat.widget.LinearLayoutCompat container
        ) {
        // The base is built first with the local observable field count; the assignments after it
        // run once, and because the fields are final they never change.
        super(_bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.actionInclude = actionInclude;
        this.titleText = titleText;
        // Position alone decides the match: metaOneInclude takes the eighth view argument and
        // metaTenInclude the seventeenth.
        this.metaOneInclude = metaOneInclude;
        this.metaTwoInclude = metaTwoInclude;
        this.metaThreeInclude = metaThreeInclude;
        this.metaFourInclude = metaFourInclude;
        this.metaFiveInclude = metaFiveInclude;
        this.metaSixInclude = metaSixInclude;
        this.metaSevenInclude = metaSevenInclude;
        this.metaEightInclude = metaEightInclude;
        this.metaNineInclude = metaNineInclude;
        this.metaTenInclude = metaTenInclude;
        this.statsInclude = statsInclude;
        this.bottomInclude = bottomInclude;
        this.divider = divider;
        this.footerActionInclude = footerActionInclude;
        this.container = container;
    }

    /**
     * Annotated non-null, so lint and Kotlin callers treat it as always present; the constructor
     * itself does no null check.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    /**
     * Holds a nested binding rather than a view; the included layout's views are reached through
     * its fields.
     */
    @androidx.annotation.NonNull
    public final ItemMessageBinding headerInclude;
    @androidx.annotation.NonNull
    public final FlowTagsBinding footerInclude;
    @androidx.annotation.NonNull
    public final TextPairBinding actionInclude;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView titleText;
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
    public final PollOptionBinding metaSevenInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaEightInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaNineInclude;
    @androidx.annotation.NonNull
    public final PollOptionBinding metaTenInclude;
    @androidx.annotation.NonNull
    public final IconTitleBinding statsInclude;
    @androidx.annotation.NonNull
    public final EmojiTextPairBinding bottomInclude;
    /**
     * Typed as the base View class, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final ButtonProgressBinding footerActionInclude;
    /**
     * The last constructor argument; a subclass must pass it after footerActionInclude to keep the
     * positions aligned.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public app.community.rows.PollViewModel viewModel;

}
