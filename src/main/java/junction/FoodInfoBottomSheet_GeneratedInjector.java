package junction;

import com.dallenia.food.views.fragments.FoodInfoBottomSheet;

import food.injection.FoodInfoBottomSheetComponent;

/**
 * Injector for FoodInfoBottomSheet. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface FoodInfoBottomSheet_GeneratedInjector extends FoodInfoBottomSheetComponent {
  void injectFoodInfoBottomSheet(FoodInfoBottomSheet foodInfoBottomSheet);

  /**
   * The Hilt base of FoodInfoBottomSheet casts its component to FoodInfoBottomSheetComponent and
   * calls this method; it runs the same injection as injectFoodInfoBottomSheet.
   */
  @Override
  default void inject(FoodInfoBottomSheet foodInfoBottomSheet) {
    injectFoodInfoBottomSheet(foodInfoBottomSheet);
  }
}
