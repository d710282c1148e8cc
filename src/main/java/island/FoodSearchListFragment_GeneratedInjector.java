package island;

import com.dallenia.food.views.fragments.FoodSearchListFragment;

import food.injection.FoodSearchListComponent;

/**
 * Injector for FoodSearchListFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface FoodSearchListFragment_GeneratedInjector extends FoodSearchListComponent {
  void injectFoodSearchListFragment(FoodSearchListFragment foodSearchListFragment);

  /**
   * The Hilt base of FoodSearchListFragment casts its component to FoodSearchListComponent and
   * calls this method; it runs the same injection as injectFoodSearchListFragment.
   */
  @Override
  default void inject(FoodSearchListFragment foodSearchListFragment) {
    injectFoodSearchListFragment(foodSearchListFragment);
  }
}
