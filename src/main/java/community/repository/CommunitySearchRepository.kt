/*
 * Passes each search straight to a private CommunitySearchNetworkResource and returns its
 * ApiResult unchanged, with no caching or mapping added.
 */
package community.repository

import result.ApiResult
import okhttp3.ResponseBody

class CommunitySearchRepository {
    /**
     * Each repository instance gets its own network resource.
     */
    private val networkResource = CommunitySearchNetworkResource()

    suspend fun search(
        featureType: String,
        searchQuery: String,
        page: String,
        searchUseFor: String
    ): ApiResult<ResponseBody> {
        return networkResource.getSearchResult(featureType, searchQuery, page, searchUseFor)
    }
}
