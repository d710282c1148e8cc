package food;

import com.dallenia.food.endpoint.FoodAndNutritionEndPoint;

import dagger.internal.Preconditions;

/**
 * Factory for the food and nutrition end point, built by {@link FoodAndNutritionProvider}.
 */
public final class FoodEndPointProvider {
  private FoodEndPointProvider() {
  }

  public static FoodAndNutritionEndPoint provideFoodEndPoint() {
    return Preconditions.checkNotNullFromProvides(
        FoodAndNutritionProvider.INSTANCE.provideFoodEndPoint());
  }
}
