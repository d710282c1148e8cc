package com.dallenia.food.endpoint

import com.dallenia.food.data.models.FoodCategoriesRequest
import com.dallenia.food.data.models.FoodCategoriesResponse
import com.dallenia.food.data.models.FoodItemsResponse
import com.dallenia.utils.network.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The food guide ("can I eat"): its categories page by page, and the foods of a category or of a
 * search. Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
interface FoodAndNutritionEndPoint {

    @POST("food/categories")
    suspend fun fetchFoodCategories(@Body postData: FoodCategoriesRequest): retrofit2.Response<Response<FoodCategoriesResponse>>

    /**
     * The map carries "page" and either "categoryId" or the search text "q", each as a form field.
     */
    @FormUrlEncoded
    @POST("food/items")
    suspend fun fetchFoodCategoryItems(@FieldMap postData: HashMap<String, String>): retrofit2.Response<Response<FoodItemsResponse>>
}
