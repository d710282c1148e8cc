/*
 * Declares the Retrofit calls that read and change a cart. Each suspend method takes the full
 * request address through @Url, so the caller picks the endpoint path rather than this interface.
 * Each call returns the HTTP response wrapping the app's network Response envelope around cart
 * data or cart config data.
 */
package com.dallenia.ecommerce.cart.endpoint

import com.dallenia.ecommerce.cart.data.models.CartConfigResponse
import com.dallenia.ecommerce.cart.data.models.CartDataResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CartEndPoint {
    @GET
    suspend fun fetchCartItems(@Url url: String?): Response<com.dallenia.utils.network.Response<CartDataResponse>>

    @DELETE
    suspend fun removeCartItem(@Url url: String?): Response<com.dallenia.utils.network.Response<CartDataResponse>>

    /**
     * This is a form-encoded POST, so each entry of data is sent as one form field in the body.
     * addProductToCart below uses the same request shape.
     */
    @FormUrlEncoded
    @POST
    suspend fun updateItemQuantity(
        @FieldMap data: HashMap<String, String>,
        @Url url: String?
    ): Response<com.dallenia.utils.network.Response<CartDataResponse>>

    @FormUrlEncoded
    @POST
    suspend fun addProductToCart(
        @FieldMap data: HashMap<String, String>,
        @Url url: String?
    ): Response<com.dallenia.utils.network.Response<CartDataResponse>>

    @GET
    suspend fun fetchCartConfigData(@Url url: String?): Response<com.dallenia.utils.network.Response<CartConfigResponse>>
}
