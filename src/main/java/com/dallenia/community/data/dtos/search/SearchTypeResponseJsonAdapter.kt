/*
 * Reads and writes SearchTypeResponse as JSON with Moshi, mapping the keys type, label,
 * total_count, data and feedbackContent onto the class's properties. The constructor builds one
 * delegate adapter per value type from the Moshi instance. fromJson gathers values in locals and
 * records in a bitmask which keys appeared. It then calls either the primary constructor or the
 * Kotlin default-arguments constructor, so absent keys take the class's defaults. toJson writes
 * all five keys in a fixed order.
 */
package com.dallenia.community.data.dtos.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.community.data.dtos.FeedbackContent
import java.lang.reflect.Constructor

class SearchTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTypeResponse>() {

    /**
     * The index selectName returns follows this order, so the when branches in fromJson must use
     * the same positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "total_count", "data", "feedbackContent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")
    private val nullableArrayListOfAnyAdapter: JsonAdapter<ArrayList<Any>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Any::class.java), emptySet(), "featureCard")
    private val nullableFeedbackContentAdapter: JsonAdapter<FeedbackContent?> =
        moshi.adapter(FeedbackContent::class.java, emptySet(), "feedbackContent")

    @Volatile
    private var cachedConstructor: Constructor<SearchTypeResponse>? = null

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("SearchTypeResponse").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SearchTypeResponse {
        var type: String? = null
        var label: String? = null
        var totalCount: Int? = null
        var featureCard: ArrayList<Any>? = null
        var feedbackContent: FeedbackContent? = null
        // Starts with all bits set, and each key found clears its own bit (1 for type up to 16 for
        // feedbackContent). A bit still set later tells the default-arguments constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // type and label are non-null in the class, so an explicit JSON null fails
                    // here instead of becoming an empty string.
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    featureCard = nullableArrayListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    feedbackContent = nullableFeedbackContentAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // When all five keys were seen, -1 has its low five bits cleared, giving -32, and every
        // value can go straight to the primary constructor.
        if (mask0 == -32) {
            return SearchTypeResponse(
                type = type as String,
                label = label as String,
                totalCount = totalCount,
                featureCard = featureCard,
                feedbackContent = feedbackContent
            )
        } else {
            // Looked up by reflection on first use and then cached, so two threads racing here
            // only repeat the lookup. The trailing Int and marker parameters belong to the
            // synthetic default-arguments constructor.
            val localConstructor: Constructor<SearchTypeResponse> = this.cachedConstructor
                ?: SearchTypeResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, ArrayList::class.java, FeedbackContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // For JSON holding only type and label, mask0 is -4. totalCount and feedbackContent
            // then take null, featureCard takes a new empty list, and the final null fills the
            // marker slot.
            return localConstructor.newInstance(type, label, totalCount, featureCard, feedbackContent, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.totalCount)

        writer.name("data")
        nullableArrayListOfAnyAdapter.toJson(writer, value_.featureCard)

        writer.name("feedbackContent")
        nullableFeedbackContentAdapter.toJson(writer, value_.feedbackContent)

        writer.endObject()
    }
}
