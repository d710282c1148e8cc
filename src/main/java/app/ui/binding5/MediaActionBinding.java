/*
 * Media row binding holding an image, an action button, play, share and like icons, a label, a
 * badge, a caption, a root layout and a divider, plus one included stats binding. The constructor
 * only assigns the given views to final fields. Bound data lives in the public mViewModel and
 * mModel fields, which no setter here writes.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioRow;

/**
 * Photo-booth media row that carries two variables, a reaction view model and a PrivaRioRow.
 */
public abstract class MediaActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMedia;

    /**
     * An image button, unlike the plain image views used for play, share and like.
     */
    @NonNull
    public final AppCompatImageButton btnAction;

    @NonNull
    public final AppCompatImageView imgPlay;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatImageView imgLike;

    /**
     * Binding of an included layout of type RowCommunityPrivarioStatsV2Binding, which is a different type from
     * FlowTagsBinding.
     */
    @NonNull
    public final RowCommunityPrivarioStatsV2Binding includeActionBar;

    @NonNull
    public final AppCompatTextView txtLabel;

    @NonNull
    public final AppCompatImageView imgBadge;

    @NonNull
    public final EmojiAppCompatTextView txtCaption;

    @NonNull
    public final ConstraintLayout lytRoot;

    @NonNull
    public final View divider;

    /**
     * Null until assigned, and set independently of mModel, so either can be null while the other
     * is not.
     */
    public ReactionLikeViewModel mViewModel;

    public PrivaRioRow mModel;

    /**
     * Arguments are assigned one to one in field order, and the included binding comes in as a
     * finished binding object.
     */
    public MediaActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgMedia, AppCompatImageButton btnAction, AppCompatImageView imgPlay,
            AppCompatImageView imgShare, AppCompatImageView imgLike,
            RowCommunityPrivarioStatsV2Binding includeActionBar, AppCompatTextView txtLabel,
            AppCompatImageView imgBadge, EmojiAppCompatTextView txtCaption,
            ConstraintLayout lytRoot, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMedia = imgMedia;
        this.btnAction = btnAction;
        this.imgPlay = imgPlay;
        this.imgShare = imgShare;
        this.imgLike = imgLike;
        // Stored as is; its own views are reached through this reference.
        this.includeActionBar = includeActionBar;
        this.txtLabel = txtLabel;
        this.imgBadge = imgBadge;
        this.txtCaption = txtCaption;
        this.lytRoot = lytRoot;
        this.divider = divider;
    }
}
