package delta;

import com.dallenia.food.views.fragments.FoodItemDetailsFragment;

import food.injection.FoodItemDetailsComponent;

/**
 * Injector for FoodItemDetailsFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface FoodItemDetailsFragment_GeneratedInjector extends FoodItemDetailsComponent {
  void injectFoodItemDetailsFragment(FoodItemDetailsFragment foodItemDetailsFragment);

  /**
   * The Hilt base of FoodItemDetailsFragment casts its component to FoodItemDetailsComponent and
   * calls this method; it runs the same injection as injectFoodItemDetailsFragment.
   */
  @Override
  default void inject(FoodItemDetailsFragment foodItemDetailsFragment) {
    injectFoodItemDetailsFragment(foodItemDetailsFragment);
  }
}
