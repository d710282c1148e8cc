/*
 * Combines network fetching and local caching for food categories and food items. Each load method
 * fetches one page, and only on Success does it map the items with FoodMapper, collect them into a
 * list and insert them one by one into the local store. A first page clears the matching cache
 * before those inserts. The caller gets a pair of the raw ApiResult and the mapped list, and the
 * list is empty unless the call succeeded. The cached getters read the local repository directly,
 * with no network call.
 */
package app.food.repository

import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity
import com.dallenia.food.data.models.FoodCategoriesRequest
import com.dallenia.food.data.models.FoodCategoriesResponse
import com.dallenia.food.data.models.FoodItemsResponse
import com.dallenia.utils.network.Response
import mapper.FoodMapper
import result.ApiResult
import result.Success

class FoodRepository(
    private val networkRepository: FoodNetworkRepository,
    private val localRepository: FoodLocalRepository
) {
    suspend fun loadFoodCategories(foodCategoriesRequest: FoodCategoriesRequest): Pair<ApiResult<Response<FoodCategoriesResponse>>, ArrayList<FoodCategoryEntity>> {
        val response = networkRepository.fetchFoodCategories(foodCategoriesRequest)
        val data = arrayListOf<FoodCategoryEntity>()
        // The cache is cleared only after a successful fetch, so a failed refresh of the first
        // page keeps the existing cached categories.
        if (response is Success) {
            // the first page replaces the cached categories
            if (foodCategoriesRequest.page == 1) {
                localRepository.clearAll()
            }
            // A null response or a null categories list adds nothing, so a Success can still
            // return an empty list. Inserts run one per item in response order.
            response.data.response?.categories?.forEach { category ->
                val categoryEntity = FoodMapper.toFoodCategoryEntity(category)
                data.add(categoryEntity)
                localRepository.insertCategory(categoryEntity)
            }
            return Pair(response, data)
        }
        // Failure and ApiError results reach here with the empty list and leave the cache
        // untouched.
        return Pair(response, data)
    }

    suspend fun loadFoodItems(postData: HashMap<String, String>): Pair<ApiResult<Response<FoodItemsResponse>>, ArrayList<FoodEntity>> {
        val data = arrayListOf<FoodEntity>()
        val response: ApiResult<Response<FoodItemsResponse>> = networkRepository.fetchFoodCategoryItems(postData)
        if (response is Success) {
            // the first page replaces the cached foods of its category
            if (postData["page"] == "1") {
                // Example: page "1" with categoryId "7" deletes the cached foods of category 7
                // before the inserts. A missing categoryId skips the deletion, and a non-numeric
                // one makes toInt throw NumberFormatException.
                postData["categoryId"]?.toInt()?.let { categoryId ->
                    localRepository.deleteFoodsByCategory(categoryId)
                }
            }
            // As with categories, a null response or foodList gives an empty list even on Success.
            response.data.response?.foodList?.forEach { foodItem ->
                val foodEntity = FoodMapper.toFoodEntity(foodItem)
                data.add(foodEntity)
                localRepository.insertFood(foodEntity)
            }
            return Pair(response, data)
        }
        return Pair(response, data)
    }

    /**
     * Returns whatever the DAO has stored, including data from pages fetched earlier.
     */
    suspend fun getCachedCategories() = localRepository.getCategories()

    suspend fun getCachedFoods(categoryId: Int) =
        localRepository.getFoodsByCategory(categoryId)
}
