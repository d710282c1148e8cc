/*
 * Exposes that class name, with Dagger's non-null check applied to the returned value.
 */
package app.food.ui;

import dagger.internal.Preconditions;

public final class FoodViewModelNameProvider {
    public static String resolveFoodViewModelName() {
        return Preconditions.checkNotNullFromProvides(FoodViewModelClassName.getFoodViewModelClassName());
    }
}
