/*
 * Turns the JSON reply for a single community post into plain fields. These are the top-level
 * status, message, code and counters, an optional blocked user, and one feed object whose model
 * class is chosen by the string in response.type. parseResponse must be called before the fields
 * are read; until then they hold their defaults. Any exception stops parsing at that step and is
 * only logged. Fields set before the failure keep their new values, and the rest keep their old
 * ones.
 */
package community.response

import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.profile.data.dtos.BlockUser
import app.crashlytics.Logger
import app.network.MoshiFactory
import org.json.JSONObject

class CommunityPostResponse {
    companion object {

    }

    var status: Boolean = false
    var message: String? = null
    var statusCode: Int = 0
    var notifCount: Int = 0
    var vipNotificationCount: Int = 0
    var feed: ParentFeed? = null
    var blockUser : BlockUser? = null

    fun parseResponse(response: JSONObject) {

        val moshi = MoshiFactory.getMoshi()
        try {
            status = response.getBoolean("status")
            message = response.getString("message")
            statusCode = response.getInt("status_code")
            // Both counters are optional; when absent they keep their previous value, which is 0
            // on a fresh instance.
            if (response.has("vip_notification_count")) {
                vipNotificationCount = response.getInt("vip_notification_count")
            }
            if (response.has("notif_count")) notifCount = response.getInt("notif_count")
            val responseObject = response.getJSONObject("response")
            // block_user is read before the feed, so a malformed block_user throws here and leaves
            // feed unset.
            if(responseObject.has("block_user"))
            blockUser = moshi.adapter(BlockUser::class.java).fromJson(responseObject.getJSONObject("block_user").toString())
            // Without a type, or with a type not listed below, feed is left unchanged. Each listed
            // model is assigned to the ParentFeed field, so each one is a ParentFeed; for example,
            // "video" is decoded as VideoFeed and stored there.
            if (responseObject.has("type")) {
            when (responseObject.getString("type")) {
                "question" -> {
                    val question =
                        moshi.adapter(ParentFeed::class.java).fromJson(responseObject.toString())
                    feed = question
                }

                "article" -> {
                    val article =
                        moshi.adapter(ArticleFeed::class.java).fromJson(responseObject.toString())
                    feed = article
                }
                "poll" -> {
                    val poll =
                        moshi.adapter(PollFeed::class.java).fromJson(responseObject.toString())
                    feed = poll
                }
                "booth" -> {
                    val booth =
                        moshi.adapter(PrivaRioFeed::class.java).fromJson(responseObject.toString())
                    feed = booth
                }
                "video" -> {
                    val video =
                        moshi.adapter(VideoFeed::class.java).fromJson(responseObject.toString())
                    feed = video
                }
            }
            }
        } catch (ex: Exception) {
           Logger.logException("CommunityPostResponseHandler", "Exception in CommunityPostResponseHandler",ex)
        }
    }
}
