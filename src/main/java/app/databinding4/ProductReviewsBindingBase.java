/*
 * Holds final references to the review card's views (helpful and not-helpful check boxes, profile,
 * cover and badge images, a rating bar, two text switchers and several text views), together with
 * the ProductReviewViewModel variable. A subclass supplies the views from its inflated layout
 * through the constructor and implements setViewModel. This class assigns nothing to the views
 * itself.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.products.ui.ProductReviewViewModel;

public abstract class ProductReviewsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox helpfulCheckBox;

    @NonNull
    public final AppCompatCheckBox notHelpfulCheckBox;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * Each TextSwitcher holds a pair of child text views and animates from one to the other when
     * its text is set.
     */
    @NonNull
    public final TextSwitcher titleSwitcher;

    @NonNull
    public final TextSwitcher subtitleSwitcher;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The emoji text views draw emoji through EmojiCompat, unlike the plain AppCompatTextView
     * fields.
     */
    @NonNull
    public final EmojiAppCompatTextView nameText;

    @NonNull
    public final EmojiAppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView helpfulText;

    @NonNull
    public final EmojiAppCompatTextView reviewText;

    @NonNull
    public final EmojiAppCompatTextView summaryText;

    /**
     * item is public and not final, so a subclass can replace it when setViewModel is called; like
     * any object field, it starts out null.
     */
    public ProductReviewViewModel item;

    public ProductReviewsBindingBase(Object bindingComponent, View root, int localFieldId
            , AppCompatCheckBox helpfulCheckBox
            , AppCompatCheckBox notHelpfulCheckBox
            , ShapeableImageView profileImage
            , ShapeableImageView coverImage
            , AppCompatImageView badgeImage
            , AppCompatRatingBar ratingBar
            , TextSwitcher titleSwitcher
            , TextSwitcher subtitleSwitcher
            , AppCompatTextView titleText
            , EmojiAppCompatTextView nameText
            , EmojiAppCompatTextView bodyText
            , AppCompatTextView dateText
            , AppCompatTextView countText
            , AppCompatTextView helpfulText
            , EmojiAppCompatTextView reviewText
            , EmojiAppCompatTextView summaryText
    ) {
        // The int is passed unchanged to ViewDataBinding, which sizes its table of observed local
        // fields from it.
        super(bindingComponent, root, localFieldId);
        this.helpfulCheckBox = helpfulCheckBox;
        this.notHelpfulCheckBox = notHelpfulCheckBox;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.ratingBar = ratingBar;
        this.titleSwitcher = titleSwitcher;
        this.subtitleSwitcher = subtitleSwitcher;
        this.titleText = titleText;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.countText = countText;
        this.helpfulText = helpfulText;
        this.reviewText = reviewText;
        this.summaryText = summaryText;
    }

    /**
     * Declared abstract here so that code holding only this base type can still set the model.
     */
    public abstract void setViewModel(ProductReviewViewModel viewModel);
}
