package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Card binding with ten ActionBinding includes and several other nested bindings, plus a plain
 * PollViewModel field.
 */
public abstract class RecommendedPostsBinding extends ViewDataBinding {

    /**
     * Implementations pass views in this parameter order. The ten ActionBinding parameters share
     * one type, so swapping two of them would still compile but put the wrong view in each field.
     */
    public RecommendedPostsBinding(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardRoot
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , com.google.android.material.imageview.ShapeableImageView coverImage
        , HeaderBinding headerInclude
        , FooterBinding footerInclude
        , CardBodyBinding actionInclude
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , ActionBinding metaOneInclude
        , ActionBinding metaTwoInclude
        , ActionBinding metaThreeInclude
        , ActionBinding metaFourInclude
        , ActionBinding metaFiveInclude
        , ActionBinding metaSixInclude
        , ActionBinding metaSevenInclude
        , ActionBinding metaEightInclude
        , ActionBinding metaNineInclude
        , ActionBinding metaTenInclude
        , CardHeaderBinding statsInclude
        , PollUserStatsBinding bottomInclude
        , android.view.View divider
        , MultiChoiceSubmitBinding footerActionInclude
        , androidx.appcompat.widget.LinearLayoutCompat container
        ) {
        // The views are stored in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.actionInclude = actionInclude;
        this.titleText = titleText;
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

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    @androidx.annotation.NonNull
    public final HeaderBinding headerInclude;
    @androidx.annotation.NonNull
    public final FooterBinding footerInclude;
    @androidx.annotation.NonNull
    public final CardBodyBinding actionInclude;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final ActionBinding metaOneInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaTwoInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaThreeInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaFourInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaFiveInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaSixInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaSevenInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaEightInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaNineInclude;
    @androidx.annotation.NonNull
    public final ActionBinding metaTenInclude;
    @androidx.annotation.NonNull
    public final CardHeaderBinding statsInclude;
    @androidx.annotation.NonNull
    public final PollUserStatsBinding bottomInclude;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final MultiChoiceSubmitBinding footerActionInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * A plain field: writing it directly sets no dirty flag and requests no rebind.
     */
    public app.community.rows.PollViewModel viewModel;

}
