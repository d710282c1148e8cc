/*
 * Base for product detail layouts, holding seven text views and the ProductInfoModel variable. A
 * subclass finds the views and passes them through the constructor with the observed-field slot
 * count, and each is stored once. The view fields are final, while mViewModel is left for
 * subclasses to set and read.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductInfoModel;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ratingText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  // variables
  public ProductInfoModel mViewModel;
  /**
   * Views are assigned by parameter position, so a subclass must pass them in this order: title,
   * subtitle, detail, price, rating, count, footer.
   */
  public ProductDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView detailText
      , androidx.appcompat.widget.AppCompatTextView priceText
      , androidx.appcompat.widget.AppCompatTextView ratingText
      , androidx.appcompat.widget.AppCompatTextView countText
      , androidx.appcompat.widget.AppCompatTextView footerText
      ) {
    // localFieldCount sizes the parent's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.footerText = footerText;
  }
}
