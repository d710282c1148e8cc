package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tracker.cards.RecommendedPostCardViewModel;

/**
 * Base binding that holds the twelve views of a recommended post card. Each view is final and
 * assigned only in this constructor.
 */
public abstract class BaseProductCardBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ShapeableImageView brandImage;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * nameText, brandText and descriptionText are emoji-capable text views, unlike titleText and
     * priceText.
     */
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final EmojiAppCompatTextView brandText;
    @NonNull
    public final EmojiAppCompatTextView descriptionText;

    // Variable
    public RecommendedPostCardViewModel viewModel;

    /**
     * Constructor for the binding class.
     * @param _bindingComponent The data binding component.
     * @param _root The root view.
     * @param _localFieldCount The local field count.
     * @param cardView The cardview view.
     * @param titleText The title text view.
     * @param imageView The image view.
     * @param brandImage The brand image view.
     * @param badgeIcon The badge icon view.
     * @param contentLayout The content layout view.
     * @param infoLayout The info layout view.
     * @param priceText The price text view.
     * @param arrowIcon The arrow icon view.
     * @param nameText The name text view.
     * @param brandText The brand text view.
     * @param descriptionText The description text view.
     */
    public BaseProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialCardView cardView, AppCompatTextView titleText,
                                     AppCompatImageView imageView, ShapeableImageView brandImage,
                                     AppCompatImageView badgeIcon, ConstraintLayout contentLayout,
                                     ConstraintLayout infoLayout, AppCompatTextView priceText,
                                     AppCompatImageView arrowIcon, EmojiAppCompatTextView nameText,
                                     EmojiAppCompatTextView brandText, EmojiAppCompatTextView descriptionText) {
        // Subclasses must pass the views in this parameter order. The two ConstraintLayouts and
        // the three AppCompatImageViews share types, so a swapped pair compiles but holds the
        // wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.brandImage = brandImage;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.arrowIcon = arrowIcon;
        this.nameText = nameText;
        this.brandText = brandText;
        this.descriptionText = descriptionText;
    }

}
