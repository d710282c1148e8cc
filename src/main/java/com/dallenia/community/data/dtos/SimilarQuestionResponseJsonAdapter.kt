/*
 * Reads and writes SimilarQuestionResponse as a JSON object with the keys type, label, total_count
 * and data, handing each value to an adapter taken from the Moshi instance when the adapter is
 * built. fromJson looks up each key by its index in options and stores the value in a local. It
 * then clears that key's bit in a mask. At the end, the mask decides between the plain constructor
 * and a reflected default-argument constructor, whose lookup is cached in constructorRef. toJson
 * always writes the four keys in the same order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter class for serializing and deserializing the SimilarQuestionResponse
 */
class SimilarQuestionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimilarQuestionResponse?>() {
    /**
     * Filled on first use by fromJson; it is volatile so that a lookup made on one thread is seen
     * by the others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SimilarQuestionResponse>? = null

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "label",
        "total_count",
        "data"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "totalCount"
    )
    private val nullableListOfSimilarQuestionAdapter: JsonAdapter<List<SimilarQuestion>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimilarQuestion::class.java),
        emptySet(), "similarQuestionData"
    )

    override fun fromJson(reader: JsonReader): SimilarQuestionResponse {
        var type: String? = null
        var label: String? = null
        var totalCount: Int = 0
        var data: List<SimilarQuestion>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                // A JSON null for total_count throws instead of falling back to zero; only an
                // absent key gets the default.
                2 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCount",
                        "total_count", reader
                    )
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    data = nullableListOfSimilarQuestionAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, whatever shape those
                    // values have.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val typeVar: String? = type
        val labelVar: String? = label
        val totalCountVar: Int = totalCount
        val questionsVar: List<SimilarQuestion>? = data

        // Clearing all four bits of -1 removes 15 and leaves -16; if data were missing, bit 3
        // would stay set and the mask would be -8.
        if (mask == -16) {
            return SimilarQuestionResponse(
                type = typeVar,
                label = labelVar,
                totalCount = totalCountVar,
                similarQuestionData = questionsVar
            )
        }

        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<SimilarQuestionResponse> = constructorRef
            ?: SimilarQuestionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The set bits in mask tell the constructor which parameters take their declared defaults;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(typeVar, labelVar, totalCountVar, questionsVar, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SimilarQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("data")
        nullableListOfSimilarQuestionAdapter.toJson(writer, value_.similarQuestionData)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SimilarQuestionResponse").append(')')
    }
}
