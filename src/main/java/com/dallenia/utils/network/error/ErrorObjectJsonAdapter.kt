/*
 * Converts ErrorObject to and from a JSON object with Moshi, reading and writing its int and
 * string fields through adapters taken once from the Moshi instance. The
 * @JsonClass(generateAdapter = true) annotation on ErrorObject makes Moshi look up a class with
 * this name in the same package.
 */
package com.dallenia.utils.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ErrorObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorObject>() {
    /**
     * selectName in fromJson returns index 0 or 1 from this list, so reordering the names changes
     * which field each value is stored in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): ErrorObject {
        var code: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code"
                    , reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws through missingProperty. An explicit JSON null has
        // already thrown through unexpectedNull. A repeated key keeps its last value.
        return ErrorObject(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 33 is exactly the length of "GeneratedJsonAdapter(ErrorObject)", which is 21 + 11 +
     * 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ErrorObject").append(')')
    }
}
