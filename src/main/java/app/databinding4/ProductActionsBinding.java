/*
 * Abstract binding base for the product actions layout. It keeps nine views as final fields: seven
 * text views, one image view and a separator. It also holds a mutable short-info view model, which
 * the generated subclass reads in executeBindings to fill texts, visibilities and a click
 * listener.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ProductShortInfoViewModel;

public abstract class ProductActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionLabel;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Left null by this constructor; the subclass's setViewModel assigns it, and a null value makes
   * every bound text null and the empty-checked views GONE.
   */
  public ProductShortInfoViewModel viewModel;

  public ProductActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionLabel, AppCompatTextView discountView, AppCompatTextView priceView,
      AppCompatTextView nameView, AppCompatTextView subtitleView, AppCompatTextView footerView,
      AppCompatImageView actionImage, View separatorView, AppCompatTextView titleView) {
    // _localFieldCount tells the base how many observable slots to track; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLabel = actionLabel;
    this.discountView = discountView;
    this.priceView = priceView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.actionImage = actionImage;
    this.separatorView = separatorView;
    this.titleView = titleView;
  }
}
