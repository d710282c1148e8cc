/*
 * Card row binding that keeps an icon, the card, a content layout, four text views and a divider,
 * plus one variable, a RecommendedPostRow, held in mItem. A concrete subclass implements setItem,
 * while getItem only reads mItem back.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.RecommendedPostRow;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final MaterialCardView cardItem;

    @NonNull
    public final ConstraintLayout lytContent;

    @NonNull
    public final EmojiAppCompatTextView txtTitle;

    @NonNull
    public final EmojiAppCompatTextView txtSubtitle;

    @NonNull
    public final AppCompatTextView txtMeta;

    @NonNull
    public final EmojiAppCompatTextView txtExtra;

    @NonNull
    public final View divider;

    /**
     * Null until assigned; it is public, so it can be written without going through setItem.
     */
    public RecommendedPostRow mItem;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgIcon, MaterialCardView cardItem, ConstraintLayout lytContent,
            EmojiAppCompatTextView txtTitle, EmojiAppCompatTextView txtSubtitle,
            AppCompatTextView txtMeta, EmojiAppCompatTextView txtExtra, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.cardItem = cardItem;
        this.lytContent = lytContent;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtMeta = txtMeta;
        this.txtExtra = txtExtra;
        this.divider = divider;
    }

    /**
     * Abstract here, so whether the row also reaches mItem and the views depends on the subclass.
     */
    public abstract void setItem(RecommendedPostRow item);

    /**
     * Returns the stored reference as is, or null before anything has been assigned.
     */
    public RecommendedPostRow getItem() {
        return mItem;
    }
}
