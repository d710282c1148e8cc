/*
 * Dagger component contract with one method that injects dependencies into
 * FoodAndNutritionActivity.
 */
package app.injection;

import com.dallenia.food.views.activities.FoodAndNutritionActivity;

public interface FoodActivityComponent {
    void inject(FoodAndNutritionActivity activity);
}
