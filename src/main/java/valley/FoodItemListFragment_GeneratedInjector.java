package valley;

import com.dallenia.food.views.fragments.FoodItemListFragment;

import food.injection.FoodItemListComponent;

/**
 * Injector for FoodItemListFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface FoodItemListFragment_GeneratedInjector extends FoodItemListComponent {
  void injectFoodItemListFragment(FoodItemListFragment foodItemListFragment);

  /**
   * The Hilt base of FoodItemListFragment casts its component to FoodItemListComponent and calls
   * this method; it runs the same injection as injectFoodItemListFragment.
   */
  @Override
  default void inject(FoodItemListFragment foodItemListFragment) {
    injectFoodItemListFragment(foodItemListFragment);
  }
}
