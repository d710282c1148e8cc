/*
 * Sits between callers and AddressRemoteSource. Fetching and lookup pass straight through. Saving
 * first turns four selected address options into a zone list, then builds a SaveAddressRequest
 * from it. Every result comes back unchanged from the remote source.
 */
package address.repository

import com.dallenia.onboarding.address.data.models.AddressOption
import com.dallenia.onboarding.address.data.models.SaveAddressRequest
import com.dallenia.onboarding.address.data.models.ZoneItem
import com.dallenia.onboarding.address.data.models.ZoneLabel
import com.dallenia.onboarding.address.data.models.ZoneRequest
import com.dallenia.utils.network.Response
import result.ApiResult

class AddressRepository(private val remoteSource: AddressRemoteSource) {

    suspend fun fetchZoneLabels(
        countryId: String
    ): ApiResult<Response<List<ZoneLabel>>> {
        return remoteSource.getZoneLabels(countryId)
    }

    suspend fun lookupZipcode(
        countryId: String,
        zipcode: String
    ): ApiResult<Response<List<ZoneItem>>> {
        return remoteSource.lookupZipcode(countryId, zipcode)
    }

    suspend fun saveAddress(
        countryCode: String,
        postalCode: String,
        province: AddressOption,
        city: AddressOption,
        district: AddressOption,
        subdistrict: AddressOption,
        streetAddress: String
    ): ApiResult<Response<String>> {

        // Each option id is parsed as an integer, and a non-numeric id or "0" becomes 0 and is
        // dropped by the filter. For example, ids "11", "3171", "x" and "0" yield only levels 1
        // and 2. Levels keep their fixed numbers even when an earlier one is dropped.
        val zones = listOf(
            ZoneRequest(level = 1, value = province.id.toIntOrNull() ?: 0),   // province
            ZoneRequest(level = 2, value = city.id.toIntOrNull() ?: 0),       // city
            ZoneRequest(level = 3, value = district.id.toIntOrNull() ?: 0),   // district
            ZoneRequest(level = 4, value = subdistrict.id.toIntOrNull() ?: 0) // subdistrict
        ).filter { it.value != 0 }  // remove invalid ones

        val request = SaveAddressRequest(
            countryCode = countryCode,
            postalCode = postalCode,
            street = streetAddress,
            zone = zones
        )

        return remoteSource.saveAddress(request)
    }
}
