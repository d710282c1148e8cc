/*
 * Gathers the parts of a card bound to a PrivaRioItemModel: a close button, three image views, a
 * content layout, the card, a plain TextView title, two emoji text views and two bare View fields.
 * The constructor stores all thirteen references once; mViewModel stays null until assigned.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.PrivaRioItemModel;

/**
 * Card binding for a PrivaRioItemModel, mixing plain views with two included layouts. infoLayout
 * and headerLayout are child bindings, not views.
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    /**
     * thumbnailImage, iconImage and badgeImage share one type; only the constructor's argument
     * order maps each to its field.
     */
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final SwitcherItemBinding infoLayout;
    @NonNull
    public final RowCommunityPrivarioStatsV2Binding headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * A framework TextView rather than an AppCompat or emoji variant, so within this card emoji
     * processing applies only to subtitleText and descriptionText.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final EmojiAppCompatTextView subtitleText;
    @NonNull
    public final EmojiAppCompatTextView descriptionText;
    /**
     * Typed as plain View like divider; both accept any view, so swapping them in the constructor
     * still compiles.
     */
    @NonNull
    public final View overlayView;
    public PrivaRioItemModel mViewModel;

    /**
     * The two bindings arrive already built and are kept as given; nothing here inflates or checks
     * them.
     */
    public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, AppCompatImageView thumbnailImage, AppCompatImageView iconImage, AppCompatImageView badgeImage, SwitcherItemBinding infoLayout, RowCommunityPrivarioStatsV2Binding headerLayout, LinearLayout contentLayout, MaterialCardView cardView, TextView titleText, View divider, EmojiAppCompatTextView subtitleText, EmojiAppCompatTextView descriptionText, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.overlayView = overlayView;
    }
}
