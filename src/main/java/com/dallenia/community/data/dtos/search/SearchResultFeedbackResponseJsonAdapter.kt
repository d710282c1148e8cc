/*
 * Reads and writes SearchResultFeedbackResponse as a JSON object whose only recognised key,
 * "data", is handed to the SearchResultFeedback adapter from Moshi; other keys are skipped. The
 * same mask scheme as the feedback adapter, here with one bit, chooses between the plain and the
 * defaults constructor.
 */
package com.dallenia.community.data.dtos.search

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultFeedbackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultFeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once per adapter from the Moshi instance, so whichever adapter that instance holds
     * for SearchResultFeedback handles the nested object.
     */
    private val feedbackAdapter: JsonAdapter<SearchResultFeedback?> =
        moshi.adapter(SearchResultFeedback::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SearchResultFeedbackResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SearchResultFeedbackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultFeedbackResponse {
        var feedback: SearchResultFeedback? = null
        // Bit 0x1 stands for "data" and is cleared once the key appears, even when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedback = feedbackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning "data" was present. When it is absent, the
        // defaults constructor gets mask -1 and supplies the null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SearchResultFeedbackResponse(
                feedback
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<SearchResultFeedbackResponse> = this.constructorRef ?:
                    SearchResultFeedbackResponse::class.java.getDeclaredConstructor(SearchResultFeedback::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                feedback,
                mask0,
                null
            )
        }
    }

    /**
     * Always emits the "data" key and passes a null payload on to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultFeedbackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        feedbackAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
