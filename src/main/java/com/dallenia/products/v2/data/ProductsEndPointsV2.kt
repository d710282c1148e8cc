/*
 * Declares the HTTP calls for buying a product, liking or disliking a review, fetching a
 * sub-category with its product list, a product's details and its reviews, and adding a review.
 * The POST calls are form-encoded, turning each map entry into a form field, while the GET calls
 * pass master_product_key as a query parameter.
 */
package com.dallenia.products.v2.data

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.products.v2.data.dtos.ProductReviewEntityV2
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.products.v2.data.dtos.ReviewLikeDisLikeEntity
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for product v2 data. Every call returns Single wrapping the shared Response
 * type.
 */
interface ProductsEndPointsV2 {
    /**
     * Values may be of any type; Retrofit turns each into a string form field.
     */
    @FormUrlEncoded
    @POST("product/bought")
    fun buyProduct(@FieldMap params: HashMap<String, Any>): Single<Response<Any>>

    @FormUrlEncoded
    @POST("product/review/like")
    fun productReviewLike(@FieldMap params: HashMap<String, String>): Single<Response<ReviewLikeDisLikeEntity>>

    @FormUrlEncoded
    @POST("product/review/dislike")
    fun productReviewDislike(@FieldMap params: HashMap<String, String>): Single<Response<ReviewLikeDisLikeEntity>>

    /**
     * Returns the sub-category's info together with its product list for one master key.
     */
    @GET("product/v2/sub_category/detail")
    fun getProductInfoAndProductList(@Query(value = "master_product_key") masterProductKey: String):
            Single<Response<ProductSubCategoryDetailEntityV2>>

    @GET("product/v2/detail")
    fun getProductDetail(@Query(value = "master_product_key") masterProductKey: String):
            Single<Response<ProductDetailsEntityV2>>

    /**
     * Reviews come one page at a time, with the page number and the sort_by value sent as query
     * parameters next to the product key.
     */
    @GET("product/v2/reviews")
    fun getProductReviews(
        @Query(value = "page") page: Int,
        @Query(value = "master_product_key") masterProductKey: String,
        @Query("sort_by") reviewSortType: String
    ): Single<Response<ProductReviewEntityV2>>

    /**
     * The reply carries a RewardUpdate rather than the review itself.
     */
    @POST("product/v2/review/add")
    @FormUrlEncoded
    fun addProductReview(@FieldMap params: HashMap<String, String>): Single<Response<RewardUpdate>>
}
