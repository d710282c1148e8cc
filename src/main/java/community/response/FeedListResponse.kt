/*
 * Builds an ordered list of feed entries from a feed list reply, plus the reply's status, message,
 * optional reward update and optional group. Each entry is a Typed model chosen by the entry's
 * type string. parseResponse reads the envelope, then hands each element of response.feed to
 * parseFeedObject, which maps the type to a model class and appends it to feedItems. tracker_card
 * entries go one level deeper through parseTrackerCard, which picks the card data class from an
 * integer card_type. Each entry is parsed inside its own try, so a bad entry is logged and dropped
 * while the rest of the array still loads.
 */
package community.response

import com.dallenia.community.data.dtos.ParentTownBanner
import com.dallenia.community.data.dtos.article.BookMarkArticle
import com.dallenia.community.data.dtos.feed.AdMobFeed
import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.BannerFeed
import app.model.typed.Typed as FeedType
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.feed.SuggestedGroupsFeed
import com.dallenia.community.data.dtos.feed.TrackerFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.community.data.dtos.feed.WidgetFeed
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.trackerx.data.models.ArticlesCardData
import com.dallenia.trackerx.data.models.BabyCardData
import com.dallenia.trackerx.data.models.BabyNutritionCardData
import com.dallenia.trackerx.data.models.BasicCardData
import com.dallenia.trackerx.data.models.BasicReadMoreCardData
import com.dallenia.trackerx.data.models.BulletCardData
import com.dallenia.trackerx.data.models.ChecklistCardData
import com.dallenia.trackerx.data.models.ContestCardData
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardData
import com.dallenia.trackerx.data.models.EditorsArticleCardData
import com.dallenia.trackerx.data.models.FoodCardData
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.ImageCardData
import com.dallenia.trackerx.data.models.NavigationCardData
import com.dallenia.trackerx.data.models.PopularChecklistCardData
import com.dallenia.trackerx.data.models.ProductBrandListCardData
import com.dallenia.trackerx.data.models.RecipeCardData
import com.dallenia.trackerx.data.models.SectionCardData
import com.dallenia.trackerx.data.models.SymptomListCardData
import com.dallenia.utils.network.RewardUpdate
import com.squareup.moshi.Moshi
import app.model.typed.Typed
import app.crashlytics.Logger
import app.network.MoshiFactory
import org.json.JSONObject
import java.util.ArrayList

class FeedListResponse {
    companion object {

    }

    /**
     * status and message are read first in parseResponse, so they are set even when a later step
     * throws.
     */
    var status: Boolean = false
    var message: String? = null
    var group: ParentTownGroup? = null
    var rewardUpdate: RewardUpdate? = null
    /**
     * Entries keep the order of the JSON array. Nothing clears this list, so parsing a second
     * reply with the same instance appends to the entries of the first.
     */
    val feedItems = ArrayList<Typed>()

