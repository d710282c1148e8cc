package app.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import food.viewmodel.FoodIntroRow;

/**
 * Base for row_food_intro: the intro text of a food list. RowFoodIntroBinding supplies the view
 * and the setViewModel body.
 */
public abstract class FoodIntroBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView introText;

  public FoodIntroRow viewModel;

  public FoodIntroBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView introText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
  }

  public abstract void setViewModel(FoodIntroRow viewModel);
}
