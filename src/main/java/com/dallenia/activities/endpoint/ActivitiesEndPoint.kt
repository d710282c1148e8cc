package com.dallenia.activities.endpoint

import com.dallenia.activities.data.entities.ActivityCategoriesEntity
import com.dallenia.activities.data.entities.ActivityDetailsEntity
import com.dallenia.activities.data.entities.ActivitySearchEntity
import com.dallenia.activities.data.entities.CategoryItemsEntity
import com.dallenia.utils.network.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tw.o_2

/**
 * Paths are relative and resolve against the Retrofit base URL.
 */
interface ActivitiesEndPoint {
    @GET("activity/categories")
    fun fetchActivityCategories(): o_2<Response<ActivityCategoriesEntity>>

    /**
     * Both values are sent as query strings, e.g. ?page=2&categoryId=5.
     */
    @GET("activity/categories/items")
    fun fetchCategoryItems(
        @Query("page")
        page: String,
        @Query("categoryId")
        categoryId: String
    ): o_2<Response<CategoryItemsEntity>>

    /**
     * Retrofit URL-encodes the search text sent as "q".
     */
    @GET("activity/search")
    fun searchActivity(
        @Query("page")
        pageNo: String,
        @Query("q")
        query: String,
    ): o_2<Response<ActivitySearchEntity>>

    @GET("activity/categories/item/detail")
    fun fetchActivityDetails(
        @Query("itemId")
        itemId: String
    ): o_2<Response<ActivityDetailsEntity>>
}
