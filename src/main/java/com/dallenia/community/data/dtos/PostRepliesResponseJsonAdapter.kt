/*
 * Converts PostRepliesResponse to and from JSON by handing each of the five known keys to a nested
 * adapter taken from the Moshi instance. fromJson reads the object once and records each key it
 * sees by clearing a bit in a mask. It then calls the primary constructor, or, if any key was
 * missing, a defaults constructor found by reflection and kept in constructorCache. toJson writes
 * the same keys back.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.feed.SortingOption
import java.lang.reflect.Constructor

/**
 * [PostRepliesResponse] の JSON 変換に使用する JsonAdapter です。
 */
class PostRepliesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostRepliesResponse>() {
    /**
     * The position of each key is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "replies",
        "similar",
        "recommended",
        "more_reply_count",
        "reply_sorting",
    )
    private val repliesAdapter: JsonAdapter<List<ParentTownReply>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ParentTownReply::class.java),
            emptySet(), "replies")
    private val similarAdapter: JsonAdapter<List<ParentTownSource>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ParentTownSource::class.java),
            emptySet(), "similar")
    private val recommendedAdapter: JsonAdapter<Recommended> = moshi.adapter(
            Recommended::class.java, emptySet(), "recommended")
    private val moreReplyCountAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(), "moreReplyCount")
    private val listOfSortingOptionAdapter: JsonAdapter<List<SortingOption>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, SortingOption::class.java),
            emptySet(), "replySorting")

    @Volatile
    private var constructorCache: Constructor<PostRepliesResponse>? = null

    override fun fromJson(reader: JsonReader): PostRepliesResponse {

        reader.beginObject()

        var replies: List<ParentTownReply>? = null
        var alsoLiked: List<ParentTownSource>? = null
        var recommender: Recommended? = null
        // 0 is only a placeholder: if more_reply_count never appears, bit 0x8 stays set and the
        // constructor's own default is used instead.
        var moreReplyCount = 0
        // Starts with all bits set; each key that is read clears its own bit, 0x1 through 0x10, so
        // a bit still set marks a missing property.
        var mask0 = -1
        var replySorting: List<SortingOption>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value of an unknown key are both consumed, so the reader stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Read the replies data.
                    replies = repliesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // Read the alsoLiked data.
                    alsoLiked = similarAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // Read the recommended data.
                    recommender = recommendedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                // The count is a non-null Int, so a null result throws through
                // Util.unexpectedNull, naming both the property and the JSON key.
                3 -> {
                    // Read the more reply count.
                    moreReplyCount = moreReplyCountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("moreReplyCount", "more_reply_count", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    replySorting = listOfSortingOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }

        reader.endObject()

        // -32 is -1 with its low five bits cleared, so every key was seen and each value goes
        // straight to the primary constructor.
        return if (mask0 == -32) {
            PostRepliesResponse(
                replies = replies,
                similar = alsoLiked,
                recommended = recommender,
                moreReplyCount = moreReplyCount,
                replySorting = replySorting
            )
        } else {
            // Example: with only replies and more_reply_count present, mask0 = -1 and not 0x1 and
            // not 0x8 = -10. Bits 0x2, 0x4 and 0x10 stay set, so similar, recommended and
            // replySorting take their constructor defaults.
            val localConstructor: Constructor<PostRepliesResponse> = constructorCache ?: PostRepliesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Recommended::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    constructorCache = it
                }

            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(replies, alsoLiked, recommender, moreReplyCount, replySorting, mask0, null)

        }
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PostRepliesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replies")
        repliesAdapter.toJson(writer, value_.replies)
        writer.name("similar")
        similarAdapter.toJson(writer, value_.similar)
        writer.name("recommended")
        recommendedAdapter.toJson(writer, value_.recommended)
        writer.name("more_reply_count")
        moreReplyCountAdapter.toJson(writer, value_.moreReplyCount)
        writer.name("reply_sorting")
        listOfSortingOptionAdapter.toJson(writer, value_.replySorting)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for the class
        // name and 1 for ")".
        val stringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(").append("PostRepliesResponse")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
