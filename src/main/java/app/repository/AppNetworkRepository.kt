package app.repository

import android.content.Context
import com.fenrero.dtos.AppConfigResponse
import com.velvovan.app.endpoint.AppEndPoint
import com.dallenia.community.data.dtos.HomeScreenToolsResponse
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.community.endpoints.MenuToolsEndPoints
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class AppNetworkRepository(
    private val appEndPoint: AppEndPoint,
    private val privaRioEndPoint: CommunityPrivaRioEndPoint,
    private val menuToolsEndPoints: MenuToolsEndPoints,
    private val context: Context
) {
    /**
     * Sorts the response three ways: a non-2xx status gives Failure, and a 2xx whose body reports
     * isSuccess gives Success. Any other 2xx gives ApiError, or Failure when the body is empty.
     */
    suspend fun fetchAppConfig(appInstanceId: String?): ApiResult<Response<AppConfigResponse>> {
        val appConfigResponse = appEndPoint.fetchAppConfigData(appInstanceId)
        return if (appConfigResponse.isSuccessful) {
            if (appConfigResponse.body()?.isSuccess == true) {
                Success(appConfigResponse.body()!!)
            } else {
                appConfigResponse.body()?.let { ApiError(it) } ?: Failure(Throwable("Response is NULL"))
            }
        } else {
            Failure(Throwable("${appConfigResponse.errorBody()}"))
        }
    }


    /**
     * Same status and body mapping as fetchAppConfig, applied to the frames endpoint.
     */
    suspend fun fetchPrivaRioFrames(): ApiResult<Response<ParentTownStickerList>> {
        val frames = privaRioEndPoint.fetchPrivaRioArtsFromServer()
        return if (frames.isSuccessful) {
            if (frames.body()?.isSuccess == true) {
                Success(frames.body()!!)
            } else {
                frames.body()?.let { ApiError(it) } ?: Failure(Throwable("Response is NULL"))
            }
        } else {
            Failure(Throwable("${frames.errorBody()}"))
        }
    }

    /**
     * Same mapping as fetchPrivaRioFrames, applied to the sticker endpoint.
     */
    suspend fun fetchPrivaRioStickers(): ApiResult<Response<ParentTownStickerList>> {
        val frames = privaRioEndPoint.fetchStickerFromServer()
        return if (frames.isSuccessful) {
            if (frames.body()?.isSuccess == true) {
                Success(frames.body()!!)
            } else {
                frames.body()?.let { ApiError(it) } ?: Failure(Throwable("Response is NULL"))
            }
        } else {
            Failure(Throwable("${frames.errorBody()}"))
        }
    }


    suspend fun fetchToolsAndFilters(type: String): ApiResult<Response<HomeScreenToolsResponse>> {
        val frames = menuToolsEndPoints.fetchMenuTools(type)
        return if (frames.isSuccessful) {
            // As in the other fetches, a 2xx with no body becomes a Failure with a fixed message
            // instead of reaching the ApiError branch.
            val data = frames.body() ?: return Failure(Throwable("Response is NULL"))
            if (data.isSuccess) {
                Success(data)
            } else {
                ApiError(data)
            }
        } else {
            Failure(Throwable("${frames.errorBody()}"))
        }
    }
}
