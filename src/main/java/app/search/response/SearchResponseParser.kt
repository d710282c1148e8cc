package app.search.response

import app.network.MoshiFactory
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.community.data.dtos.FeedbackContent
import com.dallenia.community.data.dtos.RecommendedArticle
import com.dallenia.community.data.dtos.TrendingPhrases
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.food.data.models.Food
import com.dallenia.medicines.data.dtos.MedicineItem
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.RecommendedUser
import com.dallenia.trackerx.data.models.RecommendedPosts
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a search response: a list of sections, each with its type, label, count and the items of
 * that type. Items are read into the class their section type names, so the search rows can cast
 * them; a section of an unknown type keeps no items. The feedback content of the response, when
 * there is one, is kept for getFeedbackContent.
 */
class SearchResponseParser {

    private var feedbackContent: FeedbackContent? = null

    fun getFeedbackContent(): FeedbackContent? = feedbackContent

    fun parseSearchResponse(json: String): List<SearchTypeResponse> {
        val root = JSONObject(json)
        // The sections are under "data", either directly or inside a data object.
        val data = root.opt("data")
        val holder = if (data is JSONObject) data else root
        val sections: JSONArray = (data as? JSONArray) ?: holder.optJSONArray("data") ?: JSONArray()
        feedbackContent = holder.optJSONObject("feedback_content")?.let {
            MoshiFactory.getMoshi().adapter(FeedbackContent::class.java).fromJson(it.toString())
        }
        val result = ArrayList<SearchTypeResponse>()
        for (i in 0 until sections.length()) {
            val section = sections.optJSONObject(i) ?: continue
            val type = section.optString("type")
            val itemClass = itemClassFor(type)
            val items = ArrayList<Any>()
            val array = section.optJSONArray("data")
            if (itemClass != null && array != null) {
                val adapter = MoshiFactory.getMoshi().adapter(itemClass)
                for (j in 0 until array.length()) {
                    array.optJSONObject(j)?.let { item -> adapter.fromJson(item.toString())?.let { items.add(it) } }
                }
            }
            result.add(
                SearchTypeResponse(
                    type = type,
                    label = section.optString("label"),
                    totalCount = if (section.has("total_count")) section.optInt("total_count") else null,
                    featureCard = items,
                    feedbackContent = feedbackContent
                )
            )
        }
        return result
    }

    private fun itemClassFor(type: String): Class<out Any>? = when (type) {
        "post" -> RecommendedPosts::class.java
        "user" -> RecommendedUser::class.java
        "activity" -> ActivityEntity::class.java
        "medicine" -> MedicineItem::class.java
        "food" -> Food::class.java
        "product" -> ProductSubCategoryDetailEntityV2.ProductList::class.java
        "article" -> RecommendedArticle::class.java
        "topic" -> ParentTownGroup::class.java
        "trending_phrase" -> TrendingPhrases::class.java
        else -> null
    }
}
