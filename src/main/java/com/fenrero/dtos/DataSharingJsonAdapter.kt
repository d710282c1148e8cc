/*
 * Reads and writes DataSharing as a JSON object with the single key is_enabled. Other keys are
 * skipped. A missing or null is_enabled fails the read instead of producing an object.
 */
package com.fenrero.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DataSharingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataSharing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): DataSharing {
        // Null here means that is_enabled has not been seen yet. If the key repeats, the last
        // value wins.
        var isEnabled: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, because isEnabled is a non-null Int.
                0 -> isEnabled = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isEnabled", "is_enabled", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing is_enabled throws missingProperty, so the result always holds a value from the
        // JSON.
        return DataSharing(
            isEnabled = isEnabled ?: throw missingProperty("isEnabled", "is_enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataSharing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        intAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the label built below.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DataSharing").append(')')
    }
}
