/*
 * Abstract base for a product detail binding that holds nine views and the ProductListItem model.
 * The views are an icon, a product image and seven text views for title, subtitle, price, old
 * price, discount, rating and badge. A concrete subclass maps the views and passes them in.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.products.ui.ProductListItem;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public ProductListItem mViewModel;

    public ProductDetailBaseBinding(Object obj, View view, int localFieldCount, AppCompatImageView icon,
                                    ShapeableImageView image, AppCompatTextView title, AppCompatTextView subtitle,
                                    AppCompatTextView price, AppCompatTextView oldPrice, AppCompatTextView discount,
                                       AppCompatTextView rating, AppCompatTextView badge) {
        // localFieldCount sets how many observed-field slots the base ViewDataBinding reserves for
        // the subclass.
        super(obj, view, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceText = price;
        this.oldPriceText = oldPrice;
        this.discountText = discount;
        this.ratingText = rating;
        this.badgeText = badge;
    }
}
