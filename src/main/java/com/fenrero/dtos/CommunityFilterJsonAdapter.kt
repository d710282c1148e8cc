/*
 * Reads and writes CommunityFilter as a JSON object whose only key is version. Unknown keys are
 * skipped. A missing or null version fails the read instead of producing an object.
 */
package com.fenrero.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CommunityFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "version")

    override fun fromJson(reader: JsonReader): CommunityFilter {
        // Null here means that version has not been seen yet. If the key repeats, the last value
        // wins.
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for version throws at once, because the property is a non-null Int.
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent version throws missingProperty, so the result always carries a value from the
        // JSON.
        return CommunityFilter(
            version = version ?: throw missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the label built below.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommunityFilter").append(')')
    }
}
