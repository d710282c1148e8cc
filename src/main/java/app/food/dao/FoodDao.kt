/*
 * Room access object for the foods and food_categories tables: suspend functions that insert a
 * food or category, list one category's foods or all categories, and delete all rows or one
 * category's foods.
 */
package app.food.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity

@Dao
interface FoodDao {
    /**
     * On a primary-key conflict the existing row is replaced rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFood(foods: FoodEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodCategory(foodCategory: FoodCategoryEntity)

    @Query("SELECT * FROM foods WHERE categoryId = :categoryId")
    suspend fun getFoodsByCategory(categoryId: Int): List<FoodEntity>

    @Query("select * from food_categories")
    suspend fun getFoodCategories(): List<FoodCategoryEntity>

    @Query("delete from foods")
    suspend fun deleteAllFoods()

    @Query("delete from food_categories")
    suspend fun deleteAllCategories()

    @Query("delete from foods where categoryId=:categoryId")
    suspend fun deleteFoodsByCategory(categoryId: Int)
}
