/*
 * Fetches the data-sharing settings and caches them as JSON in app preferences, and sends a new
 * sharing state to the server. The new state is recorded locally only when the server accepts it.
 * ApiError and Failure results change no stored values. The update call returns nothing, so its
 * callers cannot tell whether it succeeded.
 */
package datasharing

import android.content.Context
import com.fenrero.datasharing.data.models.DataSharingResponse
import com.dallenia.utils.network.Response
import app.network.MoshiFactory
import app.resources2.AppPrefs
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import java.util.HashMap

class DataSharingRepository {
    /**
     * Each repository instance owns one network repository, and through it one endpoint proxy.
     */
    val networkRepository = DataSharingNetworkRepository()
    /**
     * The context is used only to write preferences.
     */
    suspend fun fetchDataSharingInfo(context: Context): ApiResult<Response<DataSharingResponse>> {
        val dsiResponse = networkRepository.fetchDataSharingInfo()
        // A second request supplies the data that is saved; the first result is returned.
        when (val savedResponse = networkRepository.fetchDataSharingInfo()) {
            is Success -> {
                val responseData = savedResponse.data.response
                // A Success whose response is null saves nothing, so any JSON stored earlier stays
                // in place.
                responseData?.let {
                    // The model is written back out as JSON with Moshi, so the stored string has
                    // the response model's shape.
                    val adapter = MoshiFactory.getMoshi().adapter(DataSharingResponse::class.java)
                    val rawJson = adapter.toJson(responseData)
                    AppPrefs.setDataSharingData(context, rawJson)
                }
            }
            is ApiError -> {

            }
            is Failure -> {}
        }
        return dsiResponse
    }

    suspend fun updateDataSharingState(context: Context, state: Int) {
        val keyVal = HashMap<String, String>()
        // The state is sent as its decimal string, so 1 becomes "1".
        keyVal["setting_data_sharing"] = "$state"
        val updateResponse = networkRepository.updateDataSharingState(keyVal)
        when (updateResponse) {
            is Success -> {
                // The local flag changes only after the server confirms the update.
                AppPrefs.setDataSharingEnabled(context, state)
            }
            is ApiError -> {

            }
            is Failure -> {}
        }
    }
}
