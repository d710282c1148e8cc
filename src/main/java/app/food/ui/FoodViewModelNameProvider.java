package app.food.ui;

import app.factory.EndPointFactory;
import app.provider.EndPointProvider;

public final class FoodViewModelNameProvider implements EndPointProvider {
    /**
     * Static lookup. The result is whatever EndPointFactory builds from the class name string.
     */
    public static String resolveFoodViewModelName() {
        return EndPointFactory.createEndPoint(FoodViewModelClassName.getFoodViewModelClassName());
    }
}
