/*
 * Reads and writes SearchModifiedResponse with Moshi. fromJson matches the two names
 * listSearchType and feedbackContent, reads each with its child adapter, and clears one mask bit
 * for each name it sees. When both names appear it calls the primary constructor. Otherwise it
 * looks up Kotlin's default-arguments constructor once, caches it in constructorRef, and passes
 * the mask so that absent fields take their declared defaults; toJson writes both names in that
 * same order.
 */
package com.dallenia.community.data.dtos.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.FeedbackContent
import java.lang.reflect.Constructor

class SearchModifiedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchModifiedResponse>() {

    /**
     * A name's position in this list is both the branch number in fromJson and the mask bit that
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listSearchType",
        "feedbackContent"
    )

    /**
     * The list type is non-null, so a JSON null for listSearchType is turned into an error rather
     * than stored.
     */
    private val listSearchTypeAdapter: JsonAdapter<List<SearchTypeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchTypeResponse::class.java
            ), emptySet(), "listSearchType"
        )

    private val feedbackContentAdapter: JsonAdapter<FeedbackContent?> =
        moshi.adapter(
            FeedbackContent::class.java,
            emptySet(),
            "feedbackContent"
        )

    @Volatile
    private var constructorRef: Constructor<SearchModifiedResponse>? = null
    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(")
            .append("SearchModifiedResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SearchModifiedResponse {
        var listSearchType: List<SearchTypeResponse>? = null
        var feedbackContent: FeedbackContent? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Leaving out listSearchType is allowed, because the default empty list then
                    // applies, but an explicit null fails with a JsonDataException.
                    listSearchType = listSearchTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "listSearchType",
                            "listSearchType",
                            reader
                        )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    feedbackContent = feedbackContentAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both names were seen, and the cast holds because
        // bit 0 is cleared only after a non-null assignment. JSON with only listSearchType leaves
        // the mask at -2 and uses the reflective branch, so feedbackContent falls back to its
        // default of null.
        if (mask == -4) {
            return SearchModifiedResponse(
                listSearchType as List<SearchTypeResponse>, feedbackContent
            )
        } else {
            // Missing properties: use the synthetic constructor that applies defaults
            var constructor =
                constructorRef
            if (constructor == null) {
                constructor =
                    SearchModifiedResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        FeedbackContent::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = constructor
            }
            // The trailing mask tells the constructor which arguments to replace with their
            // defaults, and null fills the marker parameter.
            val instance = constructor!!.newInstance(
                listSearchType,
                feedbackContent,
                mask,
                null
            )
            return instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchModifiedResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("listSearchType")
        listSearchTypeAdapter.toJson(
            writer,
            value_.listSearchType
        )
        // feedbackContent is passed to its adapter even when null; whether a null then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("feedbackContent")
        feedbackContentAdapter.toJson(
            writer,
            value_.feedbackContent
        )
        writer.endObject()
    }
}
