/*
 * Stores the ten views of a food card, each set once in the constructor, and the FoodItemRow field
 * that setViewModel implementations can write.
 */
package app.feedback.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import food.viewmodel.FoodItemRow;

/**
 * Base for the food card of row_food_item: the name, the four permission badges, the image and
 * category, and the unbound views first, second and separator. FoodItemBinding passes the views in
 * the order of this constructor.
 */
public abstract class FoodItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;
  @NonNull
  public final AppCompatImageView firstBadge;
  @NonNull
  public final AppCompatImageView secondBadge;
  @NonNull
  public final AppCompatImageView thirdBadge;
  @NonNull
  public final AppCompatImageView fourthBadge;
  @NonNull
  public final LinearLayout first;
  @NonNull
  public final AppCompatImageView foodImage;
  @NonNull
  public final AppCompatTextView foodCategory;
  @NonNull
  public final LinearLayout second;
  @NonNull
  public final View separator;

  /**
   * Nothing in this class writes it; setViewModel is left to the subclass.
   */
  public FoodItemRow viewModel;

  /**
   * The four badge parameters share the AppCompatImageView type with foodImage, and first and
   * second are both LinearLayout, so a swapped argument compiles yet binds the wrong view.
   */
  public FoodItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView name
      , AppCompatImageView firstBadge
      , AppCompatImageView secondBadge
      , AppCompatImageView thirdBadge
      , AppCompatImageView fourthBadge
      , LinearLayout first
      , AppCompatImageView foodImage
      , AppCompatTextView foodCategory
      , LinearLayout second
      , View separator
  ) {
    // Passes the number of observed fields to the base before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
    this.fourthBadge = fourthBadge;
    this.first = first;
    this.foodImage = foodImage;
    this.foodCategory = foodCategory;
    this.second = second;
    this.separator = separator;
  }

  public abstract void setViewModel(FoodItemRow viewModel);
}
