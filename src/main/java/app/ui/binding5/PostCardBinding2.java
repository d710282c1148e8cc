package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Card binding with six ActionBinding includes and other nested bindings, plus a plain
 * CommunityPollRow field.
 */
public abstract class PostCardBinding2 extends ViewDataBinding {

    /**
     * Implementations pass views in this parameter order. The six ActionBinding parameters, and
     * the two ShapeableImageView ones, share a type, so a swap would compile but bind the wrong
     * views.
     */
    public PostCardBinding2(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardRoot
        , android.widget.FrameLayout mediaContainer
        , CardHeaderBinding headerInclude
        , com.google.android.material.imageview.ShapeableImageView imageLeft
        , com.google.android.material.imageview.ShapeableImageView imageRight
        , FooterBinding footerInclude
        , CardBodyBinding actionInclude
        , CommentBoxBinding metaInclude
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , ActionBinding metaOneInclude
        , ActionBinding metaTwoInclude
        , ActionBinding metaThreeInclude
        , ActionBinding metaFourInclude
        , ActionBinding metaFiveInclude
        , ActionBinding metaSixInclude
        , PollUserStatsBinding bottomInclude
        , MultiChoiceSubmitBinding footerActionInclude
        , androidx.appcompat.widget.LinearLayoutCompat container
        ) {
        // The views are stored in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, root, localFieldCount);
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

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mediaContainer;
    @androidx.annotation.NonNull
    public final CardHeaderBinding headerInclude;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageLeft;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageRight;
    @androidx.annotation.NonNull
    public final FooterBinding footerInclude;
    @androidx.annotation.NonNull
    public final CardBodyBinding actionInclude;
    @androidx.annotation.NonNull
    public final CommentBoxBinding metaInclude;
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
    public final PollUserStatsBinding bottomInclude;
    @androidx.annotation.NonNull
    public final MultiChoiceSubmitBinding footerActionInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * A plain field: assigning it directly sets no dirty flag and requests no rebind.
     */
    public app.community.rows.CommunityPollRow viewModel;

}
