/*
 * Converts PollFeed objects to and from JSON with Moshi, covering both the five constructor fields
 * and the inherited ParentFeed properties. Delegate adapters are resolved once from the Moshi
 * instance when this adapter is built, and every call reuses them; several keys share one
 * delegate. fromJson reads keys in any order into locals. It records which constructor fields
 * appeared in a bit mask and which inherited properties appeared in boolean flags, builds the
 * object, and then assigns only the inherited properties that were present. toJson writes the same
 * keys in the same order as the options list, so its output reads back through fromJson.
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
import com.dallenia.community.data.dtos.ParentTownPoll
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.profile.data.dtos.ParentTownNewActions
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [PollFeed].
 */
class PollFeedJsonAdapter(moshi: Moshi) : JsonAdapter<PollFeed>() {
    /**
     * Key names in selectName order: indexes 0 to 4 are PollFeed's constructor fields and 5 onward
     * are properties set after construction. The when branches in fromJson depend on these
     * positions, so reordering the names means renumbering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "poll_type", "already_voted", "total_votes", "poll_type_placeholder", "votes", "topic",
        "likes", "target_url", "label", "replies", "comments", "block_levels", "reason", "type", "hide_url",
        "more_comment_count", "reply_allowed", "recommended", "actions", "reply_sorting", "alert_banner",
        "reactions", "oldActions"
    )

    /**
     * Shared by poll_type, already_voted, total_votes and more_comment_count; a JSON null for any
     * of these makes fromJson throw instead of storing a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "pollType")

    /**
     * Non-null String delegate for poll_type_placeholder, so reading a JSON null for that key
     * throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pollTypePlaceholder")

    /**
     * Built from a parameterized MutableList<ParentTownPoll> type so that Moshi supplies a list
     * adapter that uses the element class's own adapter.
     */
    private val pollVotesAdapter: JsonAdapter<MutableList<ParentTownPoll>?> =
        moshi.adapter<MutableList<ParentTownPoll>?>(
            Types.newParameterizedType(MutableList::class.java, ParentTownPoll::class.java),
            emptySet(),
            "pollVotes"
        )

    private val topicAdapter: JsonAdapter<ParentTownTopic?> =
        moshi.adapter(ParentTownTopic::class.java, emptySet(), "topic")

    private val likesAdapter: JsonAdapter<ParentTownLike?> =
        moshi.adapter(ParentTownLike::class.java, emptySet(), "likes")

