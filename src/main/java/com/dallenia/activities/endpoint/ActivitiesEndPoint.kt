/*
 * Declares the Retrofit GET calls for activity categories, category items, search and item
 * details, each returning a Single that delivers one Response-wrapped entity. Page numbers and ids
 * are passed as string query parameters.
 */
package com.dallenia.activities.endpoint

import com.dallenia.activities.data.entities.ActivityCategoriesEntity
import com.dallenia.activities.data.entities.ActivityDetailsEntity
import com.dallenia.activities.data.entities.ActivitySearchEntity
import com.dallenia.activities.data.entities.CategoryItemsEntity
import com.dallenia.utils.network.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface ActivitiesEndPoint {
    @GET("activity/categories")
    fun fetchActivityCategories(): Single<Response<ActivityCategoriesEntity>>

    @GET("activity/categories/items")
    fun fetchCategoryItems(
        @Query("page")
        page: String,
        @Query("categoryId")
        categoryId: String
    ): Single<Response<CategoryItemsEntity>>

    /**
     * The search text goes out as q alongside the page number, and Retrofit URL-encodes both
     * values.
     */
    @GET("activity/search")
    fun searchActivity(
        @Query("page")
        pageNo: String,
        @Query("q")
        query: String,
    ): Single<Response<ActivitySearchEntity>>

    @GET("activity/categories/item/detail")
    fun fetchActivityDetails(
        @Query("itemId")
        itemId: String
    ): Single<Response<ActivityDetailsEntity>>
}
