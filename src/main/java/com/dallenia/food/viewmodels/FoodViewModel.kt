package com.dallenia.food.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity
import app.food.repository.FoodRepository
import com.dallenia.food.data.models.FoodCategoriesRequest
import result.Success

/**
 * The food guide's data for its screens: categories and foods, from the network when it answers
 * and from the cached tables otherwise.
 */
class FoodViewModel(private val repository: FoodRepository) : ViewModel() {

    /**
     * One page of categories. A failed first page falls back to the cached categories.
     */
    fun loadFoodCategories(page: Int): LiveData<List<FoodCategoryEntity>> = liveData {
        val (result, categories) = repository.loadFoodCategories(FoodCategoriesRequest(page))
        if (result is Success || page != 1) {
            emit(categories)
        } else {
            emit(repository.getCachedCategories())
        }
    }

    /**
     * One page of the foods of a category. A failed first page falls back to the cached foods.
     */
    fun loadFoodItems(categoryId: Int, page: Int): LiveData<List<FoodEntity>> = liveData {
        val params = hashMapOf("categoryId" to categoryId.toString(), "page" to page.toString())
        val (result, foods) = repository.loadFoodItems(params)
        if (result is Success || page != 1) {
            emit(foods)
        } else {
            emit(repository.getCachedFoods(categoryId))
        }
    }

    /**
     * One page of the foods whose name matches the search text.
     */
    fun searchFoods(query: String, page: Int): LiveData<List<FoodEntity>> = liveData {
        val params = hashMapOf("q" to query, "page" to page.toString())
        emit(repository.loadFoodItems(params).second)
    }

    /**
     * One food by its id, as a link or a post names it; null when it cannot be loaded.
     */
    fun loadFood(foodId: String): LiveData<FoodEntity?> = liveData {
        val params = hashMapOf("foodId" to foodId, "page" to "1")
        emit(repository.loadFoodItems(params).second.firstOrNull())
    }
}
