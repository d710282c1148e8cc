/*
 * Wraps each address endpoint call in processMicroServiceResponse, so callers get an ApiResult
 * around the endpoint's Response rather than the raw call result. The calls cover zone labels for
 * a country, zipcode lookup and saving an address. The class keeps no state beyond the injected
 * endpoint.
 */
package address.repository

import com.dallenia.onboarding.address.data.models.SaveAddressRequest
import com.dallenia.onboarding.address.data.models.ZoneItem
import com.dallenia.onboarding.address.data.models.ZoneLabel
import com.dallenia.onboarding.address.endpoint.AddressEndPoint
import com.dallenia.utils.network.Response
import result.ApiResult
import remote.BaseRemoteSource

class AddressRemoteSource(private val addressEndPoint: AddressEndPoint) : BaseRemoteSource() {

    suspend fun getZoneLabels(
        countryId: String
    ): ApiResult<Response<List<ZoneLabel>>> {
        // The endpoint call is made first, inside this suspend function.
        // processMicroServiceResponse, inherited from BaseRemoteSource, then turns its outcome
        // into an ApiResult.
        return processMicroServiceResponse(
            addressEndPoint.getZoneLabels(countryId)
        )
    }

    suspend fun lookupZipcode(
        countryId: String,
        zipcode: String
    ): ApiResult<Response<List<ZoneItem>>> {
        return processMicroServiceResponse(
            addressEndPoint.lookupZipcode(countryId, zipcode)
        )
    }

    suspend fun saveAddress(request: SaveAddressRequest): ApiResult<Response<String>> {
        return processMicroServiceResponse(
            addressEndPoint.saveAddress(request)
        )
    }
}