    /**
     * Parses one feed element and appends at most one item to feedItems. The element must carry a
     * type string; when it is missing, getString throws and the element is skipped with a log.
     * Types not matched below add nothing and raise no error.
     */
    fun parseFeedObject(moshi: Moshi, feedObject: JSONObject) {
        try {
            when (feedObject.getString("type")) {
                "question" -> {
                    // fromJson returns a nullable value, and casting null to the non-null FeedType
                    // throws. An element that decodes to null is therefore caught below and never
                    // added.
                    val question =
                        moshi.adapter(ParentFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(question)
                }
                "invite_gang", "banner" -> {
                    val gangBanner =
                        moshi.adapter(ParentTownBanner::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(gangBanner)
                }
                "article" -> {
                    val article =
                        moshi.adapter(ArticleFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(article)
                }
                "top_booths" -> {
                    // "top_booths" uses the plain ParentFeed model, not PrivaRioFeed.
                    val topBooth =
                        moshi.adapter(ParentFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(topBooth)
                }
                "poll" -> {
                    val poll =
                        moshi.adapter(PollFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(poll)
                }
                "booth" -> {
                    val booth =
                        moshi.adapter(PrivaRioFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(booth)
                }
                "video" -> {
                    val video =
                        moshi.adapter(VideoFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(video)
                }
                "feed_banner" -> {
                    val videoBanner =
                        moshi.adapter(BannerFeed::class.java)
                            .fromJson(feedObject.toString()) as FeedType

                    feedItems.add(videoBanner)
                }
                "feed_widget" -> {
                    val widgetFeed =
                        moshi.adapter(WidgetFeed::class.java)
                            .fromJson(feedObject.toString()) as FeedType

                    feedItems.add(widgetFeed)
                }

                "suggested_groups" -> {
                    val suggestedGroup =
                        moshi.adapter(SuggestedGroupsFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(suggestedGroup)
                }

                "tap_article" -> {
                    val tapArticle =
                        moshi.adapter(BookMarkArticle::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(tapArticle)
                }

                "tracker_card" -> {
                    // A tracker_card element nests its card one level down: data.card_type chooses
                    // the class, and data.card_data holds the fields that class reads. A missing
                    // data, card_type or card_data throws here, before anything is added.
                    val cardObject = feedObject.getJSONObject("data")
                    val cardType = cardObject.getInt("card_type")
                    val cardDataJsonObject = cardObject.getJSONObject("card_data")
                    // The TrackerFeed is built directly rather than through Moshi. Only type is
                    // copied from the element; data is filled in by parseTrackerCard.
                    val trackerFeed = TrackerFeed()
                    trackerFeed.type = feedObject.getString("type")
                    // parseTrackerCard adds the tracker feed to feedItems itself
                    parseTrackerCard(moshi, cardType, trackerFeed, cardDataJsonObject)
                    return
                }

                "native_ad" -> {
                    val nativeAdMobFeed =
                        moshi.adapter(AdMobFeed::class.java).fromJson(feedObject.toString()) as FeedType
                    feedItems.add(nativeAdMobFeed)
                }
            }
        } catch (ex: Exception) {
            // Logs a new Exception carrying the original's text rather than the original itself,
            // then prints the original's stack trace. The loop in parseResponse then continues
            // with the next element.
            Logger.logException("FeedResponseHandler", "parseFeedObject exception",Exception("parseFeedObject exception :$ex"))
            ex.printStackTrace()
        }
    }

    /**
     * Reads the envelope, then the optional reward and group, then every feed element in order. An
     * exception caught here, outside the per-element catch, stops the whole parse. feedItems then
     * holds whatever elements were added before it.
     */
    fun parseResponse(response: JSONObject) {
        try {
            status = response.getBoolean("status")
            message = response.getString("message")
            val moshi = MoshiFactory.getMoshi()
            // A reward_update set to JSON null counts as absent, leaving rewardUpdate null.
            if (response.has("reward_update") && response.get("reward_update") != JSONObject.NULL) {
                val rewardJsonObject = response.getJSONObject("reward_update")
                val rewardUpdateAdapter = moshi.adapter(RewardUpdate::class.java)
                this.rewardUpdate = rewardUpdateAdapter.fromJson(rewardJsonObject.toString())
            }
            val responseObject = response.getJSONObject("response")
            // The feed array is fetched before the group. A reply without response.feed therefore
            // throws and leaves group unset even when the group is present.
            val feedArray = responseObject.getJSONArray("feed")
            // group is optional and, like the reward, is skipped when present but JSON null.
            if (responseObject.has("group") && responseObject.get("group") != JSONObject.NULL) {
                group = moshi.adapter(ParentTownGroup::class.java)
                    .fromJson(responseObject.getJSONObject("group").toString())
            }

            for (i in 0 until feedArray.length()) {
                // An element that is not a JSON object throws here. That exception escapes
                // parseFeedObject's catch and ends the loop, so the remaining elements are not
                // read.
                val feedObject = feedArray.getJSONObject(i)
                parseFeedObject(moshi, feedObject)
            }
        } catch (ex: Exception) {
            Logger.logException("FeedResponseHandler", "FeedResponseHandler exception",Exception("FeedResponseHandler exception :$ex"))
            ex.printStackTrace()
        }
    }

    /**
     * Fills trackerFeed.data with the class chosen by cardType, then appends trackerFeed to
     * feedItems, so the caller must not add it again. For example, card_type 14 decodes card_data
     * as ChecklistCardData. A code not listed below, such as 2, leaves data unset but still adds
     * the feed. If decoding throws, the feed is not added at all.
     */
    fun parseTrackerCard(moshi: Moshi, cardType: Int, trackerFeed: TrackerFeed, jsonObjectCardData: JSONObject) {

        try {
            when (cardType) {
                1 -> {
                    // data is declared nullable, so a null result from fromJson is stored as-is
                    // and the card is still added, unlike the casts in parseFeedObject.
                    val data: BasicCardData? =
                        moshi.adapter(BasicCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                3 -> {
                    val data: BulletCardData? =
                        moshi.adapter(BulletCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                4 -> {
                    val data: SectionCardData? =
                        moshi.adapter(SectionCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                7 -> {
                    val data: ContestCardData? =
                        moshi.adapter(ContestCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                8 -> {
                    val data: BasicReadMoreCardData? =
                        moshi.adapter(BasicReadMoreCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                9 -> {
                    val data: BabyCardData? =
                        moshi.adapter(BabyCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                13 -> {
                    val data: PopularChecklistCardData? =
                        moshi.adapter(PopularChecklistCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                14 -> {
                    val data: ChecklistCardData? =
                        moshi.adapter(ChecklistCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                15 -> {
                    val data: ArticlesCardData? =
                        moshi.adapter(ArticlesCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                17 -> {
                    val data: NavigationCardData? =
                        moshi.adapter(NavigationCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                18 -> {
                    val data: EditorsArticleCardData? =
                        moshi.adapter(EditorsArticleCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                20 -> {
                    val data: DevelopmentSkillsCardData? =
                        moshi.adapter(DevelopmentSkillsCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                22 -> {
                    val data: ImageCardData? =
                        moshi.adapter(ImageCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                23 -> {
                    val data: RecipeCardData? =
                        moshi.adapter(RecipeCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                24 -> {
                    val data: FoodCardData? =
                        moshi.adapter(FoodCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                25 -> {
                    val data: BabyNutritionCardData? =
                        moshi.adapter(BabyNutritionCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                27 -> {
                    val data: HealingRecoveryCardData? =
                        moshi.adapter(HealingRecoveryCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                28 -> {
                    val data: HealingCheckListCardData? =
                        moshi.adapter(HealingCheckListCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                29 -> {
                    val data: SymptomListCardData? =
                        moshi.adapter(SymptomListCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

                33 -> {
                    val data: ProductBrandListCardData? =
                        moshi.adapter(ProductBrandListCardData::class.java).fromJson(jsonObjectCardData.toString())
                    trackerFeed.data = data
                }

            }

            // Reached only when the chosen branch did not throw; this is the only place a tracker
            // card enters feedItems.
            feedItems.add(trackerFeed)

        } catch (ex: Exception) {
            // A failed card is logged and dropped. parseFeedObject then returns normally, and the
            // next element is parsed.
            Logger.logException("FeedResponseHandler", "TrackerCard parseFeedObject exception",Exception("TrackerCard parseFeedObject exception :$ex"))
            ex.printStackTrace()
        }
    }
}
