/*
 * Stores the category image and name views, each set once in the constructor, and a
 * FoodCategoryRow field that setViewModel implementations can write.
 */
package app.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import food.viewmodel.FoodCategoryRow;

/**
 * Base for row_food_category: the category image and name. RowFoodCategoryBinding supplies the
 * views and the setViewModel body.
 */
public abstract class FoodCategoryBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryImage;
  @NonNull
  public final AppCompatTextView categoryName;

  public FoodCategoryRow viewModel;

  public FoodCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView categoryImage
      , AppCompatTextView categoryName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  /**
   * Left abstract so each row binding decides how a new row is stored and shown; the field above
   * is not set in this class.
   */
  public abstract void setViewModel(FoodCategoryRow viewModel);
}
