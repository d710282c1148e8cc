/*
 * Declares the Retrofit calls for orders, shipping methods, invoices and cart edits. Every method
 * is a suspend call that takes its full address from the caller through @Url, so paths are built
 * outside this interface. Extra parameters travel in the query string, except for the quantity
 * update, which sends them as a form body. Each result pairs the HTTP status from Retrofit's
 * Response with the app's own response envelope around the payload.
 */
package com.dallenia.ecommerce.order.endpoint

import com.dallenia.ecommerce.cart.data.models.CartDataResponse
import com.dallenia.ecommerce.order.data.models.CreateOrderResponse
import com.dallenia.ecommerce.order.data.models.OrderDetailsResponse
import com.dallenia.ecommerce.order.data.models.ShippingMethod
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface OrderEndPoint {

    /**
     * Although this is a POST, the params map is sent in the query string, not in the request
     * body.
     */
    @POST()
    suspend fun createOrder(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
    ): Response<com.dallenia.utils.network.Response<CreateOrderResponse>>

    @GET
    suspend fun fetchShippingMethod(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<List<ShippingMethod>>>

    @GET
    suspend fun getOrders(
        @Url url: String,
    ): Response<com.dallenia.utils.network.Response<List<OrderDetailsResponse>>>

    @GET
    suspend fun getOrderDetails(
        @Url url: String?,
    ): Response<com.dallenia.utils.network.Response<OrderDetailsResponse>>

    @GET
    suspend fun getInvoiceURLDownloadResponse(
        @Url url: String?,
    ): Response<com.dallenia.utils.network.Response<OrderDetailsResponse>>

    @DELETE
    suspend fun removeCartItem(
        @Url url: String?,
        @QueryMap params: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<CartDataResponse>>

    @FormUrlEncoded
    @POST
    suspend fun updateItemQuantity(
        @FieldMap params: HashMap<String, String>,
        @Url url: String?
    ): Response<com.dallenia.utils.network.Response<CartDataResponse>>
}
