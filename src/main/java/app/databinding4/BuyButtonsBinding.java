/*
 * Abstract binding base for a layout with an add button, a buy button and a guideline. The
 * subclass constructor looks up the views, and this base stores them as final fields after passing
 * the rest to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BuyButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final Guideline guideline;

  public BuyButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, MaterialButton buyButton, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buyButton = buyButton;
    this.guideline = guideline;
  }
}
