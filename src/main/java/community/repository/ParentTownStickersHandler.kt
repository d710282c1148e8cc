/*
 * Handles a sticker-list response. On success it caches the list as JSON in AppPrefs with the
 * version passed in, then posts Success; otherwise it posts ApiError. Caching runs only when the
 * inner response object is non-null, and it happens before the event is posted.
 */
package community.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.resources2.AppPrefs
import app.network.MoshiFactory
import com.squareup.moshi.Types

import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ParentTownStickersHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>>,
    private val context: Context,
    private val stickerVersion: Int

) : (Response<ParentTownStickerList>) -> Unit {

    override fun invoke(response: Response<ParentTownStickerList>) {
        handleStickerResponse(response)
    }

    fun handleStickerResponse(response: Response<ParentTownStickerList>) {
        if (response.isSuccess) {
            if (response.isSuccess && response.response != null)
                // A successful reply with a null inner response skips caching but still posts
                // Success below.
                response.response?.let { stickerList ->

                    val type = Types.newParameterizedType(
                        MutableList::class.java,
                        ParentTownStickers::class.java
                    )
                    val adapter = MoshiFactory.getMoshi().adapter<MutableList<ParentTownStickers>>(type)
                    val json: String = adapter.toJson(stickerList.stickerList())
                    // The sticker JSON is written before the version, so the stored version
                    // follows the list just saved.
                    AppPrefs.setTickledPrivarioStickers(context, json)
                    //save version
                    AppPrefs.setTickledStickerVersion(context, stickerVersion)
                }
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
