/*
 * Declares Retrofit endpoints for product data: paged category and sub-category lists, landing
 * data fetched by two different filter sets, paged bought products, and a form-encoded
 * reward-points post. Each call returns an RxJava Single wrapping a Response of its DTO. Query
 * parameters declared nullable are dropped from the URL when null, as Retrofit does with null
 * @Query values. The two landing calls share one path and differ only in which query parameters
 * they send.
 */
package com.dallenia.products.data

import com.dallenia.products.data.dtos.ProductCategoriesEntity
import com.dallenia.products.data.dtos.ProductLandingEntity
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity
import com.dallenia.products.data.dtos.ProductsBoughtEntity
import com.dallenia.products.v2.data.dtos.ProductsRewardsEntityV2
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Keeps Kotlin from adding wildcard types to the generated Java signatures, so Retrofit reads the
 * parameter and return types as declared.
 */
@JvmSuppressWildcards
interface ProductsEndPoints {

    /**
     * [getProductCategories] query categories for product
     */
    @GET("product/category")
    fun getProductCategories(@Query("product_stage") productStage: String,
                             @Query("page") page: Int,
                             @Query("stage") stage: Int,
                             @Query("stage_type") stageType: String): Single<Response<ProductCategoriesEntity>>

    /**
     * [getProductSubCategory] query sub-categories for product
     */
    @GET("product/sub_category")
    fun getProductSubCategory(@Query("product_stage") productStage: String,
                              @Query("category") category: String,
                              @Query("page") page: Int,
                              @Query("stage") stage: Int,
                              @Query("stage_type") stageType: String): Single<Response<ProductSubCategoriesEntity>>



    /**
     * Filters landing data by stage type and stage number; either may be null, and that parameter
     * is then left out.
     */
    @GET("product/landing")
    fun getProductLanding(   @Query("stage_type") stageType: String?,
                             @Query("stage") stageNo: Int?): Single<Response<ProductLandingEntity>>

    /**
     * Hits the same landing path but filters by product_stage and category instead; category is
     * always sent.
     */
    @GET("product/landing")
    fun getProductLandingDataFromStageKey(@Query("product_stage") stageKey: String?,
                                            @Query("category") category: String) : Single<Response<ProductLandingEntity>>

    /**
     * Sends only the page number, with no stage filter.
     */
    @GET("product/bought")
    fun getProductsBought(@Query("page") page:Int): Single<Response<ProductsBoughtEntity>>

    @FormUrlEncoded
    @POST(value = "reward/point/add")
    fun getRewards(@FieldMap params: HashMap<String, String>) : Single<Response<ProductsRewardsEntityV2>>


}
