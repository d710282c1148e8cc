/*
 * Returns a constant fully qualified class name of a food view model.
 */
package app.food.ui;

public final class FoodViewModelClassName {
    public static String getFoodViewModelClassName() {
        return "com.dallenia.food.viewmodels.FoodViewModel";
    }
}
