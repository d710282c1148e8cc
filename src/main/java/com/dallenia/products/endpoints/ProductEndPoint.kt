/*
 * Declares Retrofit suspend calls that each GET a full URL supplied by the caller and wrap the
 * body in the app's network Response type. Callers read the HTTP status from the outer Response
 * and the payload from the inner one.
 */
package com.dallenia.products.endpoints

import com.dallenia.products.data.dtos.FullIngredientsResponse
import com.dallenia.products.data.dtos.ProductVariationResponse
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ProductEndPoint {


    @GET
    suspend fun getProductDetails(
        @Url url: String
    ): Response<com.dallenia.utils.network.Response<ProductDetailsEntityV2>>


    @GET
    suspend fun getProductVariantDetail(
        @Url url: String
    ): Response<com.dallenia.utils.network.Response<ProductVariationResponse>>

    @GET
    suspend fun getProductFullKeyIngredients(
        @Url url: String
    ): Response<com.dallenia.utils.network.Response<FullIngredientsResponse>>


}
