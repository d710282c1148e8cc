/*
 * Keeps typed references to the views of a card shown for a RecommendedPostItem: an outer and a
 * secondary card, three image views, three constraint row layouts, three emoji-capable text views
 * and a header and footer text. All thirteen views arrive through the constructor and stay fixed;
 * only mViewModel can change afterward.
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

import app.community.rows.RecommendedPostItem;

public abstract class CardSummaryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    /**
     * The three row layouts are separate fields; code that handles rows by index has to map 0, 1
     * and 2 to rowOneLayout, rowTwoLayout and rowThreeLayout itself.
     */
    @NonNull
    public final ConstraintLayout rowOneLayout;
    @NonNull
    public final ConstraintLayout rowTwoLayout;
    @NonNull
    public final ConstraintLayout rowThreeLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * An EmojiAppCompatTextView rather than the plain AppCompatTextView used by headerText and
     * footerText, so text set here goes through the androidx emoji library.
     */
    @NonNull
    public final EmojiAppCompatTextView firstText;
    @NonNull
    public final EmojiAppCompatTextView secondText;
    @NonNull
    public final EmojiAppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Starts null; nothing in this class reads or writes it.
     */
    public RecommendedPostItem mViewModel;

    /**
     * Several parameters share a type, three ConstraintLayouts, three emoji text views and three
     * image views, so swapped arguments would compile and bind the wrong views; order must match
     * exactly.
     */
    public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageView iconImage, MaterialCardView secondaryCard, AppCompatImageView secondaryIcon, ConstraintLayout rowOneLayout, ConstraintLayout rowTwoLayout, ConstraintLayout rowThreeLayout, AppCompatTextView headerText, AppCompatImageView arrowIcon, EmojiAppCompatTextView firstText, EmojiAppCompatTextView secondText, EmojiAppCompatTextView thirdText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.secondaryCard = secondaryCard;
        this.secondaryIcon = secondaryIcon;
        this.rowOneLayout = rowOneLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.headerText = headerText;
        this.arrowIcon = arrowIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.footerText = footerText;
    }
}