    /**
     * Shared by target_url, label, reason, type and hide_url, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bannerTargetUrl")

    /**
     * Used for both replies and comments, since both hold lists of ParentTownReply.
     */
    private val repliesAdapter: JsonAdapter<MutableList<ParentTownReply>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ParentTownReply::class.java),
            emptySet(),
            "replies"
        )

    private val blockLevelsAdapter: JsonAdapter<MutableList<BlockLevel>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, BlockLevel::class.java),
            emptySet(),
            "blockLevels"
        )

    /**
     * Nullable counterpart of intAdapter, used for reply_allowed so that a JSON null is kept as
     * null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, emptySet(), "replyEnabled")

    private val recommendedAdapter: JsonAdapter<Recommended?> =
        moshi.adapter(Recommended::class.java, emptySet(), "recommended")

    private val actionsAdapter: JsonAdapter<MutableList<ParentTownNewActions>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ParentTownNewActions::class.java),
            emptySet(),
            "actions"
        )

    private val replySortingAdapter: JsonAdapter<MutableList<SortingOption>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SortingOption::class.java),
            emptySet(),
            "replySorting"
        )

    private val alertBannerAdapter: JsonAdapter<AlertBanner?> =
        moshi.adapter(AlertBanner::class.java, emptySet(), "alertBanner")

    /**
     * Reads and writes the reactions key into userSelectedReaction.
     */
    private val reactionAdapter: JsonAdapter<UserSelectedReaction?> =
        moshi.adapter(UserSelectedReaction::class.java, emptySet(), "userSelectedReaction")

    private val oldActionsAdapter: JsonAdapter<ParentTownActions?> =
        moshi.adapter(ParentTownActions::class.java, emptySet(), "oldActions")

    /**
     * Reflective default-argument constructor, looked up the first time a partial object is read
     * and then reused. Volatile makes a stored value visible to other threads, and two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<PollFeed>? = null

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("PollFeed").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PollFeed {
        // beginObject requires the value to be a JSON object; any other token throws before any
        // field is read.
        reader.beginObject()
        // One bit per constructor parameter, all set at the start. Bit n is cleared when key n of
        // options is read, and a bit still set later tells Kotlin's default-argument constructor
        // to use that parameter's declared default.
        var mask0 = -1
        var pollType0 = 0
        // These zero start values are placeholders. When already_voted is absent, its mask bit
        // stays set, so the default constructor ignores this 0 and applies the declared default of
        // -1.
        var alreadyVoted0 = 0
        var totalVotes0 = 0
        var pollTypePlaceholder0: String? = null
        var pollVotes0: MutableList<ParentTownPoll>? = null
        var topic0: ParentTownTopic? = null
        // Each variable ending in 1 marks whether its key appeared at all, so an explicit JSON
        // null can still overwrite an inherited property while an absent key leaves it untouched.
        var topic1: Boolean = false
        var likes0: ParentTownLike? = null
        var likes1: Boolean = false
        var bannerTargetUrl0: String? = null
        var bannerTargetUrl1: Boolean = false
        var bannerLabel0: String? = null
        var bannerLabel1: Boolean = false
        var replies0: MutableList<ParentTownReply>? = null
        var replies1: Boolean = false
        var comments0: MutableList<ParentTownReply>? = null
        var comments1: Boolean = false
        var blockLevels0: MutableList<BlockLevel>? = null
        var blockLevels1: Boolean = false
        var reason0: String? = null
        var reason1: Boolean = false
        var type0: String? = null
        var type1: Boolean = false
        var hideUrl0: String? = null
        var hideUrl1: Boolean = false
        // There is no presence flag here: a null local means the key was absent, because the
        // non-null read below throws on JSON null.
        var moreCommentCount0: Int? = null
        var replyEnabled0: Int? = null
        var replyEnabled1: Boolean = false
        var recommended0: Recommended? = null
        var recommended1: Boolean = false
        var actions0: MutableList<ParentTownNewActions>? = null
        var actions1: Boolean = false
        var replySorting0: MutableList<SortingOption>? = null
        var replySorting1: Boolean = false
        var alertBanner0: AlertBanner? = null
        var alertBanner1: Boolean = false
        var userSelectedReaction0: UserSelectedReaction? = null
        var userSelectedReaction1: Boolean = false
        var oldActions0: ParentTownActions? = null
        var oldActions1: Boolean = false

        // Keys may come in any order. A repeated key overwrites the earlier value, and clearing a
        // mask bit twice has no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field ends parsing with an exception naming both
                    // the property and its JSON key.
                    pollType0 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pollType", "poll_type", reader)

                    // Clears bit 0; the branches below clear bits 1 to 4 in turn for the next four
                    // constructor parameters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alreadyVoted0 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alreadyVoted", "already_voted", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalVotes0 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalVotes", "total_votes", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pollTypePlaceholder0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pollTypePlaceholder",
                            "poll_type_placeholder",
                            reader
                        )

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // votes is nullable, so a JSON null is stored and still counts as present,
                    // which clears bit 4.
                    pollVotes0 = pollVotesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    topic0 = topicAdapter.fromJson(reader)
                    topic1 = true
                }
                6 -> {
                    likes0 = likesAdapter.fromJson(reader)
                    likes1 = true
                }
                7 -> {
                    bannerTargetUrl0 = nullableStringAdapter.fromJson(reader)
                    bannerTargetUrl1 = true
                }
                8 -> {
                    bannerLabel0 = nullableStringAdapter.fromJson(reader)
                    bannerLabel1 = true
                }
                9 -> {
                    replies0 = repliesAdapter.fromJson(reader)
                    replies1 = true
                }
                10 -> {
                    comments0 = repliesAdapter.fromJson(reader)
                    comments1 = true
                }
                11 -> {
                    blockLevels0 = blockLevelsAdapter.fromJson(reader)
                    blockLevels1 = true
                }
                12 -> {
                    reason0 = nullableStringAdapter.fromJson(reader)
                    reason1 = true
                }
                13 -> {
                    type0 = nullableStringAdapter.fromJson(reader)
                    type1 = true
                }
                14 -> {
                    hideUrl0 = nullableStringAdapter.fromJson(reader)
                    hideUrl1 = true
                }
                15 -> {
                    // Reuses the non-null intAdapter, so a JSON null here throws even though this
                    // value is assigned only after construction.
                    moreCommentCount0 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "moreCommentCount",
                            "more_comment_count",
                            reader
                        )

                }
                16 -> {
                    replyEnabled0 = nullableIntegerAdapter.fromJson(reader)
                    replyEnabled1 = true
                }
                17 -> {
                    recommended0 = recommendedAdapter.fromJson(reader)
                    recommended1 = true
                }
                18 -> {
                    actions0 = actionsAdapter.fromJson(reader)
                    actions1 = true
                }
                19 -> {
                    replySorting0 = replySortingAdapter.fromJson(reader)
                    replySorting1 = true
                }
                20 -> {
                    alertBanner0 = alertBannerAdapter.fromJson(reader)
                    alertBanner1 = true
                }
                21 -> {
                    userSelectedReaction0 = reactionAdapter.fromJson(reader)
                    userSelectedReaction1 = true
                }
                22 -> {
                    oldActions0 = oldActionsAdapter.fromJson(reader)
                    oldActions1 = true
                }
            }
        }

        reader.endObject()

        // 0xffffffe0 has bits 0 to 4 cleared, meaning all five constructor keys were read, so the
        // primary constructor is called directly without reflection. Example: JSON with only
        // poll_type and total_votes leaves mask at 0xfffffffa, with bits 1, 3 and 4 still set. The
        // else branch then runs, and alreadyVoted, pollTypePlaceholder and pollVotes get their
        // declared defaults.
        val instance = if (mask0 == 0xffffffe0.toInt()) {
            // The String cast cannot fail here: bit 3 cleared means poll_type_placeholder was
            // read, and stringAdapter throws rather than return null.
            PollFeed(
                pollType0,
                alreadyVoted0,
                totalVotes0,
                pollTypePlaceholder0 as String,
                pollVotes0
            )
        } else {
            val localConstructor: Constructor<PollFeed>? = constructorCache
            // Parameter types of Kotlin's default-argument constructor: the five fields, then the
            // int mask, then the marker type. They must match PollFeed's constructor exactly, or
            // getDeclaredConstructor throws.
            val constructor = localConstructor ?: PollFeed::class.java.getDeclaredConstructor(
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java,
                MutableList::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // The mask selects which defaults apply, and null fills the marker slot. The
            // placeholder local may be null here, because its bit is then set and the default
            // empty string replaces it.
            constructor.newInstance(
                pollType0,
                alreadyVoted0,
                totalVotes0,
                pollTypePlaceholder0,
                pollVotes0,
                mask0,
                null
            )
        }

        // Inherited properties are assigned only when their key appeared; otherwise they keep
        // whatever value construction gave them.
        if (topic1) instance.topic = topic0
        if (likes1) instance.likes = likes0
        if (bannerTargetUrl1) instance.bannerTargetUrl = bannerTargetUrl0
        if (bannerLabel1) instance.bannerLabel = bannerLabel0
        if (replies1) instance.replies = replies0
        if (comments1) instance.comments = comments0
        if (blockLevels1) instance.blockLevels = blockLevels0
        if (reason1) instance.reason = reason0
        if (type1) instance.type = type0
        if (hideUrl1) instance.hideUrl = hideUrl0
        // An absent more_comment_count keeps the constructed value, and a present one always
        // overwrites it.
        instance.moreCommentCount = moreCommentCount0 ?: instance.moreCommentCount
        if (replyEnabled1) instance.replyEnabled = replyEnabled0
        if (recommended1) instance.recommended = recommended0
        if (actions1) instance.actions = actions0
        if (replySorting1) instance.replySorting = replySorting0
        if (alertBanner1) instance.alertBanner = alertBanner0
        if (userSelectedReaction1) instance.userSelectedReaction = userSelectedReaction0
        if (oldActions1) instance.oldActions = oldActions0

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: PollFeed?) {
        // Null is refused, so callers must wrap this adapter with nullSafe() to write nullable
        // PollFeed values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, in options order. Null property values are passed to the writer,
        // and the writer's null settings decide whether those keys appear.
        writer.name("poll_type")
        intAdapter.toJson(writer, value_.pollType)

        writer.name("already_voted")
        intAdapter.toJson(writer, value_.alreadyVoted)

        writer.name("total_votes")
        intAdapter.toJson(writer, value_.totalVotes)

        writer.name("poll_type_placeholder")
        stringAdapter.toJson(writer, value_.pollTypePlaceholder)

        writer.name("votes")
        pollVotesAdapter.toJson(writer, value_.pollVotes)

        writer.name("topic")
        topicAdapter.toJson(writer, value_.topic)

        writer.name("likes")
        likesAdapter.toJson(writer, value_.likes)

        writer.name("target_url")
        nullableStringAdapter.toJson(writer, value_.bannerTargetUrl)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.bannerLabel)

        writer.name("replies")
        repliesAdapter.toJson(writer, value_.replies)

        writer.name("comments")
        repliesAdapter.toJson(writer, value_.comments)

        writer.name("block_levels")
        blockLevelsAdapter.toJson(writer, value_.blockLevels as MutableList<BlockLevel>?)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("hide_url")
        nullableStringAdapter.toJson(writer, value_.hideUrl)

        writer.name("more_comment_count")
        intAdapter.toJson(writer, value_.moreCommentCount)

        // reply_allowed maps to replyEnabled, and later reactions maps to userSelectedReaction,
        // the same key-to-property pairs that fromJson reads.
        writer.name("reply_allowed")
        nullableIntegerAdapter.toJson(writer, value_.replyEnabled)

        writer.name("recommended")
        recommendedAdapter.toJson(writer, value_.recommended)

        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)

        writer.name("reply_sorting")
        replySortingAdapter.toJson(writer, value_.replySorting)

        writer.name("alert_banner")
        alertBannerAdapter.toJson(writer, value_.alertBanner)

        writer.name("reactions")
        reactionAdapter.toJson(writer, value_.userSelectedReaction)

        writer.name("oldActions")
        oldActionsAdapter.toJson(writer, value_.oldActions)

        writer.endObject()
    }
}
