/*
 * Declares Retrofit suspend calls for addresses and contact data: saving, updating, listing,
 * deleting and marking a default shipping address, saving and listing billing addresses, looking
 * up pin codes and phone country codes, and reading and saving commerce contact details. Most
 * methods take the full URL through @Url, so the caller chooses the endpoint. The pin-code call
 * fixes its URL in the annotation, and three others supply a default URL. Every call returns the
 * raw retrofit2.Response wrapping the app's Response type, so callers must check the HTTP status
 * and the body themselves.
 */
package com.dallenia.ecommerce.address.endpoint

import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.address.models.ContactDetails
import com.dallenia.ecommerce.address.models.CountryOptionsResponse
import com.dallenia.ecommerce.address.models.PinCodeInformation
import com.dallenia.ecommerce.address.models.ShippingDetails
import com.dallenia.utils.network.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface AddressEndPoint {

    /**
     * Form encoding turns each map entry into a field of the request body. Retrofit throws if a
     * map key or value is null.
     */
    @FormUrlEncoded
    @PUT
    suspend fun updateShippingAddress(
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>

    @FormUrlEncoded
    @POST
    suspend fun saveShippingAddress(
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>

    @POST
    @FormUrlEncoded
    suspend fun saveBillingAddress(
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>

    @FormUrlEncoded
    @PUT
    suspend fun updateBillingAddress(
        @Url url: String,
        @FieldMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>


    @GET
    suspend fun fetchShippingAddress(
        @Url url: String,
    ): retrofit2.Response<Response<List<ShippingDetails>>>

    @GET
    suspend fun fetchBillingAddress(
        @Url url: String,
    ): retrofit2.Response<Response<List<BillingInformation>>>

    /**
     * An absolute URL in the annotation bypasses the base URL. Both query values are required.
     */
    @GET("https://api.example/api/v3/pincode/information")
    suspend fun fetchPinCodes(
        @Query("area_code") areaCode: String,
        @Query("country") country: String,
    ): retrofit2.Response<Response<List<PinCodeInformation>>>

    @GET
    suspend fun fetchPhoneCountries(
        @Url url: String = "https://api.example/api/v3/drop-down-field-options/phone_country_code",
        @Query("country") country: String? = null
    ): retrofit2.Response<Response<CountryOptionsResponse>>

    /**
     * This DELETE and the PUT below put their params in the query string rather than in a body.
     */
    @DELETE
    suspend fun deleteShippingAddress(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>

    @PUT
    suspend fun markDefaultShippingAddress(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>



    @GET
    suspend fun fetchContactDetails(
        @Url url: String = "https://api.example/api/v3/user-profile-data/fetch/commerce-data"
    ): retrofit2.Response<Response<ContactDetails>>


    /**
     * The url parameter comes last and has a default, so callers can pass just the params map.
     */
    @FormUrlEncoded
    @POST
    suspend fun saveCommerceContactDetails(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = "https://api.example/api/v3/user-profile-data/save/commerce-data"
    ): retrofit2.Response<Response<Any>>
}
