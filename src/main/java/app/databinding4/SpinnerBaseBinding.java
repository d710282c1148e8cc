/*
 * Abstract binding holding a dropdown spinner and a text view for the review-sort row, plus the
 * ReviewSortViewModel that a subclass stores through setViewModel; getViewModel returns that
 * model, or null before one is set.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ReviewSortViewModel;

public abstract class SpinnerBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner dropdownSpinner;

  @NonNull
  public final AppCompatTextView valueText;

  public ReviewSortViewModel mSpinnerViewModel;

  public SpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner dropdownSpinner, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownSpinner = dropdownSpinner;
    this.valueText = valueText;
  }

  public abstract void setViewModel(ReviewSortViewModel viewModel);

  public ReviewSortViewModel getViewModel() {
    return mSpinnerViewModel;
  }
}
