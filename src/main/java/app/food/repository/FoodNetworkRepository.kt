/*
 * Turns Retrofit responses from FoodAndNutritionEndPoint into ApiResult values for the food
 * screens. Both methods follow the same steps: they await the endpoint call, check the HTTP
 * status, then check the body's own isSuccess flag. FoodRepository consumes both results and
 * caches data only from Success.
 */
package app.food.repository

import com.dallenia.food.data.models.FoodCategoriesRequest
import com.dallenia.food.data.models.FoodCategoriesResponse
import com.dallenia.food.data.models.FoodItemsResponse
import com.dallenia.food.endpoint.FoodAndNutritionEndPoint
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class FoodNetworkRepository (private val foodEndPoint: FoodAndNutritionEndPoint){

    /**
     * Three outcomes: a non-2xx HTTP status or a 2xx with no body gives Failure, a body whose
     * isSuccess() is true gives Success, and any other 2xx body gives ApiError carrying that body.
     */
    suspend fun fetchFoodCategories(postData: FoodCategoriesRequest): ApiResult<Response<FoodCategoriesResponse>> {
        // Nothing here catches exceptions, so a network or parsing exception thrown by the
        // endpoint call propagates to the caller instead of becoming Failure.
        val response: retrofit2.Response<Response<FoodCategoriesResponse>> = foodEndPoint.fetchFoodCategories(postData)
        return if (response.isSuccessful) {
            val successResponse = response.body()
            if (successResponse != null && successResponse.isSuccess) {
                // The body is read a second time for the cast; successResponse is already known to
                // be non-null on this branch.
                Success(response.body() as Response<FoodCategoriesResponse>)
            } else if (successResponse == null) {
                Failure(Throwable("Empty response body"))
            } else {
                ApiError(successResponse)
            }
        } else {
            // errorBody() is placed into the string template as is, so a null error body produces
            // the message "null".
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    /**
     * Uses the same three-way mapping as fetchFoodCategories. The string map is sent unchanged,
     * and FoodRepository also reads its "page" and "categoryId" keys.
     */
    suspend fun fetchFoodCategoryItems(postData: HashMap<String, String>): ApiResult<Response<FoodItemsResponse>> {
        val response: retrofit2.Response<Response<FoodItemsResponse>> = foodEndPoint.fetchFoodCategoryItems(postData)
        return if (response.isSuccessful) {
            val successResponse = response.body()
            if (successResponse != null && successResponse.isSuccess) {
                Success(response.body() as Response<FoodItemsResponse>)
            } else if (successResponse == null) {
                Failure(Throwable("Empty response body"))
            } else {
                ApiError(successResponse)
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }
}
