/*
 * Base for bought-product item layouts, holding a card, an image, three text views and the
 * ProductItemViewModel variable that a subclass binds into them. The constructor stores each view
 * once in a final field.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.products.bought.ProductItemViewModel;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView categoryText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView stageText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  // variables
  public ProductItemViewModel mViewModel;
  /**
   * Parameters map to fields by position: card, image, category, stage, label. ProductItemBinding
   * passes slots 5, 1, 4, 3 and 2.
   */
  public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.card.MaterialCardView cardView
      , androidx.appcompat.widget.AppCompatImageView image
      , androidx.appcompat.widget.AppCompatTextView categoryText
      , androidx.appcompat.widget.AppCompatTextView stageText
      , androidx.appcompat.widget.AppCompatTextView labelText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.categoryText = categoryText;
    this.stageText = stageText;
    this.labelText = labelText;
  }
}
