/*
 * Converts TapReactions to and from JSON objects with Moshi's streaming API, using one shared
 * String adapter for all three fields. None of the fields has a default, so fromJson needs no
 * bitmask and always calls the constructor directly.
 */
package com.fenrero.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TapReactionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TapReactions>() {
    /**
     * The index 0, 1 or 2 that selectName returns picks the field in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "image_url", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reactionKey")

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TapReactions").append(')')
        }

    /**
     * A key that is absent stays null, and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TapReactions {
        var reactionKey: String? = null
        var reactionImage: String? = null
        var reactionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reactionKey = stringAdapter.fromJson(reader)
                1 -> reactionImage = stringAdapter.fromJson(reader)
                2 -> reactionName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TapReactions(
            reactionKey = reactionKey,
            reactionImage = reactionImage,
            reactionName = reactionName,
        )
    }
    /**
     * Writes the keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: TapReactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.reactionKey)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.reactionImage)
        writer.name("name")
        stringAdapter.toJson(writer, value_.reactionName)
        writer.endObject()
    }
}
