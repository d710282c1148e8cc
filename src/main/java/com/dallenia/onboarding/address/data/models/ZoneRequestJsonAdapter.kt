/*
 * Converts a ZoneRequest to and from a JSON object holding two integers, "level" and "value", and
 * both are required. fromJson accepts the keys in any order and collects them into nullable
 * locals. It builds the object only after the closing brace, while toJson always writes level and
 * then value. One Moshi Int adapter serves both fields.
 */
package com.dallenia.onboarding.address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZoneRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneRequest>() {

    /**
     * selectName returns the index of a matched key, so in fromJson 0 means level and 1 means
     * value; the order here must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "level"
    )

    override fun fromJson(reader: JsonReader): ZoneRequest {
        var level: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit JSON null fails here, while a missing key fails at construction below; a
            // repeated key overwrites the earlier value.
            0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
            1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            // Unknown name: skip it together with its value
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ZoneRequest(
            level ?: throw Util.missingProperty("level", "level", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZoneRequest?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("ZoneRequest").append(')') }
    }
}
