package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Detail card binding with nested header, user, action and stats bindings, plus a plain VideoRow
 * field.
 */
public abstract class RowCommunityVideoBinding extends ViewDataBinding {

    /**
     * Implementations pass views in this parameter order. The four EmojiAppCompatTextView and two
     * RelativeLayout parameters share types, so a swap would compile but bind the wrong views.
     */
    public RowCommunityVideoBinding(Object _bindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardRoot
        , android.widget.FrameLayout mediaContainer
        , IconTitleBinding headerInclude
        , androidx.appcompat.widget.AppCompatImageView imageView
        , ItemMessageBinding userInclude
        , FlowTagsBinding actionInclude
        , androidx.appcompat.widget.LinearLayoutCompat container
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout rightPanel
        , android.view.View divider
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , androidx.emoji.widget.EmojiAppCompatTextView subtitleText
        , TopicSummaryBinding statsInclude
        , androidx.emoji.widget.EmojiAppCompatTextView footerTextOne
        , androidx.emoji.widget.EmojiAppCompatTextView footerTextTwo
        ) {
        // The views are stored in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.mediaContainer = mediaContainer;
        this.headerInclude = headerInclude;
        this.imageView = imageView;
        this.userInclude = userInclude;
        this.actionInclude = actionInclude;
        this.container = container;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statsInclude = statsInclude;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
    }

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mediaContainer;
    @androidx.annotation.NonNull
    public final IconTitleBinding headerInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final ItemMessageBinding userInclude;
    @androidx.annotation.NonNull
    public final FlowTagsBinding actionInclude;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout leftPanel;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rightPanel;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final TopicSummaryBinding statsInclude;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView footerTextOne;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView footerTextTwo;

    /**
     * A plain field: assigning it directly sets no dirty flag and requests no rebind.
     */
    public app.community.rows.VideoRow viewModel;

}
