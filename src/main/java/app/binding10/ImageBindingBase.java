/*
 * Abstract data binding for an image card that holds final references to its card view, cover
 * image, action button and title, subtitle and footer texts, along with the ProductBrandsItem it
 * displays. The constructor stores exactly the views passed in, so a subclass must supply them in
 * the declared order, and all of them are marked non-null.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tracker.cards.ProductBrandsItem;

public abstract class ImageBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Holds the ProductBrandsItem bound to this card; stays null until assigned.
     */
    public ProductBrandsItem mViewModel;

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, MaterialCardView cardView, ShapeableImageView coverImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
