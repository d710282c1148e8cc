package delta;

import com.dallenia.food.views.fragments.FoodCategoryListFragment;

import food.injection.FoodCategoryListComponent;

/**
 * Injector for FoodCategoryListFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface FoodCategoryListFragment_GeneratedInjector extends FoodCategoryListComponent {
  void injectFoodCategoryListFragment(FoodCategoryListFragment foodCategoryListFragment);

  /**
   * The Hilt base of FoodCategoryListFragment casts its component to FoodCategoryListComponent and
   * calls this method; it runs the same injection as injectFoodCategoryListFragment.
   */
  @Override
  default void inject(FoodCategoryListFragment foodCategoryListFragment) {
    injectFoodCategoryListFragment(foodCategoryListFragment);
  }
}
