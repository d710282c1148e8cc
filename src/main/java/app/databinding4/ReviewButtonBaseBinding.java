/*
 * Base for a layout whose one button is bound to a WriteReviewItem. Subclasses supply the button
 * and implement setViewModel, while getViewModel returns the stored item.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.products.ui.WriteReviewItem;

public abstract class ReviewButtonBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton button;
  // variables
  public WriteReviewItem mViewModel;
  public ReviewButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.button.MaterialButton button
      ) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }
  /**
   * WriteReviewButtonBinding implements this by storing the item in mViewModel and scheduling a
   * rebind.
   */
  public abstract void setViewModel(WriteReviewItem viewModel);

  public WriteReviewItem getViewModel() {
    return mViewModel;
  }
}
