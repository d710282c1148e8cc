package food;

import app.food.dao.FoodDao;

import dagger.internal.Preconditions;

/**
 * Factory for the food DAO, read from {@link FoodAndNutritionProvider} on every call.
 */
public final class FoodDaoProvider {
  private FoodDaoProvider() {
  }

  public static FoodDao provideFoodDao() {
    return Preconditions.checkNotNullFromProvides(FoodAndNutritionProvider.INSTANCE.getFoodStore());
  }
}
