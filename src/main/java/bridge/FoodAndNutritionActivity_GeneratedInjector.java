package bridge;

import app.injection.FoodActivityComponent;

import com.dallenia.food.views.activities.FoodAndNutritionActivity;

/**
 * Injector for FoodAndNutritionActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface FoodAndNutritionActivity_GeneratedInjector extends FoodActivityComponent {
  void injectFoodAndNutritionActivity(FoodAndNutritionActivity foodAndNutritionActivity);

  /**
   * The Hilt base of FoodAndNutritionActivity casts its component to FoodActivityComponent and
   * calls this method; it runs the same injection as injectFoodAndNutritionActivity.
   */
  @Override
  default void inject(FoodAndNutritionActivity foodAndNutritionActivity) {
    injectFoodAndNutritionActivity(foodAndNutritionActivity);
  }
}
