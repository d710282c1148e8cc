/*
 * Declares Retrofit suspend calls that create (POST) or verify (GET) a commerce customer. Each
 * call takes its full URL at call time and returns the HTTP response wrapping CustomerData.
 */
package com.dallenia.ecommerce.customer.endpoint

import com.dallenia.ecommerce.customer.data.models.CustomerData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CustomerEndPoint {

    @POST
    suspend fun createCommerceCustomer(@Url url: String): Response<com.dallenia.utils.network.Response<CustomerData>>

    @GET
    suspend fun verifyCommerceCustomer(@Url url: String): Response<com.dallenia.utils.network.Response<CustomerData>>
}
