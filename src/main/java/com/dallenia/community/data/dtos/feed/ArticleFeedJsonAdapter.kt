/*
 * Converts between the JSON form of an article feed item and ArticleFeed, reading nineteen known
 * keys and skipping any others. fromJson first collects each value into a local, together with a
 * flag recording whether its key appeared. It builds the object from the article alone, then
 * assigns only the properties whose keys were present, so absent keys keep ArticleFeed's own
 * initial values. A bit mask and a cached reflective constructor handle the case where article is
 * missing. toJson writes all nineteen keys back in the same order, passing each value to a
 * per-type adapter obtained from the Moshi instance at construction.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownLike
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.data.dtos.article.ParentTownArticle
import com.dallenia.profile.data.dtos.ParentTownNewActions
import java.lang.reflect.Constructor

class ArticleFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleFeed>() {
    /**
     * Position in this list is the index selectName returns, and each index is bound to one branch
     * in fromJson; inserting or reordering a name shifts every later branch, e.g. "reply_allowed"
     * is index 12 and feeds replyEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article", "topic",
        "likes", "target_url", "label", "replies", "comments", "block_levels", "reason", "type",
        "hide_url", "more_comment_count", "reply_allowed", "recommended", "actions",
        "reply_sorting", "alert_banner", "reactions", "oldActions")
    private val articleAdapter: JsonAdapter<ParentTownArticle?> = moshi.adapter(ParentTownArticle::class.java, emptySet(), "article")
    private val topicAdapter: JsonAdapter<ParentTownTopic?> = moshi.adapter(ParentTownTopic::class.java, emptySet(), "topic")
    private val likesAdapter: JsonAdapter<ParentTownLike?> = moshi.adapter(ParentTownLike::class.java, emptySet(), "likes")
    /**
     * One String adapter serves target_url, label, reason, type and hide_url.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerTargetUrl")
    /**
     * Used for both replies and comments, which share the element type.
     */
    private val repliesAdapter: JsonAdapter<List<ParentTownReply>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownReply::class.java), emptySet(), "replies")
    private val blockLevelsAdapter: JsonAdapter<List<BlockLevel>> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockLevel::class.java), emptySet(), "blockLevels")
    /**
     * Primitive int adapter for more_comment_count, so the value cannot be null, while
     * reply_allowed below uses the boxed type and accepts null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "moreCommentCount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "replyEnabled")
    private val recommendedAdapter: JsonAdapter<Recommended?> = moshi.adapter(Recommended::class.java, emptySet(), "recommended")
    private val actionsAdapter: JsonAdapter<List<ParentTownNewActions>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java), emptySet(), "actions")
    private val replySortingAdapter: JsonAdapter<List<SortingOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java), emptySet(), "replySorting")
    private val alertBannerAdapter: JsonAdapter<AlertBanner?> = moshi.adapter(AlertBanner::class.java, emptySet(), "alertBanner")
    private val reactionAdapter: JsonAdapter<UserSelectedReaction?> = moshi.adapter(UserSelectedReaction::class.java, emptySet(), "userSelectedReaction")
    private val oldActionsAdapter: JsonAdapter<ParentTownActions?> = moshi.adapter(ParentTownActions::class.java, emptySet(), "oldActions")

    @Volatile
    private var cachedConstructor: Constructor<ArticleFeed>? = null
    override fun fromJson(reader: JsonReader): ArticleFeed {
        reader.beginObject()
        // All 32 bits start set; bit 0 stands for article and is cleared once its key is read,
        // even if the value is JSON null, so a bit still set means that parameter was absent and
        // should take its default.
        var mask0 = -1
        var article: ParentTownArticle? = null
        var topic: ParentTownTopic? = null
        // Each xSet flag separates an absent key, which leaves ArticleFeed's initial value in
        // place, from a key given as JSON null, which overwrites the property with null.
        var topicSet = false
        var like: ParentTownLike? = null
        var likesSet = false
        var bannerTargetUrl: String? = null
        var bannerTargetUrlSet = false
        var bannerLabel: String? = null
        var bannerLabelSet = false
        var replies: List<ParentTownReply>? = null
        var repliesSet = false
        var comments: List<ParentTownReply>? = null
        var commentsSet = false
        var blockLevels: List<BlockLevel>? = null
        var blockLevelsSet = false
        var reason: String? = null
        var reasonSet = false
        var type: String? = null
        var typeSet = false
        var hideUrl: String? = null
        var hideUrlSet = false
        // No flag here: null afterwards can only mean the key was absent, since a present null
        // throws below.
        var moreCommentCount: Int? = null
        var replyEnabled: Int? = null
        var replyEnabledSet = false
        var recommended: Recommended? = null
        var recommendedSet = false
        var actions: List<ParentTownNewActions>? = null
        var actionsSet = false
        var replySorting: List<SortingOption>? = null
        var replySortingSet = false
        var alertBanner: AlertBanner? = null
        var alertBannerSet = false
        var userSelectedReaction: UserSelectedReaction? = null
        var userSelectedReactionSet = false
        var oldActions: ParentTownActions? = null
        var oldActionsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are stepped over, name then value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is read again and the last value wins.
                    article = articleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    topic = topicAdapter.fromJson(reader)
                    topicSet = true
                }
                2 -> {
                    like = likesAdapter.fromJson(reader)
                    likesSet = true
                }
                3 -> {
                    bannerTargetUrl = stringAdapter.fromJson(reader)
                    bannerTargetUrlSet = true
                }
                4 -> {
                    bannerLabel = stringAdapter.fromJson(reader)
                    bannerLabelSet = true
                }
                5 -> {
                    replies = repliesAdapter.fromJson(reader)
                    repliesSet = true
                }
                6 -> {
                    comments = repliesAdapter.fromJson(reader)
                    commentsSet = true
                }
                7 -> {
                    blockLevels = blockLevelsAdapter.fromJson(reader)
                    blockLevelsSet = true
                }
                8 -> {
                    reason = stringAdapter.fromJson(reader)
                    reasonSet = true
                }
                9 -> {
                    type = stringAdapter.fromJson(reader)
                    typeSet = true
                }
                10 -> {
                    hideUrl = stringAdapter.fromJson(reader)
                    hideUrlSet = true
                }
                11 -> {
                    // JSON null is rejected with an error naming both the property and the JSON
                    // key rather than being stored.
                    moreCommentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreCommentCount", "more_comment_count", reader)
                }
                12 -> {
                    replyEnabled = nullableIntAdapter.fromJson(reader)
                    replyEnabledSet = true
                }
                13 -> {
                    recommended = recommendedAdapter.fromJson(reader)
                    recommendedSet = true
                }
                14 -> {
                    actions = actionsAdapter.fromJson(reader)
                    actionsSet = true
                }
                15 -> {
                    replySorting = replySortingAdapter.fromJson(reader)
                    replySortingSet = true
                }
                16 -> {
                    alertBanner = alertBannerAdapter.fromJson(reader)
                    alertBannerSet = true
                }
                17 -> {
                    userSelectedReaction = reactionAdapter.fromJson(reader)
                    userSelectedReactionSet = true
                }
                18 -> {
                    oldActions = oldActionsAdapter.fromJson(reader)
                    oldActionsSet = true
                }
            }
        }
        reader.endObject()
        val result: ArticleFeed
        // 0xFFFFFFFE means only bit 0 was cleared, i.e. article was present, so the one-argument
        // constructor can take it directly.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = ArticleFeed(
                article
            )
        } else {
            // Otherwise article was absent: the Kotlin synthetic constructor takes the article,
            // the mask and a marker, and the still-set bit 0 makes it use the parameter's default
            // instead of the null passed here.
            val localConstructor: Constructor<ArticleFeed> = this.cachedConstructor ?: ArticleFeed::class.java.getDeclaredConstructor(ParentTownArticle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            result = localConstructor.newInstance(
                article,
                mask0,
                null
            )
        }
        // Properties outside the constructor are assigned after it runs, and only when their key
        // appeared.
        if (topicSet) {
            result.topic = topic
        }
        if (likesSet) {
            result.likes = like
        }
        if (bannerTargetUrlSet) {
            result.bannerTargetUrl = bannerTargetUrl
        }
        if (bannerLabelSet) {
            result.bannerLabel = bannerLabel
        }
        if (repliesSet) {
            // The parsed list is cast to MutableList to match the property's type.
            result.replies = (replies) as MutableList<ParentTownReply>?
        }
        if (commentsSet) {
            result.comments = (comments) as MutableList<ParentTownReply>?
        }
        if (blockLevelsSet) {
            result.blockLevels = blockLevels
        }
        if (reasonSet) {
            result.reason = reason
        }
        if (typeSet) {
            result.type = type
        }
        if (hideUrlSet) {
            result.hideUrl = hideUrl
        }
        // An absent key keeps the value ArticleFeed initialised; a present key always holds a
        // non-null Int here.
        result.moreCommentCount = moreCommentCount ?: result.moreCommentCount
        if (replyEnabledSet) {
            result.replyEnabled = replyEnabled
        }
        if (recommendedSet) {
            result.recommended = recommended
        }
        if (actionsSet) {
            result.actions = (actions) as MutableList<ParentTownNewActions>?
        }
        if (replySortingSet) {
            result.replySorting = (replySorting) as MutableList<SortingOption>?
        }
        if (alertBannerSet) {
            result.alertBanner = alertBanner
        }
        if (userSelectedReactionSet) {
            result.userSelectedReaction = userSelectedReaction
        }
        if (oldActionsSet) {
            result.oldActions = oldActions
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ArticleFeed?) {
        // Null feeds are refused; callers that need null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as options, and null values are passed to each
        // adapter as they are.
        writer.beginObject()
        writer.name("article")
        articleAdapter.toJson(writer, value.article)
        writer.name("topic")
        topicAdapter.toJson(writer, value.topic)
        writer.name("likes")
        likesAdapter.toJson(writer, value.likes)
        writer.name("target_url")
        stringAdapter.toJson(writer, value.bannerTargetUrl)
        writer.name("label")
        stringAdapter.toJson(writer, value.bannerLabel)
        writer.name("replies")
        repliesAdapter.toJson(writer, value.replies)
        writer.name("comments")
        repliesAdapter.toJson(writer, value.comments)
        writer.name("block_levels")
        blockLevelsAdapter.toJson(writer, value.blockLevels)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("hide_url")
        stringAdapter.toJson(writer, value.hideUrl)
        writer.name("more_comment_count")
        intAdapter.toJson(writer, value.moreCommentCount)
        writer.name("reply_allowed")
        nullableIntAdapter.toJson(writer, value.replyEnabled)
        writer.name("recommended")
        recommendedAdapter.toJson(writer, value.recommended)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.name("reply_sorting")
        replySortingAdapter.toJson(writer, value.replySorting)
        writer.name("alert_banner")
        alertBannerAdapter.toJson(writer, value.alertBanner)
        writer.name("reactions")
        reactionAdapter.toJson(writer, value.userSelectedReaction)
        writer.name("oldActions")
        oldActionsAdapter.toJson(writer, value.oldActions)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "ArticleFeed" and 1
     * for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ArticleFeed").append(')')
    }
}
