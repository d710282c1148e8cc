/*
 * Parses the reply for one feed item: the status fields, an optional reward update, the two
 * optional counters and the first entry of response.feed. That entry's type string picks the model
 * class stored in feed. The steps run in that order inside one try, so a failure at any step, such
 * as a missing key, leaves every later field at its earlier value. The exception is only printed,
 * not logged elsewhere.
 */
package community.response

import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.utils.network.RewardUpdate
import app.network.MoshiFactory
import org.json.JSONObject

class FeedItemResponse {
    var status: Boolean = false
    var message: String? = null
    var statusCode: Int = 0
    var notifCount: Int = 0
    var vipNotificationCount: Int = 0
    var feed: ParentFeed? = null
    var rewardUpdate: RewardUpdate? = null
    fun parseResponse(response: JSONObject) {
        val moshi = MoshiFactory.getMoshi()
        try {
            this.status = response.getBoolean("status")
            this.message = response.getString("message")
            this.statusCode = response.getInt("status_code")

            // has() is also true for an explicit JSON null, so that case is skipped here and the
            // reward stays null.
            if (response.has("reward_update") && !response.isNull("reward_update")) {
                val rewardJsonObject = response.getJSONObject("reward_update")
                val rewardUpdateAdapter = moshi.adapter(RewardUpdate::class.java)
                this.rewardUpdate = rewardUpdateAdapter.fromJson(rewardJsonObject.toString())
            }

            // The counters are read after the reward, so a reward_update that fails to parse also
            // leaves both counters at their defaults.
            if (response.has("vip_notification_count")) {
                this.vipNotificationCount = response.getInt("vip_notification_count")
            }

            if (response.has("notif_count")) this.notifCount = response.getInt("notif_count")
            val responseObject = response.getJSONObject("response")
            val feedArray = responseObject.getJSONArray("feed")
            // Only index 0 is read and further entries are ignored; an empty array throws here,
            // which leaves feed null on a fresh instance.
            val feedObject = feedArray.getJSONObject(0)
            // A missing type throws, while a type outside the five below leaves feed unchanged.
            // For example, type "poll" is decoded as PollFeed and stored through the ParentFeed
            // field.
            when (feedObject.getString("type")) {
                "question" -> {
                    val question =
                        moshi.adapter(ParentFeed::class.java).fromJson(feedObject.toString())
                    this.feed = question
                }
                "article" -> {
                    val article =
                        moshi.adapter(ArticleFeed::class.java).fromJson(feedObject.toString())
                    this.feed = article
                }
                "poll" -> {
                    val poll = moshi.adapter(PollFeed::class.java).fromJson(feedObject.toString())
                    this.feed = poll
                }
                "booth" -> {
                    val booth =
                        moshi.adapter(PrivaRioFeed::class.java).fromJson(feedObject.toString())
                    this.feed = booth
                }
                "video" -> {
                    val video = moshi.adapter(VideoFeed::class.java).fromJson(feedObject.toString())
                    this.feed = video
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
