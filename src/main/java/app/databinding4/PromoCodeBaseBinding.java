package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductAffiliatesViewModel;

/**
 * Base for the promo-code row. It holds the three text views passed in by the subclass constructor
 * and the current ProductAffiliatesViewModel, which the subclass writes into them.
 */
public abstract class PromoCodeBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView hintLabel;

  public ProductAffiliatesViewModel mPromoViewModel;

  public PromoCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView codeLabel, AppCompatTextView titleLabel, AppCompatTextView hintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.titleLabel = titleLabel;
    this.hintLabel = hintLabel;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; they do not write views
   * directly.
   */
  public abstract void setViewModel(ProductAffiliatesViewModel viewModel);
}
