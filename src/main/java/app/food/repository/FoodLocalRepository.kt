/*
 * Wraps FoodDao as the local cache for food categories and foods; each suspend method forwards one
 * call to the DAO and adds no logic of its own.
 */
package app.food.repository

import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity
import app.food.dao.FoodDao

class FoodLocalRepository(
    private val foodDao: FoodDao
) {

    suspend fun insertCategory(category: FoodCategoryEntity) {
        foodDao.insertFoodCategory(category)
    }

    suspend fun insertFood(food: FoodEntity) {
        foodDao.insertFood(food)
    }

    suspend fun deleteFoodsByCategory(categoryId: Int) {
        foodDao.deleteFoodsByCategory(categoryId)
    }

    suspend fun getCategories() = foodDao.getFoodCategories()

    suspend fun getFoodsByCategory(categoryId: Int) =
        foodDao.getFoodsByCategory(categoryId)

    /**
     * Issues only the DAO's category deletion. FoodRepository calls this before it stores the
     * first page of categories.
     */
    suspend fun clearAll() {
        foodDao.deleteAllCategories()
    }
}
