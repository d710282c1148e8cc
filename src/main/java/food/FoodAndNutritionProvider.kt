package food

import app.feature.experience.AppDatabaseProvider
import app.food.dao.FoodDao
import app.network.RetrofitFactory
import com.dallenia.food.endpoint.FoodAndNutritionEndPoint

/**
 * Provides the food and nutrition store and endpoint instances.
 */
object FoodAndNutritionProvider {
    /**
     * To create instance (storage) for store food and nutrition data using room dao.
     */
    fun getFoodStore(): FoodDao {
        // Looks up the DAO on each call; nothing is cached in this object.
        return AppDatabaseProvider.getDbInstance().foodDao()
    }

    /**
     * To provide endPoint instance for http call.
     */
    fun provideFoodEndPoint(): FoodAndNutritionEndPoint =
        RetrofitFactory.getRetrofit().create(FoodAndNutritionEndPoint::class.java)
}
