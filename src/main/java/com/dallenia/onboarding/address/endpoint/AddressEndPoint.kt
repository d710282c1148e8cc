/*
 * Retrofit API for zone data and for saving an address; each call suspends and returns the raw
 * Retrofit Response, whose body wraps the payload in the shared network Response type. The
 * absolute URLs replace any base URL.
 */
package com.dallenia.onboarding.address.endpoint

import com.dallenia.onboarding.address.data.models.SaveAddressRequest
import com.dallenia.onboarding.address.data.models.ZoneItem
import com.dallenia.onboarding.address.data.models.ZoneLabel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface AddressEndPoint {

    @GET("https://gateway.service.example/profile-identity/api/zone/{country_id}")
    suspend fun getZoneLabels(
        @Path("country_id") countryId: String
    ): Response<com.dallenia.utils.network.Response<List<ZoneLabel>>>

    /**
     * Both path segments come from the arguments, so a zipcode lookup is always scoped to one
     * country.
     */
    @GET("https://gateway.service.example/profile-identity/api/zone/{country_id}/zipcode/{code}")
    suspend fun lookupZipcode(
        @Path("country_id") countryId: String, @Path("code") zipcode: String
    ): Response<com.dallenia.utils.network.Response<List<ZoneItem>>>

    @POST
    suspend fun saveAddress(
        @Body request: SaveAddressRequest,
        @Url url: String = "https://gateway.service.example/profile-identity/api/user/address"
    ): Response<com.dallenia.utils.network.Response<String>>
}
