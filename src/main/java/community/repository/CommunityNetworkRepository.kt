package community.repository

import app.network.RetrofitFactory
import app.ui.ConsumableEvent
import androidx.lifecycle.MutableLiveData
import com.dallenia.community.endpoints.CommunityEndPoint
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.community.endpoints.QuestionEndPoints
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import community.response.FeedListResponse
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class CommunityNetworkRepository {
    private val endPoints: CommunityEndPoint =
        RetrofitFactory.getRetrofit().create<CommunityEndPoint>(CommunityEndPoint::class.java)

    /**
     * Each call returns a new LiveData that stays empty until the enqueued request calls back, so
     * callers must observe this instance.
     */
    fun fetchCommunityFeed(postData: HashMap<String, String?>): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val liveData = MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>()
        endPoints.fetchCommunityFeed(postData).enqueue(CommunityFeedCallback(liveData))
        return liveData
    }

    suspend fun fetchUserReactedList(
        source: String,
        replyId: String,
        page: String,
        reactionKey: String,
        postCardId: String
    ): ConsumableEvent<ApiResult<Response<LikesResponse>>> {
        val mapData = HashMap<String, String>()
        mapData.put("page", page)
        mapData.put("reactionType",reactionKey)
        var response: retrofit2.Response<Response<LikesResponse>>? = null
        // Privario likes go to their own endpoint keyed by boothId. Every other source is
        // treated as a question keyed by questionId.
        if (source.equals("privario")) {
            mapData.put("boothId",postCardId)
            response = RetrofitFactory.getRetrofit().create<CommunityPrivaRioEndPoint>(CommunityPrivaRioEndPoint::class.java).fetchPrivaRioLikeList(mapData)
        }else {
            // Only reply and poll_reply add answerId, which narrows the list to likes on that one
            // answer.
            if (source.equals("reply") || source.equals("poll_reply")) {
                mapData.put("answerId",replyId)
            }
            mapData.put("questionId",postCardId)
            response = RetrofitFactory.getRetrofit().create<QuestionEndPoints>(QuestionEndPoints::class.java).fetchLikeList(mapData)
        }
        if(response.isSuccessful) {
            return ConsumableEvent(Success(response.body() as Response<LikesResponse>))
        }else{
            return ConsumableEvent(ApiError(response.body()))
        }
    }

    /**
     * Retrofit calls back on its callback executor, which is not the main thread where it has none
     * (a plain JVM), so the result is posted to the main thread rather than set.
     */
    class CommunityFeedCallback(val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>) :
        Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            liveData.postValue(ConsumableEvent(Failure(t)))
        }

        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
            // A ResponseBody can be read only once, so the string is taken here and reused.
            var rawResponse = response.body()?.string()
            // A null body, which Retrofit returns for non-2xx replies, is posted as a Failure.
            if (rawResponse == null) {
                liveData.postValue(ConsumableEvent(Failure(IllegalStateException("HTTP ${response.code()}"))))
                return
            }
            rawResponse.let {
                try {
                    var feedListResponse = FeedListResponse()
                    // JSONObject throws if the text is not a JSON object, which is posted as a Failure.
                    feedListResponse.parseResponse(JSONObject(it))
                    liveData.postValue(ConsumableEvent(Success(feedListResponse)))
                } catch (e: JSONException) {
                    liveData.postValue(ConsumableEvent(Failure(e)))
                }
            }
        }
    }
}
